/*
 * Decrypts values stored by the legacy data layer. init turns a password into an AES key with
 * PBKDF2, and decrypt then Base64-decodes a string, decrypts it with that key and reads the result
 * as UTF-8 text. decrypt throws unless init has run. clear drops the key, so later calls fail
 * again until init is called with a password.
 */
package us.melrinex.legacy.data;

import android.util.Base64;

import com.solderia.util.Strings;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptographyHelperLegacy {

    /**
     * A fixed salt shared by every call, so one password always derives the same key.
     */
    private static final byte[] salt = {
            0, 0, 0, 0,
            0, 0, 0, 0
    };
    private SecretKey secretKey;
    private SecretKeySpec keySpec;

    public void init(String password) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // A null password fails here with a NullPointerException before any key is set.
        secretKey = deriveKey(password.toCharArray(), salt);
        // The 16 derived bytes are reused directly as a raw AES key, giving AES-128.
        keySpec = new SecretKeySpec(secretKey.getEncoded(), "AES");
    }

    public boolean isInitialized() {
        boolean initialized = false;

        if (secretKey != null && keySpec != null) {
            initialized = true;
        }

        return initialized;
    }

    public boolean isNotInitialized() {
        return !isInitialized();
    }

    public String decrypt(String encodedCipherText) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        if (isNotInitialized()) {
            throw new IllegalStateException("Not initialized");
        }

        String cleartext;
        // Empty input skips the cipher and yields an empty string.
        if (Strings.isEmpty(encodedCipherText)) {
            cleartext = "";
        } else {
            Cipher dcipher = Cipher.getInstance("AES");
            dcipher.init(Cipher.DECRYPT_MODE, keySpec);
            // The decoded bytes are decrypted in a single doFinal call.
            byte[] cleartextBytes = dcipher.doFinal(Base64.decode(encodedCipherText, Base64.NO_WRAP));
            cleartext = new String(cleartextBytes, "UTF-8");
        }

        return cleartext;
    }

    public void clear() {
        secretKey = null;
        keySpec = null;
    }

    private static SecretKey deriveKey(char[] passphraseOrPin, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Example: init("1234") runs 1000 rounds of HMAC-SHA1 over the PIN and salt and keeps 128
        // bits, a 16-byte key.
        final int iterations = 1000;
        final int outputKeyLength = 128;

        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        KeySpec keySpec = new PBEKeySpec(passphraseOrPin, salt, iterations, outputKeyLength);
        SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);
        return secretKey;
    }
}
