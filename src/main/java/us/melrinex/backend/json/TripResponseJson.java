/*
 * Response body for a trip: a passenger information message with its type, and a list of
 * ReceiptJson entries, all filled by Gson through their SerializedName keys.
 */
package us.melrinex.backend.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Json response of a trip, with its receipts.
 *
 */
public class TripResponseJson {

    @SerializedName("passenger_information_message")
    public String passengerInformationMessage;

    @SerializedName("passenger_information_type")
    public String passengerInformationType;

    @SerializedName("receipts")
    public List<ReceiptJson> receipts;

    public TripResponseJson() {

    }
}
