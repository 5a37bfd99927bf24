package com.dorlatro.mpc.sdk.core.bluetooth;

/**
 * Bluetooth feature, state and location permission checks, behind an interface as
 * BluetoothAdapterWrapper is; BluetoothPermissionWrapperImpl implements it.
 */
public interface BluetoothPermissionWrapper {

    boolean hasCoarseLocationPermission();

    boolean hasBluetoothFeature();

    boolean isBluetoothEnabled();

    boolean enableBluetooth();

    boolean isLocationPermissionRequested();

    void markLocationPermissionRequested();
}
