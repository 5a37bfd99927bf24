// Made by Realm's annotation processor in the original build and missing from this tree: the
// accessors that us.melrinex.data.model.Receipt implements (as realmGet$ and realmSet$ accessors), written from the model.
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for the Receipt model's fields, with one realmGet$ and one realmSet$ for each
 * field, declared in no set order. The implementing model must provide every one of them.
 */
public interface us_melrinex_data_model_ReceiptRealmProxyInterface {
    String realmGet$uuid();
    void realmSet$uuid(String uuid);
    void realmSet$birthdate(Date birthdate);
    String realmGet$surname();
    void realmSet$surname(String surname);
    void realmSet$expirationDate(Date expirationDate);
    void realmSet$givenName(String givenName);
    void realmSet$departureDate(Date departureDate);
    /**
     * issueDate is a String, while birthdate, expirationDate and departureDate are Dates, so it is
     * read and written as text.
     */
    void realmSet$issueDate(String issueDate);
    Date realmGet$birthdate();
    /**
     * countryCode and authority are plain Strings, not the CountryCode objects the Passport model
     * uses.
     */
    void realmSet$countryCode(String countryCode);
    String realmGet$givenName();
    void realmSet$number(String number);
    String realmGet$issueDate();
    void realmSet$authority(String authority);
    String realmGet$countryCode();
    void realmSet$flightNumber(String flightNumber);
    Date realmGet$expirationDate();
    void realmSet$placeOfIssue(String placeOfIssue);
    String realmGet$number();
    void realmSet$selfiePicturePath(String selfiePicturePath);
    Date realmGet$departureDate();
    /**
     * Sex is a String here, where the Passport model stores an int.
     */
    void realmSet$sex(String sex);
    String realmGet$authority();
    void realmSet$referenceNumber(String referenceNumber);
    String realmGet$flightNumber();
    void realmSet$documentReference(String documentReference);
    String realmGet$placeOfIssue();
    void realmSet$classOfAdmission(String classOfAdmission);
    String realmGet$selfiePicturePath();
    String realmGet$sex();
    String realmGet$referenceNumber();
    String realmGet$documentReference();
    String realmGet$classOfAdmission();
}
