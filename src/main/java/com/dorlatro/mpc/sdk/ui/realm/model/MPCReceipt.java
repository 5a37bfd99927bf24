package com.dorlatro.mpc.sdk.ui.realm.model;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.core.Receipt;
import com.dorlatro.mpc.sdk.ui.util.BitmapUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorlatro_mpc_sdk_ui_realm_model_MPCReceiptRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

/**
 * Realm-persisted copy of a Receipt. The public fields are read and written only through the
 * proxy-interface accessors below.
 */
public class MPCReceipt extends RealmObject
        implements com_dorlatro_mpc_sdk_ui_realm_model_MPCReceiptRealmProxyInterface {

    @PrimaryKey
    public String uuid;

    public String payee;
    public String currency;
    public String admissionCode;
    public String merchant;
    public String reference;
    public String location;
    public String customerName;
    public String note;

    public Date date;
    public Date paidDate;
    public Date printedDate;

    public String title;
    public byte[] image;
    public String signature;

    /**
     * Only a RealmObjectProxy subclass gets its object context injected here. A plain instance
     * skips this step.
     */
    public MPCReceipt() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each call makes a new record under a fresh random UUID, so creating from the same receipt
     * twice stores two records. The arrival, birth and expiration dates must be non-null, or the
     * getTime() calls throw NullPointerException.
     */
    public static MPCReceipt create(Realm realm, Receipt receipt) {
        MPCReceipt result = realm.createObject(MPCReceipt.class, UUID.randomUUID().toString());

        result.setPayee(receipt.getUuid());
        result.setCurrency(receipt.getQrGuidance());
        result.setDate(receipt.getValidUntil().getTime());
        result.setTitle(receipt.getValidUntilText());
        result.setMerchant(receipt.getGivenName());
        result.setPaidDate(receipt.getBirthDate().getTime());
        result.setReference(receipt.getQrCode());
        result.setCustomerName(receipt.getCitizenship());
        result.setNote(receipt.getIssuingCountry());
        result.setLocation(receipt.getDocumentNumber());
        result.setPrintedDate(receipt.getExpirationDate().getTime());
        result.setImage(BitmapUtil.compressToJpeg(receipt.getPicture()));
        result.setSignature(receipt.getSurname());

        // With no class of admission, the admission code is left unset rather than set to a
        // placeholder.
        ClassOfAdmission admission = receipt.getClassOfAdmission();
        if (admission != null) {
            result.setAdmissionCode(admission.getCode());
        }
        return result;
    }

    public Date getDate() {
        return c();
    }

    // Read by ReceiptView, each from the field that create fills with that value.

    public String getGivenName() { return h(); }

    public String getSurname() { return p(); }

    public Date getBirthDate() { return i(); }

    public String getCitizenshipCode() { return m(); }

    public String getNumber() { return l(); }

    public Date getExpirationDate() { return k(); }

    public String getClassOfAdmission() { return g(); }

    public String getQrCode() { return j(); }

    public String getQrGuidance() { return f(); }

    public String getDateGuidance() { return d(); }

    /**
     * Null when no picture is stored.
     */
    public Bitmap getSelfie() {
        byte[] image = o();
        return image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    /**
     * The setters call the interface methods rather than assigning the fields directly. A subclass
     * that overrides those methods therefore receives every write.
     */
    public void setTitle(String title) {
        this.l(title);
    }

    public void setDate(Date date) {
        this.d(date);
    }

    public void setImage(byte[] image) {
        this.b(image);
    }

    public void setPayee(String payee) {
        this.m(payee);
    }

    public void setPaidDate(Date paidDate) {
        this.e(paidDate);
    }

    public void setCurrency(String currency) {
        this.n(currency);
    }

    public void setPrintedDate(Date printedDate) {
        this.f(printedDate);
    }

    public void setAdmissionCode(String admissionCode) {
        this.o(admissionCode);
    }

    public void setMerchant(String merchant) {
        this.p(merchant);
    }

    public void setReference(String reference) {
        this.q(reference);
    }

    public void setLocation(String location) {
        this.r(location);
    }

    public void setCustomerName(String customerName) {
        this.s(customerName);
    }

    public void setNote(String note) {
        this.t(note);
    }

    public void setSignature(String signature) {
        this.u(signature);
    }

    // Field accessors required by the Realm proxy interface.

    @Override
    public String b() { return uuid; }

    @Override
    public void b(byte[] image) { this.image = image; }

    @Override
    public Date c() { return date; }

    @Override
    public String d() { return title; }

    @Override
    public void d(Date date) { this.date = date; }

    @Override
    public String e() { return payee; }

    @Override
    public void e(Date paidDate) { this.paidDate = paidDate; }

    @Override
    public String f() { return currency; }

    @Override
    public void f(Date printedDate) { this.printedDate = printedDate; }

    @Override
    public String g() { return admissionCode; }

    @Override
    public String h() { return merchant; }

    @Override
    public Date i() { return paidDate; }

    @Override
    public String j() { return reference; }

    @Override
    public Date k() { return printedDate; }

    /**
     * This is the only method that writes uuid.
     */
    @Override
    public void k(String uuid) { this.uuid = uuid; }

    @Override
    public String l() { return location; }

    @Override
    public void l(String title) { this.title = title; }

    @Override
    public String m() { return customerName; }

    @Override
    public void m(String payee) { this.payee = payee; }

    @Override
    public String n() { return note; }

    @Override
    public void n(String currency) { this.currency = currency; }

    @Override
    public void o(String admissionCode) { this.admissionCode = admissionCode; }

    @Override
    public byte[] o() { return image; }

    @Override
    public String p() { return signature; }

    @Override
    public void p(String merchant) { this.merchant = merchant; }

    @Override
    public void q(String reference) { this.reference = reference; }

    @Override
    public void r(String location) { this.location = location; }

    @Override
    public void s(String customerName) { this.customerName = customerName; }

    @Override
    public void t(String note) { this.note = note; }

    @Override
    public void u(String signature) { this.signature = signature; }
}
