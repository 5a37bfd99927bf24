/*
 * Runs at most one Bluetooth LE scan at a time, using the wrapper's scanner and the filters added
 * by addEddystoneFilter. Results and failures go to a single listener. startScan checks the
 * listener, then whether the adapter is enabled, then whether a scanner exists. It then sets the
 * scanning flag, starts the scan and posts a timeout to the main looper. Both a scan failure and
 * the timeout end in stopScan, which clears the flag and removes the pending timeout. setListener
 * must be called exactly once before startScan.
 */
package com.dorlatro.mpc.sdk.core.bluetooth;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;

import com.dorlatro.mpc.sdk.core.bluetooth.eddystone.EddystoneConstants;
import com.dorlatro.mpc.sdk.core.bluetooth.eddystone.EddystoneUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class BluetoothLeManagerImpl implements BluetoothLeManager {

    /**
     * A list of {@link ScanFilter}s to be used when starting a scan.
     */
    private final List<ScanFilter> filters = new ArrayList<>();

    private final BluetoothAdapterWrapper adapterWrapper;

    private final ScanSettings scanSettings;

    /**
     * Delay in milliseconds before onScanTimeout runs; BluetoothModule supplies 30_000.
     */
    private final long timeoutMillis;

    private BluetoothLeListener listener;

    /**
     * Scan callbacks feed the listener. A failure also stops the scan, which clears the scanning
     * flag and the pending timeout so a later startScan is not blocked.
     */
    private final ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            notifyResults(results);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // A single result is wrapped in a one-element list, so the listener only ever receives
            // the batch form.
            notifyResults(Collections.singletonList(result));
        }

        @Override
        public void onScanFailed(int errorCode) {
            Timber.d("Scan failed, error code %s", errorCode);

            listener.onScanFailed(errorCode);

            stopScan();
        }
    };

    /**
     * True from the moment a scan is started until stopScan runs. It blocks a second start and
     * turns stopScan into a logging no-op when no scan is running.
     */
    private boolean scanning;

    /**
     * Bound to the main looper, so onScanTimeout runs on the main thread whichever thread called
     * startScan.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A single shared instance, so that removeCallbacks in cancelTimeout matches the runnable that
     * scheduleTimeout posted.
     */
    private Runnable timeoutRunnable = this::onScanTimeout;

    public BluetoothLeManagerImpl(BluetoothAdapterWrapper adapterWrapper, ScanSettings scanSettings, long timeout) {
        this.adapterWrapper = adapterWrapper;
        this.scanSettings = scanSettings;
        this.timeoutMillis = timeout;
    }

    @Override
    public void startScan() {
        // A running scan returns before the listener check, so a repeated start neither throws nor
        // posts a second timeout.
        if (isScanning()) {
            Timber.d("Scan is already in progress…");

            return;
        }

        if (listener == null) {
            throw new IllegalStateException("Bluetooth listener must be set.");
        }

        // The enabled check comes before the scanner check, so a disabled adapter reports error 2
        // even when no scanner exists.
        if (!adapterWrapper.isEnabled()) {
            Timber.i("Bluetooth is not enabled.");

            // 2: bluetooth is disabled
            listener.onError(2);
        } else if (hasScanner()) {
            Timber.d("BLE scan started…");

            // The flag is set before the scan starts, so a failure callback can reach the stop
            // branch of stopScan.
            scanning = true;

            getScanner().startScan(filters, scanSettings, scanCallback);

            scheduleTimeout();
        } else {
            Timber.i("BLE scan cannot be started, BluetoothLeScanner is null");

            // 1: no LE scanner available
            listener.onError(1);
        }
    }

    /**
     * Asks the wrapper again on every call; the scanner is never cached in this class.
     */
    private boolean hasScanner() {
        return getScanner() != null;
    }

    @Override
    public void setListener(BluetoothLeListener listener) {
        if (this.listener != null) {
            throw new IllegalStateException("Bluetooth listener cannot be set twice.");
        }

        this.listener = listener;
    }

    @Override
    public void addEddystoneFilter(String namespace) {
        // Filters only accumulate: each call appends one, duplicates are kept, and the whole list
        // is passed at the next startScan.
        byte[] namespaceBytes = EddystoneUtil.toNamespaceBytes(namespace);
        // Matches advertisements whose service data, under the Eddystone service UUID, equals the
        // namespace bytes in the positions that the mask selects.
        ScanFilter filter = new ScanFilter.Builder()
                .setServiceData(EddystoneConstants.SERVICE_UUID,
                        namespaceBytes,
                        EddystoneConstants.namespaceFilterMask())
                .build();

        this.filters.add(filter);
    }

    @Override
    public void stopScan() {
        if (isScanning()) {
            Timber.d("Scan stopped…");

            // If the scanner is gone, the system stop is skipped, but the flag and the timeout are
            // still cleared.
            if (hasScanner()) {
                getScanner().stopScan(scanCallback);
            }

            scanning = false;

            // Removes the pending timeout, so a manual stop cannot later trigger onError(3).
            cancelTimeout();
        } else {
            Timber.d("Scan not started yet.");
        }
    }

    @Override
    public boolean isScanning() {
        return scanning;
    }

    BluetoothLeScanner getScanner() {
        return adapterWrapper.getLeScanner();
    }

    private void notifyResults(List<ScanResult> results) {
        // Empty batches are dropped, so the listener never receives an empty list.
        if (!results.isEmpty()) {
            Timber.d("Scan results found.");

            listener.onScanResults(results);
        }
    }

    private void scheduleTimeout() {
        // Posted once per successful start; cancelTimeout removes it on every stop.
        handler.postDelayed(timeoutRunnable, timeoutMillis);
    }

    private void cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable);
    }

    private void onScanTimeout() {
        Timber.i("Bluetooth scan timed out.");

        // 3: scan timed out
        listener.onError(3);

        // The error is reported before stopScan, so the listener sees onError(3) while
        // isScanning() is still true.
        stopScan();
    }
}
