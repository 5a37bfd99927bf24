// Made by Realm's annotation processor in the original build and missing from this tree: the
// accessors that us.melrinex.data.model.Terminal implements (as realmGet$ and realmSet$ accessors), written from the model.
package io.realm;

public interface us_melrinex_data_model_TerminalRealmProxyInterface {
    String realmGet$uuid();
    void realmSet$lines(RealmList realmList);
    void realmSet$uuid(String s);
    String realmGet$name();
    void realmSet$name(String s);
    void realmSet$shortName(String s);
    String realmGet$shortName();
    RealmList realmGet$lines();
}
