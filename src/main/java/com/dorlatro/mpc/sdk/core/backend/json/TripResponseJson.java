/*
 * Gson model of the requestTrip response: optional passenger information text and type, plus the
 * receipts.
 */
package com.dorlatro.mpc.sdk.core.backend.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripResponseJson {

    @SerializedName("passenger_information_message")
    public String passengerInformationMessage;
    @SerializedName("passenger_information_type")
    public String passengerInformationType;
    @SerializedName("receipts")
    public List<ReceiptJson> receipts;

    /**
     * False both when the key was absent, leaving null, and when the list is empty.
     */
    public boolean hasReceipts() {
        return receipts != null && receipts.size() > 0;
    }
}
