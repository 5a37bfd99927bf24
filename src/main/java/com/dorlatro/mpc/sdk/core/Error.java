/*
 * Describes an SDK failure as a title, description, type and cause, built through a builder whose
 * concrete class comes from ErrorValue. The type is one of four int constants; DataManager picks
 * it with the as* methods and finishes with buildValidated.
 */
package com.dorlatro.mpc.sdk.core;

import app.receipt.ErrorValue;

public abstract class Error {

    public static Builder builder() {
        return new ErrorValue.ErrorBuilder();
    }

    public static final int TYPE_NO_TYPE = 0;

    public static final int TYPE_NETWORK = 1;

    public static final int TYPE_HTTP = 2;

    public static final int TYPE_UNEXPECTED = 3;

    public boolean isNetworkError() {
        return getType() == TYPE_NETWORK;
    }

    public boolean isHttpError() {
        return getType() == TYPE_HTTP;
    }

    /**
     * A no-type error is what DataManager produces from a passenger information response.
     */
    public boolean isPassengerInfoError() {
        return getType() == TYPE_NO_TYPE;
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract int getType();

    public abstract Throwable getThrowable();

    public static abstract class Builder {

        public abstract Builder setTitle(String title);

        public abstract Builder setMessage(String description);

        public abstract Builder setType(int type);

        public abstract Builder setThrowable(Throwable throwable);

        public abstract Error build();

        public Builder asNoType() {
            setType(TYPE_NO_TYPE);

            return this;
        }

        public Builder asNetworkType() {
            setType(TYPE_NETWORK);

            return this;
        }

        public Builder asHttpType() {
            setType(TYPE_HTTP);

            return this;
        }

        public Builder asUnexpectedType() {
            setType(TYPE_UNEXPECTED);

            return this;
        }

        /**
         * Builds, then rejects any type outside 0 to 3; setType(5) is accepted by the builder but
         * fails here with IllegalArgumentException.
         */
        public Error buildValidated() {
            final Error error = build();

            if (!(error.getType() >= TYPE_NO_TYPE && error.getType() <= TYPE_UNEXPECTED)) {
                throw new IllegalArgumentException("Invalid type");
            }

            return error;
        }
    }
}
