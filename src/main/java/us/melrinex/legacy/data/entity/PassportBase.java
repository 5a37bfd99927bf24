/*
 * Adds decryption helpers to passports: each passes the stored cipher text from the subclass
 * getter to CryptographyHelperLegacy.decrypt and returns plain text.
 */
package us.melrinex.legacy.data.entity;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import us.melrinex.legacy.data.CryptographyHelperLegacy;

public abstract class PassportBase implements Identifier{

    /**
     * The helper must already be initialized with the password, or decrypt throws
     * IllegalStateException; an empty stored surname returns an empty string.
     */
    public String decryptSurname(CryptographyHelperLegacy crypto) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return crypto.decrypt(getSurname());
    }

    public abstract String getSurname();

    public String decryptGivenNames(CryptographyHelperLegacy crypto) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return crypto.decrypt(getGivenNames());
    }

    public abstract String getGivenNames();
}
