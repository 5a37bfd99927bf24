/*
 * Models a traveller's sex as a small int value that can be written to and restored from a Parcel.
 * Factory methods and fromIndex create instances, getCode maps a value to "M", "F" or "U" for
 * Passport.Builder.build, and equality depends only on the int. Each factory call creates a new
 * object, so instances must be compared with equals rather than ==.
 */
package com.dorlatro.mpc.sdk.core;

import android.os.Parcel;
import android.os.Parcelable;

public interface Types {

    class Sex implements Parcelable {

        public static final Parcelable.Creator<Sex> CREATOR = new Parcelable.Creator<Sex>() {
            @Override public Sex createFromParcel(Parcel source) { return new Sex(source); }
            @Override public Sex[] newArray(int size) { return new Sex[size]; }
        };

        private static final int MALE = 0x0;
        private static final int FEMALE = 0x1;
        private static final int UNKNOWN = 0x2;

        public final int value;

        /**
         * The constructor accepts any int. An out-of-range value such as 5 is only caught later,
         * when getCode throws IllegalStateException.
         */
        public Sex(int value) {
            this.value = value;
        }

        public static Sex male() {
            return new Sex(MALE);
        }

        public static Sex female() {
            return new Sex(FEMALE);
        }

        public static Sex unknown() {
            return new Sex(UNKNOWN);
        }

        /**
         * Maps 0 to male, 1 to female and 2 to unknown. Any other index throws instead of falling
         * back to unknown.
         */
        public static Sex fromIndex(int index) {
            switch (index) {
                case MALE:
                    return male();
                case FEMALE:
                    return female();
                case UNKNOWN:
                    return unknown();
                default:
                    throw new IllegalStateException("Unknown sex type for index " + index);

            }
        }

        public String getCode() {
            switch (this.value) {
                case MALE:
                    return "M";
                case FEMALE:
                    return "F";
                case UNKNOWN:
                    return "U";
                default:
                    throw new IllegalStateException("Unknown sex type for ordinal " + this.value);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Sex sex = (Sex) o;
            return value == sex.value;
        }

        @Override
        public int hashCode() {
            // Returns the int itself, which is consistent with equals because both compare only
            // value.
            return value;
        }

        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel dest, int flags) { dest.writeInt(this.value); }
        /**
         * Reads back the single int that writeToParcel wrote, without range-checking it, so bad
         * parcel data surfaces only when getCode is called.
         */
        public Sex(Parcel in) { this.value = in.readInt(); }
    }
}
