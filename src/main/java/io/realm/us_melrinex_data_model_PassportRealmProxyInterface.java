// Made by Realm's annotation processor in the original build and missing from this tree: the
// accessors that us.melrinex.data.model.Passport implements (under their shrunk names), written from the model.
package io.realm;

import java.util.Date;
import us.melrinex.data.model.CountryCode;

public interface us_melrinex_data_model_PassportRealmProxyInterface {
    String a();
    void a(int sex);
    void a(String uuid);
    void a(Date createdAt);
    void a(CountryCode authority);
    void a(boolean verified);
    Date b();
    void b(String surname);
    void b(Date birthdate);
    void b(CountryCode nationality);
    void b(boolean submitted);
    void c(String givenName);
    void c(Date expirationDate);
    void d(String number);
    void d(Date updatedAt);
    String e();
    void e(String selfiePicturePath);
    String f();
    void f(String nationalId);
    Date g();
    int h();
    CountryCode i();
    String j();
    Date k();
    CountryCode l();
    String m();
    String n();
    Date o();
    boolean p();
    boolean q();
}
