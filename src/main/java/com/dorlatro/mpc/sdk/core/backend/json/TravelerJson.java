/*
 * Immutable traveler record sent inside TripRequestJson.travelers. Values are set only through the
 * constructor, and the final fields keep them fixed afterwards; Gson by default leaves null fields
 * out of the written JSON.
 */
package com.dorlatro.mpc.sdk.core.backend.json;

import com.dorlatro.mpc.sdk.core.backend.adapter.Date;
import com.google.gson.annotations.SerializedName;

public class TravelerJson {

    /**
     * Date is the date-only type handled by DateAdapter, which writes only the UTC day.
     */
    @SerializedName("document_expiration_date")
    public final Date documentExpirationDate;
    @SerializedName("document_issue_country_code")
    public final String documentIssueCountryCode;
    @SerializedName("document_number")
    public final String documentNumber;
    @SerializedName("external_id")
    public final String externalId;
    @SerializedName("person_birth_date")
    public final Date personBirthDate;
    /**
     * Key spelled citizen_ship, matching ReceiptJson.
     */
    @SerializedName("person_citizen_ship_code")
    public final String personCitizenshipCode;
    @SerializedName("person_given_name")
    public final String personGivenName;
    @SerializedName("person_sex_code")
    public final String personSexCode;
    @SerializedName("person_sur_name")
    public final String personSurName;
    @SerializedName("uuid")
    public final String uuid;

    /**
     * Parameters follow the alphabetical order of the fields, and eight of the ten are Strings, so
     * swapping two adjacent ones still compiles; check callers argument by argument.
     */
    public TravelerJson(
            Date documentExpirationDate,
            String documentIssueCountryCode,
            String documentNumber,
            String externalId,
            Date personBirthDate,
            String personCitizenshipCode,
            String personGivenName,
            String personSexCode,
            String personSurName,
            String uuid) {

        this.documentExpirationDate = documentExpirationDate;
        this.documentIssueCountryCode = documentIssueCountryCode;
        this.documentNumber = documentNumber;
        this.externalId = externalId;
        this.personBirthDate = personBirthDate;
        this.personCitizenshipCode = personCitizenshipCode;
        this.personGivenName = personGivenName;
        this.personSexCode = personSexCode;
        this.personSurName = personSurName;
        this.uuid = uuid;
    }
}
