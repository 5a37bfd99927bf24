package com.dorlatro.mpc.sdk.core.bluetooth;

/**
 * Records bluetooth advertisements from a Bluetooth LE scanner.
 */
public interface BluetoothLeManager {

    /**
     * Attempts to start a Bluetooth LE scan using the {@link BluetoothLeScanner} provided by the
     * {@link BluetoothAdapter}.
     *
     * <p>A new scan will only be started if there isn't already one running.
     * If the system does not have a valid BluetoothLeScanner, or the user has turned off Bluetooth,
     * then no scan will take place and an error will be reported via
     * {@link BluetoothLeListener#onError(int)}.
     */
    void startScan();

    /**
     * Stops a running Bluetooth LE scan, or does nothing if no scan was active.
     */
    void stopScan();

    /**
     * Returns whether a bluetooth scan is running.
     *
     * @return {@code true} if a scan is running, {@code false} otherwise.
     */
    boolean isScanning();

    /**
     * Sets the bluetooth listener. Calling this is mandatory.
     * {@link #startScan()} will fail with an {@link IllegalStateException} if this hasn't been called.
     */
    void setListener(BluetoothLeListener listener);

    /**
     * Adds an Eddystone filter with a namespace.
     */
    void addEddystoneFilter(String namespace);
}
