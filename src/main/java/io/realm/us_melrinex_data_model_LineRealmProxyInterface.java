// Made by Realm's annotation processor in the original build and missing from this tree: the
// accessors that us.melrinex.data.model.Line implements (as realmGet$ and realmSet$ accessors), written from the model.
package io.realm;

public interface us_melrinex_data_model_LineRealmProxyInterface {
    String realmGet$code();
    void realmSet$code(String code);
    String realmGet$name();
    void realmSet$name(String name);
}
