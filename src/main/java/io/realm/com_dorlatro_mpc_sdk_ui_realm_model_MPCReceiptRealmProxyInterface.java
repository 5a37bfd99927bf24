// Made by Realm's annotation processor in the original build and missing from this tree: the
// accessors that com.dorlatro.mpc.sdk.ui.realm.model.MPCReceipt implements (as realmGet$ and realmSet$ accessors), written from the model.
package io.realm;

import java.util.Date;

public interface com_dorlatro_mpc_sdk_ui_realm_model_MPCReceiptRealmProxyInterface {
    String realmGet$uuid();
    void realmSet$image(byte[] image);
    Date realmGet$date();
    String realmGet$title();
    void realmSet$date(Date date);
    String realmGet$payee();
    void realmSet$paidDate(Date paidDate);
    String realmGet$currency();
    void realmSet$printedDate(Date printedDate);
    String realmGet$admissionCode();
    String realmGet$merchant();
    Date realmGet$paidDate();
    String realmGet$reference();
    Date realmGet$printedDate();
    void realmSet$uuid(String uuid);
    String realmGet$location();
    void realmSet$title(String title);
    String realmGet$customerName();
    void realmSet$payee(String payee);
    String realmGet$note();
    void realmSet$currency(String currency);
    void realmSet$admissionCode(String admissionCode);
    byte[] realmGet$image();
    String realmGet$signature();
    void realmSet$merchant(String merchant);
    void realmSet$reference(String reference);
    void realmSet$location(String location);
    void realmSet$customerName(String customerName);
    void realmSet$note(String note);
    void realmSet$signature(String signature);
}
