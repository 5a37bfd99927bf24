/*
 * Response data for one receipt, filled by Gson from the snake_case keys in each SerializedName.
 * Both date-only fields use the adapter package's Date, whose DateAdapter reads and writes
 * yyyy-MM-dd in UTC, while validUntil uses DateTime, which carries date, time and a literal Z.
 */
package us.melrinex.backend.json;

import com.google.gson.annotations.SerializedName;

import us.melrinex.backend.adapter.Date;
import us.melrinex.backend.adapter.DateTime;

/**
 * Json form of a receipt in a {@link TripResponseJson}.
 *
 */
public class ReceiptJson {

    @SerializedName("document_expiration_date")
    public Date documentExpirationDate;

    @SerializedName("document_issue_country_code")
    public String documentIssueCountryCode;

    @SerializedName("document_number")
    public String documentNumber;

    @SerializedName("person_birth_date")
    public Date personBirthDate;

    @SerializedName("person_citizen_ship_code")
    public String personCitizenShipCode;

    @SerializedName("person_external_id")
    public String personExternalId;

    @SerializedName("person_given_name")
    public String personGivenName;

    @SerializedName("person_sur_name")
    public String personSurName;

    @SerializedName("qr_code")
    public String qrCode;

    @SerializedName("valid_until")
    public DateTime validUntil;

    @SerializedName("valid_until_text")
    public String validUntilText;

    /**
     * The no-argument constructor lets Gson create the instance before it assigns the fields.
     */
    public ReceiptJson() { }
}
