/*
 * Gives receipt entities a shared way to decrypt their QR code text. Subclasses supply getQrcode,
 * and decryptQrcode passes it to the helper's decrypt. If any exception is thrown, it logs the
 * exception at debug level through Timber and returns an empty string.
 */
package us.melrinex.legacy.data.entity;

import timber.log.Timber;

import us.melrinex.legacy.data.CryptographyHelperLegacy;

public abstract class ReceiptBase implements Identifier {
    public abstract String getQrcode();

    public String decryptQrcode(CryptographyHelperLegacy cryptographyHelper) {
        String decryptedQrcode = "";
        try {
            decryptedQrcode = cryptographyHelper.decrypt(getQrcode());
        } catch (Exception e) {
            Timber.d(e, "Failed to decrypt the qrcode");
        }
        return decryptedQrcode;
    }
}
