// Made by Realm's annotation processor in the original build and missing from this tree: the
// accessors that com.dorlatro.mpc.sdk.ui.realm.model.MPCReceipt implements (under their shrunk names), written from the model.
package io.realm;

import java.util.Date;

public interface com_dorlatro_mpc_sdk_ui_realm_model_MPCReceiptRealmProxyInterface {
    String b();
    void b(byte[] image);
    Date c();
    String d();
    void d(Date date);
    String e();
    void e(Date paidDate);
    String f();
    void f(Date printedDate);
    String g();
    String h();
    Date i();
    String j();
    Date k();
    void k(String uuid);
    String l();
    void l(String title);
    String m();
    void m(String payee);
    String n();
    void n(String currency);
    void o(String admissionCode);
    byte[] o();
    String p();
    void p(String merchant);
    void q(String reference);
    void r(String location);
    void s(String customerName);
    void t(String note);
    void u(String signature);
}
