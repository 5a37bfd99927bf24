/*
 * Persists one Receipt as a Realm row. create copies the receipt's values into the stored fields
 * under a fresh random UUID key, and the named getters read each value back for display. Values
 * sit in fields whose names don't describe them (the given name goes to merchant, the surname to
 * signature, and so on), so create and the getters must be changed together. All reads and writes
 * pass through the realmGet$ and realmSet$ accessors, which Realm's generated proxy replaces on a
 * managed object; the public fields hold data directly only on an unmanaged instance. The picture
 * is kept as bytes and decoded to a Bitmap on each read.
 */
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

public class MPCReceipt extends RealmObject
        implements com_dorlatro_mpc_sdk_ui_realm_model_MPCReceiptRealmProxyInterface {

    /**
     * Filled only by create from UUID.randomUUID, so each call adds a new row, even for a receipt
     * that is already stored.
     */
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
     * Realm builds its proxy subclass through this constructor; injecting the object context here
     * lets a proxy instance pick up the Realm context prepared for it before any accessor runs.
     */
    public MPCReceipt() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Must run inside a write transaction on realm, as Realm's createObject requires. The row is
     * managed from the start, so each setter below writes straight to the database. getValidUntil,
     * getBirthDate and getExpirationDate are dereferenced without a check, so each must be
     * non-null, while a null class of admission just leaves admissionCode null.
     */
    public static MPCReceipt create(Realm realm, Receipt receipt) {
        MPCReceipt result = realm.createObject(MPCReceipt.class, UUID.randomUUID().toString());

        result.setPayee(receipt.getUuid());
        result.setCurrency(receipt.getQrGuidance());
        // The valid-until value is stored twice: as a Date here and as its text form in title.
        result.setDate(receipt.getValidUntil().getTime());
        result.setTitle(receipt.getValidUntilText());
        result.setMerchant(receipt.getGivenName());
        result.setPaidDate(receipt.getBirthDate().getTime());
        result.setReference(receipt.getQrCode());
        result.setCustomerName(receipt.getCitizenship());
        result.setNote(receipt.getIssuingCountry());
        result.setLocation(receipt.getDocumentNumber());
        result.setPrintedDate(receipt.getExpirationDate().getTime());
        // Kept as the byte array that BitmapUtil.compressToJpeg returns, which getSelfie decodes
        // back into a Bitmap.
        result.setImage(BitmapUtil.compressToJpeg(receipt.getPicture()));
        result.setSignature(receipt.getSurname());

        ClassOfAdmission admission = receipt.getClassOfAdmission();
        if (admission != null) {
            result.setAdmissionCode(admission.getCode());
        }
        return result;
    }

    public Date getDate() {
        return realmGet$date();
    }

    // Read by ReceiptView, each from the field that create fills with that value.

    public String getGivenName() { return realmGet$merchant(); }

    public String getSurname() { return realmGet$signature(); }

    public Date getBirthDate() { return realmGet$paidDate(); }

    public String getCitizenshipCode() { return realmGet$customerName(); }

    public String getNumber() { return realmGet$location(); }

    public Date getExpirationDate() { return realmGet$printedDate(); }

    /**
     * Returns the admission code string rather than a ClassOfAdmission, and null when create found
     * no class of admission.
     */
    public String getClassOfAdmission() { return realmGet$admissionCode(); }

    public String getQrCode() { return realmGet$reference(); }

    public String getQrGuidance() { return realmGet$currency(); }

    public String getDateGuidance() { return realmGet$title(); }

    /**
     * Null when no picture is stored.
     */
    public Bitmap getSelfie() {
        // decodeByteArray also returns null when the stored bytes are not a decodable image, and
        // it builds a new Bitmap on every call.
        byte[] image = realmGet$image();
        return image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    /**
     * Each setter writes through realmSet$ so that, on a managed object, the proxy persists the
     * value; assigning the public field directly would bypass Realm.
     */
    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    public void setDate(Date date) {
        this.realmSet$date(date);
    }

    public void setImage(byte[] image) {
        this.realmSet$image(image);
    }

    public void setPayee(String payee) {
        this.realmSet$payee(payee);
    }

    public void setPaidDate(Date paidDate) {
        this.realmSet$paidDate(paidDate);
    }

    public void setCurrency(String currency) {
        this.realmSet$currency(currency);
    }

    public void setPrintedDate(Date printedDate) {
        this.realmSet$printedDate(printedDate);
    }

    public void setAdmissionCode(String admissionCode) {
        this.realmSet$admissionCode(admissionCode);
    }

    public void setMerchant(String merchant) {
        this.realmSet$merchant(merchant);
    }

    public void setReference(String reference) {
        this.realmSet$reference(reference);
    }

    public void setLocation(String location) {
        this.realmSet$location(location);
    }

    public void setCustomerName(String customerName) {
        this.realmSet$customerName(customerName);
    }

    public void setNote(String note) {
        this.realmSet$note(note);
    }

    public void setSignature(String signature) {
        this.realmSet$signature(signature);
    }

    // Field accessors required by the Realm proxy interface.

    @Override
    public String realmGet$uuid() { return uuid; }

    @Override
    public void realmSet$image(byte[] image) { this.image = image; }

    @Override
    public Date realmGet$date() { return date; }

    @Override
    public String realmGet$title() { return title; }

    @Override
    public void realmSet$date(Date date) { this.date = date; }

    @Override
    public String realmGet$payee() { return payee; }

    @Override
    public void realmSet$paidDate(Date paidDate) { this.paidDate = paidDate; }

    @Override
    public String realmGet$currency() { return currency; }

    @Override
    public void realmSet$printedDate(Date printedDate) { this.printedDate = printedDate; }

    @Override
    public String realmGet$admissionCode() { return admissionCode; }

    @Override
    public String realmGet$merchant() { return merchant; }

    @Override
    public Date realmGet$paidDate() { return paidDate; }

    @Override
    public String realmGet$reference() { return reference; }

    @Override
    public Date realmGet$printedDate() { return printedDate; }

    @Override
    public void realmSet$uuid(String uuid) { this.uuid = uuid; }

    @Override
    public String realmGet$location() { return location; }

    @Override
    public void realmSet$title(String title) { this.title = title; }

    @Override
    public String realmGet$customerName() { return customerName; }

    @Override
    public void realmSet$payee(String payee) { this.payee = payee; }

    @Override
    public String realmGet$note() { return note; }

    @Override
    public void realmSet$currency(String currency) { this.currency = currency; }

    @Override
    public void realmSet$admissionCode(String admissionCode) { this.admissionCode = admissionCode; }

    @Override
    public byte[] realmGet$image() { return image; }

    @Override
    public String realmGet$signature() { return signature; }

    @Override
    public void realmSet$merchant(String merchant) { this.merchant = merchant; }

    @Override
    public void realmSet$reference(String reference) { this.reference = reference; }

    @Override
    public void realmSet$location(String location) { this.location = location; }

    @Override
    public void realmSet$customerName(String customerName) { this.customerName = customerName; }

    @Override
    public void realmSet$note(String note) { this.note = note; }

    @Override
    public void realmSet$signature(String signature) { this.signature = signature; }
}
