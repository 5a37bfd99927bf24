// Made by Realm's annotation processor in the original build and missing from this tree: the
// accessors that us.melrinex.data.model.Receipt implements (under their shrunk names), written from the model.
package io.realm;

import java.util.Date;

public interface us_melrinex_data_model_ReceiptRealmProxyInterface {
    String a();
    void a(String uuid);
    void a(Date birthdate);
    String b();
    void b(String surname);
    void b(Date expirationDate);
    void c(String givenName);
    void c(Date departureDate);
    void d(String issueDate);
    Date e();
    void e(String countryCode);
    String f();
    void f(String number);
    String g();
    void g(String authority);
    String h();
    void h(String flightNumber);
    Date i();
    void i(String placeOfIssue);
    String j();
    void j(String selfiePicturePath);
    Date k();
    void k(String sex);
    String l();
    void l(String referenceNumber);
    String m();
    void m(String documentReference);
    String n();
    void n(String classOfAdmission);
    String o();
    String p();
    String q();
    String r();
    String s();
}
