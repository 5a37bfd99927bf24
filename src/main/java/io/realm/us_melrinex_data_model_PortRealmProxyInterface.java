// Made by Realm's annotation processor in the original build and missing from this tree: the
// accessors that us.melrinex.data.model.Port implements (under their shrunk names), written from the model.
package io.realm;

import java.util.Date;
import us.melrinex.data.model.ClearanceArea;

public interface us_melrinex_data_model_PortRealmProxyInterface {
    String a();
    void a(RealmList terminals);
    void a(String code);
    void a(Date expiryDate);
    void a(ClearanceArea clearanceArea);
    String b();
    void b(String name);
    void c(String cityName);
    void d(String kind);
    Date e();
    void e(String countryCode);
    RealmList f();
    String g();
    String h();
    String i();
    ClearanceArea j();
}
