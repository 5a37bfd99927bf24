/*
 * Answers the permission, feature and adapter-state questions that Bluetooth scanning depends on.
 * It also records in SharedPreferences whether the coarse location permission has been requested.
 * The adapter may be null, in which case the enabled and enable checks return false. The request
 * flag is stored inverted: absent or true means not yet requested.
 */
package com.dorlatro.mpc.sdk.core.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class BluetoothPermissionWrapperImpl implements BluetoothPermissionWrapper {

    /**
     * The preference key is the permission's own name string.
     */
    private static final String LOCATION_PERMISSION_REQUEST_FLAG = Manifest.permission.ACCESS_COARSE_LOCATION;

    private final Context context;
    private final BluetoothAdapter adapter;
    private final SharedPreferences preferences;

    public BluetoothPermissionWrapperImpl(Context context,
                                          BluetoothAdapter adapter,
                                          SharedPreferences preferences) {
        this.context = context;
        this.adapter = adapter;
        this.preferences = preferences;
    }

    @Override
    public boolean hasCoarseLocationPermission() {
        // Only coarse location is checked; fine location is not considered here.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean hasBluetoothFeature() {
        // True only when the device reports both classic Bluetooth and Bluetooth LE.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    @Override
    public boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    @Override
    public boolean enableBluetooth() {
        // Returns the adapter's own answer to the enable request, or false when there is no
        // adapter.
        return adapter != null && adapter.enable();
    }

    @Override
    public boolean isLocationPermissionRequested() {
        // This returns false until markLocationPermissionRequested has stored false.
        return !preferences.getBoolean(LOCATION_PERMISSION_REQUEST_FLAG, true);
    }

    @Override
    public void markLocationPermissionRequested() {
        // apply updates the in-memory value at once and writes to disk later, so
        // isLocationPermissionRequested returns true immediately after this call.
        preferences.edit().putBoolean(LOCATION_PERMISSION_REQUEST_FLAG, false).apply();
    }
}
