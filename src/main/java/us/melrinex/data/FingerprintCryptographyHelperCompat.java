/*
 * Keeps a PIN encrypted under an AES key that lives in the Android Keystore under one fixed alias,
 * storing ciphertext and IV as Base64 in two preferences. prepareEncryption wipes stored data,
 * recreates the key and puts the shared cipher field in encrypt mode, and encrypt then uses it.
 * isDecryptAvailable rebuilds the cipher in decrypt mode from the stored IV, and decrypt then
 * reads the stored ciphertext. getCryptoObject wraps whichever cipher was set last, so a
 * fingerprint prompt can authorize it. GCM is tried first, and CBC with PKCS7 padding is used when
 * the keystore rejects the GCM parameters, as recorded in usingFallbackCipher.
 */
package us.melrinex.data;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

import timber.log.Timber;

import us.melrinex.data.prefs.StringPreference;

/**
 * Implementation of the {@link FingerprintCryptographyHelper} interface which uses Android Keystore in a backwards-compatible way.
 */
public class FingerprintCryptographyHelperCompat implements FingerprintCryptographyHelper {
  /**
   * createKey deletes any entry under this alias before generating, so only one key exists under
   * it at a time.
   */
  private static final String DEFAULT_KEY_NAME = "fingerprint_key";

  private StringPreference pinPreference;
  private StringPreference ivPreference;
  private KeyStore keyStore;
  private Cipher cipher;
  /**
   * Set by initCipher when it switches to CBC; isDecryptAvailable clears it before each attempt so
   * GCM is tried first.
   */
  private boolean usingFallbackCipher = false;

  public FingerprintCryptographyHelperCompat(StringPreference pinPreference, StringPreference ivPreference) {
    this.pinPreference = pinPreference;
    this.ivPreference = ivPreference;
  }

  /**
   * Clears only the stored ciphertext and IV; the keystore key is left in place.
   */
  public void reset() {
    pinPreference.reset();
    ivPreference.reset();
  }

