package com.dorlatro.scanner.sdk.model;

import android.os.Parcel;

/**
 * Parcel helpers shared by LprImpl, PassportImpl and VisaImpl for their nullable fields. Country
 * and Sex travel as their code strings.
 */
final class ModelParcels {

    static void writeCountry(Parcel dest, Country country) {
        dest.writeString(country == null ? null : country.getCode());
    }

    static Country readCountry(Parcel in) {
        // setValidCode answers null for a null code.
        return Country.builder().setValidCode(in.readString());
    }

    static void writeSex(Parcel dest, Sex sex) {
        dest.writeString(sex == null ? null : sex.getCode());
    }

    static Sex readSex(Parcel in) {
        String code = in.readString();
        return code == null ? null : new SexParcelable(code);
    }

}
