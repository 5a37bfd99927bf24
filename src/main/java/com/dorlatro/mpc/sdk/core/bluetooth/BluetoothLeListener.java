package com.dorlatro.mpc.sdk.core.bluetooth;

import android.bluetooth.le.ScanResult;

import java.util.List;

/**
 * Listener interface for {@link BluetoothLeManager}.
 * Notifies when a scanning operation yielded results, failed or an error occurred.
 */
public interface BluetoothLeListener {

    /**
     * Called when a batch of advertisements from bluetooth LE scanner is available.
     *
     * @param results The {@link ScanResult} objects that contain the detected bluetooth advertisement data.
     */
    void onScanResults(List<ScanResult> results);

    /**
     * Called when a bluetooth LE scan failed.
     *
     * @param errorCode The error code.
     */
    void onScanFailed(int errorCode);

    /**
     * Called when a new scan cannot be started or a running scan timed out.
     *
     * @param errorCode The error code.
     */
    void onError(int errorCode);
}
