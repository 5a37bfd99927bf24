/*
 * Concrete ScannerRequirements that Android can marshal: writeToParcel writes the eight properties
 * in a fixed order, and CREATOR reads them back in the same order into a new instance. The two
 * flags travel as ints, and only 1 is read back as true.
 */
package com.dorlatro.scanner.sdk.manager;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

final class ScannerRequirementsParcel extends ScannerRequirementsValue {

    ScannerRequirementsParcel(long minMemory, int minAndroidVersion, int minCpuCores, boolean deviceCheckEnabled, boolean enabled, Map<String, List<String>> blackList, Map<String, List<String>> whiteList, List<String> supportedAbis) {
        super(minMemory, minAndroidVersion, minCpuCores, deviceCheckEnabled, enabled, blackList, whiteList, supportedAbis);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(minMemory());
        parcel.writeInt(minAndroidVersion());
        parcel.writeInt(minCpuCores());
        parcel.writeInt(deviceCheckEnabled() ? 1 : 0);
        parcel.writeInt(enabled() ? 1 : 0);
        // The collections are written after the scalar values and must be read back in the same
        // order: black list, white list, then ABIs.
        parcel.writeMap(blackList());
        parcel.writeMap(whiteList());
        parcel.writeList(supportedAbis());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ScannerRequirementsParcel> CREATOR
            = new Parcelable.Creator() {

        public ScannerRequirementsParcel readFromParcel(Parcel parcel) {
            return new ScannerRequirementsParcel(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readHashMap(ScannerRequirements.class.getClassLoader()),
                    parcel.readHashMap(ScannerRequirements.class.getClassLoader()),
                    parcel.readArrayList(ScannerRequirements.class.getClassLoader()));
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newTypedArray(size);
        }

        // Typed helper behind newArray, returning an array whose slots are all null.
        public ScannerRequirementsParcel[] newTypedArray(int size) {
            return new ScannerRequirementsParcel[size];
        }
    };
}
