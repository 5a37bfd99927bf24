/*
 * Exposes the LE scanner and the enabled state that BluetoothLeManagerImpl reads from the adapter.
 */
package com.dorlatro.mpc.sdk.core.bluetooth;

import android.bluetooth.le.BluetoothLeScanner;

public interface BluetoothAdapterWrapper {

    BluetoothLeScanner getLeScanner();

    boolean isEnabled();
}
