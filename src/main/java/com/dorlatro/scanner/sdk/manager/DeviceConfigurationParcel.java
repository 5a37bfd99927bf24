/*
 * Concrete DeviceConfiguration that Android can marshal: writeToParcel writes the seven fields in
 * a fixed order, and CREATOR reads them back in that same order to rebuild an instance, so any
 * change to the field order must be made in both places.
 */
package com.dorlatro.scanner.sdk.manager;

import android.os.Parcel;
import android.os.Parcelable;

final class DeviceConfigurationParcel extends DeviceConfigurationValue {

    DeviceConfigurationParcel(int androidVersion, String brand, String model, int cpuCores, long memoryInBytes, boolean cameraAutoFocusAvailable, String abi) {
        super(androidVersion, brand, model, cpuCores, memoryInBytes, cameraAutoFocusAvailable, abi);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(androidVersion());
        parcel.writeString(brand());
        parcel.writeString(model());
        parcel.writeInt(cpuCores());
        parcel.writeLong(memoryInBytes());
        // The boolean travels as an int, 1 for true and 0 for false; reading treats only 1 as
        // true.
        parcel.writeInt(cameraAutoFocusAvailable() ? 1 : 0);
        parcel.writeString(abi());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DeviceConfigurationParcel> CREATOR
            = new Parcelable.Creator() {

        // Reads must mirror writeToParcel exactly: int, string, string, int, long, int, string.
        public DeviceConfigurationParcel readFromParcel(Parcel parcel) {
            return new DeviceConfigurationParcel(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() == 1,
                    parcel.readString());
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
        public DeviceConfigurationParcel[] newTypedArray(int size) {
            return new DeviceConfigurationParcel[size];
        }
    };
}
