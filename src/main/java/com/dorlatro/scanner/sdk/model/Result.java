package com.dorlatro.scanner.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Value object containing
 * the Result type,
 * the Lpr, Passport, Visa or Unknown object,
 * the scanner code,
 * and whether the mrz data was valid or not
 */
public abstract class Result implements Parcelable {
    /**
     * The result types
     */
    public enum Type {
        /**
         * LPR
         */
        LPR,
        /**
         * Passport
         */
        PASSPORT,
        /**
         * Unknown
         */
        UNKNOWN,
        /**
         * Visa
         */
        VISA;
    }

    /**
     * Get the LPR object
     *
     * @return the LPR object
     */
    public abstract LPR getLpr();

    /**
     * Get the Passport object
     *
     * @return the Passport object
     */
    public abstract Passport getPassport();

    /**
     * Get the Visa object
     *
     * @return the Visa object
     */
    public abstract Visa getVisa();

    /**
     * Get the Unknown object
     *
     * @return the Unknown object
     */
    public abstract Unknown getUnknown();

    /**
     * Get the result Type
     * @return the result Type
     */
    public abstract Type getType();

    /**
     * The code is not part of the abstract value. The of* factories attach it after construction,
     * and setCode is private, so it can only be set through those factories.
     */
    private String code;

    /**
     * Create a Result object containing the LPR object
     *
     * @param lpr the LPR object
     * @param code the scanner code
     * @return the Result object
     */
    public static Result ofLpr(LPR lpr, String code) {
        // The code is attached to the object the factory returns. A Result made any other way
        // keeps a null code.
        Result result = ResultFactory.fromLpr(lpr);
        result.setCode(code);
        return result;
    }

    /**
     * Create a Result object containing the Passport object
     *
     * @param passport the Passport object
     * @param code the scanner code
     * @return the Result object
     */
    public static Result ofPassport(Passport passport, String code) {
        Result result = ResultFactory.fromPassport(passport);
        result.setCode(code);
        return result;
    }

    /**
     * Create a Result object containing the Visa object
     *
     * @param visa the Visa object
     * @param code the scanner code
     * @return the Result object
     */
    public static Result ofVisa(Visa visa, String code) {
        Result result = ResultFactory.fromVisa(visa);
        result.setCode(code);
        return result;
    }

    /**
     * Create a Result object containing the Unknown object
     *
     * @param code the raw code
     * @return the Result object
     */
    public static Result ofUnknown(String code) {
        // Unknown carries no fields, so the raw code is the only content of this Result.
        Unknown unknown = new Unknown();
        Result result = ResultFactory.fromUnknown(unknown);
        result.setCode(code);
        return result;
    }

    /**
     * Set the raw code
     *
     * @param code the raw code
     */
    private void setCode(String code) {
        this.code = code;
    }

    /**
     * Get the raw code from the scanner
     *
     * @return the raw code from the scanner
     */
    public String getCode() {
        return code;
    }

    /**
     * Determine whether the mrz data is valid or not
     *
     * @return true if valid, false otherwise
     */
    public boolean isValid() {
        // An UNKNOWN result is never valid. For the other types, validity comes entirely from the
        // wrapped document's isValid. The default branch is unreachable while Type has exactly
        // these four constants.
        switch (getType()) {
            case LPR:
                return getLpr().isValid();
            case UNKNOWN:
                return false;
            case PASSPORT:
                return getPassport().isValid();
            case VISA:
                return getVisa().isValid();
            default:
                throw new IllegalStateException("Unknown type");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is type name, then code, then payload. createFromParcel reads in this
        // same order, so both sides must change together. The name is stored rather than the
        // ordinal, so reordering the enum constants keeps old parcels readable, but renaming a
        // constant does not.
        dest.writeString(getType().name());
        dest.writeString(getCode());
        switch (getType()) {
            case LPR:
                getLpr().writeToParcel(dest, flags);
                break;
            // Nothing is written for UNKNOWN. The reading side builds a new empty Unknown from the
            // code alone.
            case UNKNOWN:
                break;
            case PASSPORT:
                getPassport().writeToParcel(dest, flags);
                break;
            case VISA:
                getVisa().writeToParcel(dest, flags);
                break;
            default:
                throw new IllegalStateException("Unknown type");
        }
    }

    /**
     * Creates instances of the Result objects from Parcel
     */
    public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

        @Override
        public Result createFromParcel(Parcel in) {
            // An unrecognized type name makes valueOf throw IllegalArgumentException, and a null
            // name makes it throw NullPointerException. In both cases nothing after the type is
            // read.
            Type type = Type.valueOf(Type.class, in.readString());
            String code = in.readString();
            switch (type) {
                case LPR:
                    // LprImpl.CREATOR must read exactly what getLpr().writeToParcel wrote, or the
                    // parcel goes out of step. The same holds for PassportImpl and VisaImpl below.
                    LPR lpr = LprImpl.CREATOR.createFromParcel(in);
                    return Result.ofLpr(lpr, code);
                case UNKNOWN:
                    return Result.ofUnknown(code);
                case PASSPORT:
                    Passport passport = PassportImpl.CREATOR.createFromParcel(in);
                    return Result.ofPassport(passport, code);
                case VISA:
                    Visa visa = VisaImpl.CREATOR.createFromParcel(in);
                    return Result.ofVisa(visa, code);
                default:
                    throw new IllegalStateException("Unknown type");
            }
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };
}
