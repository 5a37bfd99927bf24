/*
 * Reads Eddystone-UID frames from Bluetooth LE scan results into lowercase hex instance ids, and
 * builds namespace bytes in the same layout: frame type at byte 0, a 10-byte namespace at bytes 2
 * to 11 and a 6-byte instance at bytes 12 to 17. collectInstanceIds calls extractUid for each
 * result, which checks the frame type and then hands the frame to uidToHexString, which checks the
 * length and formats the instance.
 */
package com.dorlatro.mpc.sdk.core.bluetooth.eddystone;

import android.bluetooth.le.ScanResult;

import com.dorlatro.mpc.sdk.core.model.ClearanceArea;
import com.dorlatro.mpc.sdk.core.util.Strings;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

import timber.log.Timber;

public final class EddystoneUtil {

    /**
     * Takes only 20-byte frames and yields 12 lowercase hex digits, the shape
     * ClearanceArea.instancePattern expects; for example byte 0xAB gives "ab".
     */
    static String uidToHexString(byte[] uidBytes) {
        if (uidBytes.length != 20) {
            throw new IllegalArgumentException("Invalid Uid: " + new String(uidBytes, Charset.defaultCharset()));
        }

        StringBuilder stringBuilder = new StringBuilder();
        // The instance id is held in bytes 12 to 17 of the frame
        for (int j = 12; j < 18; j++) {
            String hex = String.format("%02x", uidBytes[j] & 0xFF);
            stringBuilder.append(hex);
        }
        return stringBuilder.toString();
    }

    /**
     * Keeps scan order and keeps duplicates; results without a usable frame are logged and
     * skipped, but a UID frame of the wrong length throws out of the loop.
     */
    public static List<String> collectInstanceIds(List<ScanResult> scanResults) {
        List<String> instanceIds = new ArrayList<>();

        for (ScanResult scanResult : scanResults) {
            String instanceId = extractUid(scanResult);
            if (Strings.isNotEmpty(instanceId)) {
                instanceIds.add(instanceId);
            } else {
                Timber.v(new NullPointerException("InstanceId is null"));
            }
        }

        return instanceIds;
    }

    /**
     * "0000", then the 20 namespace digits, then twelve zeros make 36 hex digits, which decode to
     * 18 bytes with the namespace at offsets 2 to 11.
     */
    public static byte[] toNamespaceBytes(String namespace) {
        if (!ClearanceArea.namespacePattern.matcher(namespace).matches()) {
            throw new IllegalArgumentException("Invalid namespace: " + namespace);
        }
        String namespaceAsBytes = String.format("0000%s000000000000", namespace);
        return ByteString.decodeHex(namespaceAsBytes).toByteArray();
    }

    /**
     * Returns null for missing or empty service data and for any frame type other than 0, the UID
     * frame.
     */
    private static String extractUid(ScanResult scanResult) {
        byte[] serviceDataBytes = scanResult.getScanRecord()
                                            .getServiceData(EddystoneConstants.SERVICE_UUID);
        if (serviceDataBytes == null || serviceDataBytes.length == 0) {
            Timber.v(new NullPointerException("Scan result data is null or empty"));
            return null;
        } else if (serviceDataBytes[0] != 0) {
            Timber.v(new IllegalArgumentException("Invalid frame type" + serviceDataBytes[0]));
            return null;
        }

        return uidToHexString(serviceDataBytes);
    }
}
