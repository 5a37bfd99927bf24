// Made by Realm's annotation processor in the original build and missing from this tree: the
// accessors that us.melrinex.data.model.Line implements (under their shrunk names), written from the model.
package io.realm;

public interface us_melrinex_data_model_LineRealmProxyInterface {
    String a();
    void a(String code);
    String b();
    void b(String name);
}
