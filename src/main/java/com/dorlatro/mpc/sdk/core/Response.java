package com.dorlatro.mpc.sdk.core;

import mpc.sdk.generated.core.model.AutoValue_Response;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable result holding the receipts and transaction id, built through the generated
 * AutoValue_Response builder.
 */
public abstract class Response implements Parcelable {

    public static Builder newBuilder() {
        return new AutoValue_Response.Builder();
    }

    public abstract ArrayList<Receipt> getReceipts();

    public abstract String getTransactionId();

    public abstract static class Builder {

        public abstract Builder setReceipts(ArrayList<Receipt> receipts);

        public abstract Builder setTransactionId(String transactionId);

        public abstract Response build();
    }
}
