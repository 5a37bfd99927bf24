/*
 * Plain provider methods that build the Bluetooth objects; BluetoothModule$$ModuleAdapter calls
 * them and supplies each one's arguments. The adapter comes from the system BluetoothManager. The
 * scan settings depend on whether that adapter supports offloaded batching. The LE manager
 * receives a wrapper, those settings and a 30-second timeout.
 */
package com.dorlatro.mpc.sdk.core.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.SharedPreferences;

public final class BluetoothModule {

    BluetoothAdapter provideBluetoothAdapter(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

        return bluetoothManager.getAdapter();
    }

    BluetoothAdapterWrapper provideBluetoothAdapterWrapper(Context context) {
        // Looks the adapter up again instead of taking the bound BluetoothAdapter, so the wrapper
        // and the adapter binding are separate lookups.
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

        return new BluetoothAdapterWrapperImpl(bluetoothManager.getAdapter());
    }

    boolean provideIsOffloadedScanBatchingSupported(BluetoothAdapter adapter) {
        // A null adapter counts as unsupported, so scan settings can still be built.
        return adapter != null && adapter.isOffloadedScanBatchingSupported();
    }

    ScanSettings provideScanSettings(boolean isOffloadedScanBatchingSupported) {
        ScanSettings.Builder builder = new ScanSettings.Builder();

        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);

        if (isOffloadedScanBatchingSupported) {
            // With a report delay, results arrive in groups through onBatchScanResults, roughly
            // every 5 seconds. Without one, each result arrives separately through onScanResult.
            builder.setReportDelay(5000L);
        }

        return builder.build();
    }

    long provideScanTimeoutInMillis() {
        // 30 seconds. When it elapses, BluetoothLeManagerImpl reports error 3 and stops the scan.
        return 30_000L;
    }

    BluetoothLeManager provideBluetoothLeManager(BluetoothAdapterWrapper adapterWrapper,
                                                 ScanSettings scanSettings,
                                                 long timeout) {
        return new BluetoothLeManagerImpl(adapterWrapper, scanSettings, timeout);
    }

    SharedPreferences provideSharedPreferences(Context context) {
        // MODE_PRIVATE restricts the file to this app.
        return context.getSharedPreferences("mpc_sdk_bluetooth_permission_prefs", Context.MODE_PRIVATE);
    }

    BluetoothPermissionWrapper provideBluetoothPermissionWrapper(Context context,
                                                                 BluetoothAdapter adapter,
                                                                 SharedPreferences sharedPreferences) {
        return new BluetoothPermissionWrapperImpl(context, adapter, sharedPreferences);
    }
}
