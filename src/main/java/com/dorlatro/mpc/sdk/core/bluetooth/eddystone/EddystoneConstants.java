package com.dorlatro.mpc.sdk.core.bluetooth.eddystone;

import android.os.ParcelUuid;

import java.util.Arrays;

/**
 * The Eddystone service UUID and the mask that BluetoothLeManagerImpl's scan filter puts over the
 * service data EddystoneUtil.toNamespaceBytes builds (frame type, Tx power, 10-byte namespace,
 * 6-byte instance).
 */
public final class EddystoneConstants {

    /** Eddystone's 16-bit service UUID 0xFEAA in the Bluetooth base UUID. */
    public static final ParcelUuid SERVICE_UUID = ParcelUuid.fromString("0000FEAA-0000-1000-8000-00805F9B34FB");

    /** Only the namespace bytes (2 to 11) must match. */
    public static byte[] namespaceFilterMask() {
        byte[] mask = new byte[18];
        Arrays.fill(mask, 2, 12, (byte) 0xFF);
        return mask;
    }
}
