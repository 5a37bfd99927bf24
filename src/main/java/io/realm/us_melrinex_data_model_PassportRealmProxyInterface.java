// Made by Realm's annotation processor in the original build and missing from this tree: the
// accessors that us.melrinex.data.model.Passport implements (as realmGet$ and realmSet$ accessors), written from the model.
package io.realm;

import java.util.Date;
import us.melrinex.data.model.CountryCode;

/**
 * Accessor pairs for the Passport model's fields, with exactly one realmGet$ and one realmSet$ for
 * each field, declared in no set order. Because the model implements this interface, a field added
 * to or renamed in the model must change here too.
 */
public interface us_melrinex_data_model_PassportRealmProxyInterface {
    String realmGet$uuid();
    /**
     * Sex is stored as an int here, where the Receipt model keeps it as a String.
     */
    void realmSet$sex(int sex);
    void realmSet$uuid(String uuid);
    void realmSet$createdAt(Date createdAt);
    /**
     * Authority and nationality are CountryCode objects rather than plain code strings.
     */
    void realmSet$authority(CountryCode authority);
    void realmSet$verified(boolean verified);
    Date realmGet$createdAt();
    void realmSet$surname(String surname);
    void realmSet$birthdate(Date birthdate);
    void realmSet$nationality(CountryCode nationality);
    void realmSet$submitted(boolean submitted);
    void realmSet$givenName(String givenName);
    void realmSet$expirationDate(Date expirationDate);
    void realmSet$number(String number);
    void realmSet$updatedAt(Date updatedAt);
    String realmGet$surname();
    void realmSet$selfiePicturePath(String selfiePicturePath);
    String realmGet$givenName();
    void realmSet$nationalId(String nationalId);
    Date realmGet$birthdate();
    int realmGet$sex();
    CountryCode realmGet$authority();
    String realmGet$number();
    Date realmGet$expirationDate();
    CountryCode realmGet$nationality();
    String realmGet$selfiePicturePath();
    String realmGet$nationalId();
    Date realmGet$updatedAt();
    boolean realmGet$verified();
    boolean realmGet$submitted();
}
