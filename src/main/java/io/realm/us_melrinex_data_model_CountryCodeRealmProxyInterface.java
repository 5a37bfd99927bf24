// Made by Realm's annotation processor in the original build and missing from this tree: the
// accessors that us.melrinex.data.model.CountryCode implements (as realmGet$ and realmSet$ accessors), written from the model.
package io.realm;

public interface us_melrinex_data_model_CountryCodeRealmProxyInterface {
    String realmGet$code();
    void realmSet$code(String code);
}
