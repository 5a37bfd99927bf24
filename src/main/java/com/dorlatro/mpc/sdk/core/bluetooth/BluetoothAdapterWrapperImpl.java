/*
 * Forwards both wrapper calls directly to the Android BluetoothAdapter it was given at
 * construction.
 */
package com.dorlatro.mpc.sdk.core.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

public class BluetoothAdapterWrapperImpl implements BluetoothAdapterWrapper {

    /**
     * Stored as given and dereferenced by every method, so it must be non-null before either
     * method is called.
     */
    private BluetoothAdapter adapter;

    public BluetoothAdapterWrapperImpl(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public BluetoothLeScanner getLeScanner() {
        return adapter.getBluetoothLeScanner();
    }

    @Override
    public boolean isEnabled() {
        return adapter.isEnabled();
    }
}
