/*
 * Carries one element of TripResponseJson's receipts list; keys missing from the response leave
 * their fields null.
 */
package com.dorlatro.mpc.sdk.core.backend.json;

import com.dorlatro.mpc.sdk.core.backend.adapter.Date;
import com.dorlatro.mpc.sdk.core.backend.adapter.DateTime;
import com.google.gson.annotations.SerializedName;

/**
 * Used by Gson to deserialize a receipt from the JSON response of the back end.
 */
@SuppressWarnings("unused")
public class ReceiptJson {

    @SerializedName("person_given_name")
    public String personGivenName;
    @SerializedName("person_sur_name")
    public String personSurName;
    /**
     * Key spelled citizen_ship, as in TravelerJson; it must match the response exactly.
     */
    @SerializedName("person_citizen_ship_code")
    public String personCitizenshipCode;
    @SerializedName("document_number")
    public String documentNumber;
    /**
     * documentExpirationDate and personBirthDate use the date-only Date type, unlike validUntil,
     * which uses DateTime with a time part.
     */
    @SerializedName("document_expiration_date")
    public Date documentExpirationDate;
    @SerializedName("document_issue_country_code")
    public String documentIssueCountryCode;
    @SerializedName("valid_until")
    public DateTime validUntil;
    @SerializedName("qr_guidance")
    public String qrGuidance;
    @SerializedName("qr_code")
    public String qrCode;
    /**
     * Separate string received alongside validUntil; nothing here derives one from the other.
     */
    @SerializedName("valid_until_text")
    public String validUntilText;
    @SerializedName("class_of_admission_code")
    public String classOfAdmissionCode;
    @SerializedName("person_external_id")
    public String personExternalId;
    @SerializedName("person_birth_date")
    public Date personBirthDate;
}