  public void encrypt(String pin) {
    try {
      // Precondition: prepareEncryption has put the cipher in encrypt mode, and the prompt has
      // authorized it if the key was created to require user authentication.
      byte[] rawPin = pin.getBytes("UTF-8");
      String encryptedBase64Pin = Base64.encodeToString(cipher.doFinal(rawPin), Base64.DEFAULT);
      // The IV is taken from the cipher after encryption, since encrypt-mode init without
      // parameters lets the provider choose one; decrypt needs it to rebuild the cipher.
      String base64EncodedIV = Base64.encodeToString(cipher.getIV(), Base64.DEFAULT);
      Timber.d("Encrypted pin length = %s, encryptedBase64Pin = %s, cipher algorithm = %s, cipher blocksize = %s", encryptedBase64Pin.length(), encryptedBase64Pin, cipher.getAlgorithm(), cipher.getBlockSize());
      pinPreference.setValue(encryptedBase64Pin);
      ivPreference.setValue(base64EncodedIV);
      // A length other than 25 only logs a warning; the value has already been stored.
      if (encryptedBase64Pin.length() != 25) {
        Timber.w("Suspicious base64 encrypted pin length. length = %s, encryptedBase64Pin = %s, cipher algorithm = %s, cipher blocksize = %s",
            encryptedBase64Pin.length(), encryptedBase64Pin, cipher.getAlgorithm(), cipher.getBlockSize());
      }
    } catch (IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
    usingFallbackCipher = false;
  }

  /**
   * @return the decrypted pin
   * @throws IllegalBlockSizeException in case the cryptographic object is in an invalid state
   */
  public String decrypt() throws IllegalBlockSizeException {
    try {
      // Precondition: isDecryptAvailable returned true, so the cipher is in decrypt mode with the
      // stored IV.
      String encryptedBase64Pin = pinPreference.getValue();
      byte[] encrypted = Base64.decode(encryptedBase64Pin, Base64.DEFAULT);
      Timber.d("encrypted pin length = %s, encryptedBase64Pin = %s, cipher algorithm = %s, cipher blocksize = %s", encryptedBase64Pin.length(), encryptedBase64Pin, cipher.getAlgorithm(), cipher.getBlockSize());
      byte[] decrypted = cipher.doFinal(encrypted);
      if (encryptedBase64Pin.length() != 25) {
        Timber.w("Suspicious base64 encrypted pin length. length = %s, encryptedBase64Pin = %s, cipher algorithm = %s, cipher blocksize = %s",
            encryptedBase64Pin.length(), encryptedBase64Pin, cipher.getAlgorithm(), cipher.getBlockSize());
      }
      return new String(decrypted, "UTF-8");
    } catch (BadPaddingException | UnsupportedEncodingException e) {
      // Padding or encoding failures are rethrown unchecked.
      throw new RuntimeException(e);
    } catch (IllegalBlockSizeException e) {
      Timber.i(e, "Argh, the cipher is most probably in a buggy state (Android issue https://issuetracker.google.com/issues/62877384 " +
          "and https://issuetracker.google.com/issues/37127115). Resetting the used fingerprint to workaround this issue.");
      // The stored ciphertext and IV are wiped before rethrowing, so hasStoredPin turns false and
      // the PIN must be encrypted again.
      reset();
      throw e;
    }
  }

  @Override
  public boolean isDecryptAvailable() {
    try {
      initKeyStore();
      usingFallbackCipher = false;
      // False means the key is missing or permanently invalidated; stored data is then wiped since
      // it can no longer be decrypted.
      if (!initCipher(Cipher.DECRYPT_MODE, "AES/GCM/NoPadding")) {
        Timber.d("the key can no longer be used because it has been permanently invalidated");
        this.reset();
        return false;
      } else {
        return true;
      }
    } catch (Exception e) {
      // Any other failure, including runtime errors from initCipher, gives false without wiping
      // stored data.
      Timber.v(e);
      return false;
    }
  }

  public boolean prepareEncryption(boolean requireUserAuthentication) {
    try {
      // Order matters: old data is wiped first, since the new key from createKey cannot decrypt
      // it, and the cipher can only be initialized once the key exists.
      this.reset();
      initKeyStore();
      createKey(requireUserAuthentication);
      // The boolean result is not checked here; only an exception from these steps makes this
      // method return false.
      initCipher(Cipher.ENCRYPT_MODE, "AES/GCM/NoPadding");
    } catch (Exception e) {
      Timber.v(e);
      return false;
    }
    return true;
  }

  public boolean isUsingFallbackCipher() {
    return usingFallbackCipher;
  }

  public FingerprintManagerCompat.CryptoObject getCryptoObject() {
    // Wraps the current cipher field, so it must follow prepareEncryption or isDecryptAvailable.
    return new FingerprintManagerCompat.CryptoObject(cipher);
  }

  private void initKeyStore() {
    try {
      // Only obtains the keystore; initCipher and createKey each call load before use.
      keyStore = KeyStore.getInstance("AndroidKeyStore");
    } catch (KeyStoreException e) {
      throw new RuntimeException("Failed to get an instance of KeyStore", e);
    }
  }

  /**
   * Initialize the Cipher instance with the created key in the {@link #createKey(boolean)} method.
   *
   * @return {@code true} if initialization is successful, {@code false} if the key is missing or has been
   * permanently invalidated.
   */
  private boolean initCipher(int mode, String cipherSuite) {
    try {
      Timber.d("Init cipher suite %s", cipherSuite);
      // A new Cipher replaces the field on each call, even if the init below fails.
      cipher = Cipher.getInstance(cipherSuite);
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      throw new RuntimeException("Failed to get an instance of Cipher", e);
    }
    try {
      // The Android keystore is loaded with no input stream.
      keyStore.load(null);
      SecretKey key = (SecretKey) keyStore.getKey(DEFAULT_KEY_NAME, null);
      if (key == null) {
        Timber.d("Secret key is null");
        return false;
      }
      if (mode == Cipher.DECRYPT_MODE) {
        // Decrypt needs the IV saved by encrypt; GCM takes it with a 128-bit tag length.
        byte[] iv = Base64.decode(ivPreference.getValue(), Base64.DEFAULT);

        // The fallback cipher is CBC, which takes a plain IV instead of GCM parameters
        if (usingFallbackCipher) {
          cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        } else {
          cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
        }
      } else {
        // Without parameters the provider generates a fresh IV, which encrypt later reads.
        cipher.init(Cipher.ENCRYPT_MODE, key);
      }

      return true;
    } catch (KeyPermanentlyInvalidatedException e) {
      Timber.d("Secret key becomes invalid");
      return false;
    } catch (InvalidAlgorithmParameterException e) {
      // The parameters were rejected: retry with the CBC fallback cipher
      if (cipherSuite.startsWith("AES/CBC")) {
        // A rejected CBC init is not retried, so the recursion goes at most one level deep.
        throw new RuntimeException(e);
      }
      // Set before recursing so the decrypt branch of the retry uses IvParameterSpec instead of
      // GCM parameters.
      usingFallbackCipher = true;
      return initCipher(mode, "AES/CBC/PKCS7Padding");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private void createKey(boolean requireUserAuthentication) {
    KeyGenerator keyGenerator;
    try {
      keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
          "AndroidKeyStore");
    } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
      throw new RuntimeException("Failed to get an instance of KeyGenerator", e);
    }

    try {
      keyStore.load(null);
      // Each prepareEncryption therefore gets a fresh key, and any ciphertext made with the old
      // key becomes undecryptable.
      if (keyStore.containsAlias(DEFAULT_KEY_NAME)) {
        keyStore.deleteEntry(DEFAULT_KEY_NAME);
      }

      // The AES key serves the "AES/GCM/NoPadding" suite that initCipher requests and the
      // "AES/CBC/PKCS7Padding" suite it falls back to.
      KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(DEFAULT_KEY_NAME,
          KeyProperties.PURPOSE_ENCRYPT |
              KeyProperties.PURPOSE_DECRYPT)
          .setBlockModes(KeyProperties.BLOCK_MODE_GCM, KeyProperties.BLOCK_MODE_CBC)
          .setUserAuthenticationRequired(requireUserAuthentication)
          .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE, KeyProperties.ENCRYPTION_PADDING_PKCS7);
      // A new biometric enrollment invalidates the key, which initCipher reports as
      // KeyPermanentlyInvalidatedException.
      builder.setInvalidatedByBiometricEnrollment(true);

      keyGenerator.init(builder.build());

      // The key is stored under the alias; initCipher looks it up there, so the returned key is
      // not kept.
      keyGenerator.generateKey();
    } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException | KeyStoreException e) {
      throw new RuntimeException(e);
    }
  }
}
