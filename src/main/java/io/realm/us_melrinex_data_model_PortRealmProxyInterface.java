// Made by Realm's annotation processor in the original build and missing from this tree: the
// accessors that us.melrinex.data.model.Port implements (as realmGet$ and realmSet$ accessors), written from the model.
package io.realm;

import java.util.Date;
import us.melrinex.data.model.ClearanceArea;

public interface us_melrinex_data_model_PortRealmProxyInterface {
    String realmGet$code();
    void realmSet$terminals(RealmList terminals);
    void realmSet$code(String code);
    void realmSet$expiryDate(Date expiryDate);
    void realmSet$clearanceArea(ClearanceArea clearanceArea);
    String realmGet$name();
    void realmSet$name(String name);
    void realmSet$cityName(String cityName);
    void realmSet$kind(String kind);
    Date realmGet$expiryDate();
    void realmSet$countryCode(String countryCode);
    RealmList realmGet$terminals();
    String realmGet$cityName();
    String realmGet$kind();
    String realmGet$countryCode();
    ClearanceArea realmGet$clearanceArea();
}
