package com.dorlatro.mpc.sdk.core;

import app.receipt.ResponseValue;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable result holding the receipts and passenger information message, built through the generated
 * AutoValue_Response builder.
 */
public abstract class Response implements Parcelable {

    public static Builder newBuilder() {
        return new ResponseValue.ResponseBuilder();
    }

    public abstract ArrayList<Receipt> getReceipts();

    public abstract String getPassengerInformationMessage();

    public abstract static class Builder {

        public abstract Builder setReceipts(ArrayList<Receipt> receipts);

        public abstract Builder setPassengerInformationMessage(String passengerInformationMessage);

        public abstract Response build();
    }
}
