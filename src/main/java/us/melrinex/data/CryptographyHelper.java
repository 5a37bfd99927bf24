/*
 * Derives two keys from one password with a PBKDF2-style factory, each with its own salt, and
 * joins them into 64 bytes of key material. Each salt is created randomly on first use and kept as
 * Base64 in its preference, so the same password gives the same keys in later runs. initialize
 * must run before getKeyMaterial or getSecretKey, since those read the derived keys; clear drops
 * keys and salts from memory only. Every public instance method is synchronized on the instance.
 */
package us.melrinex.data;

import android.util.Base64;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import us.melrinex.data.prefs.StringPreference;

/**
 * Derives secret keys from a password using salts stored in preferences.
 */
public class CryptographyHelper {
  private final StringPreference cipherSaltPreference;
  private final StringPreference macSaltPreference;

  /**
   * In-memory copies of the salts and derived keys; null before initialize and after clear.
   */
  private byte[] cipherSalt;
  private byte[] macSalt;
  private SecretKey cipherKey;
  private SecretKey macKey;

  public CryptographyHelper(StringPreference cipherSaltPreference, StringPreference macSaltPreference) {
    this.cipherSaltPreference = cipherSaltPreference;
    this.macSaltPreference = macSaltPreference;
  }

  public static byte[] randomBytes(int num) {
    // Fresh SecureRandom on each call; also used for the 32-byte salts.
    SecureRandom rng = new SecureRandom();
    byte[] b = new byte[num];
    rng.nextBytes(b);
    return b;
  }

  private static SecretKey deriveKey(char[] password, byte[] salt, String algorithm)
      throws NoSuchAlgorithmException, InvalidKeySpecException {
    SecretKeyFactory factory = SecretKeyFactory.getInstance(algorithm);
    // 1000 iterations and a 256-bit output, so each encoded key is 32 bytes.
    KeySpec spec = new PBEKeySpec(password, salt, 1000, 256);
    return factory.generateSecret(spec);
  }

  private static String toBase64(byte[] b) {
    return Base64.encodeToString(b, Base64.DEFAULT);
  }

  private static byte[] fromBase64(String s) {
    return Base64.decode(s, Base64.DEFAULT);
  }

  /**
   * Initializes the {@link CryptographyHelper} with the given password.
   *
   * @param password password to derive the keys
   * @throws NoSuchAlgorithmException if the key derivation algorithm is not available
   * @throws InvalidKeySpecException  if the key spec is invalid
   */
  public synchronized void initialize(String password) throws NoSuchAlgorithmException, InvalidKeySpecException {
    initializeWithAlgorithm(password, "PBKDF2WithHmacSHA512");
  }

  /**
   * Derives the keys from the password with the given key derivation algorithm.
   */
  public synchronized void initializeWithAlgorithm(String password, String algorithm) throws NoSuchAlgorithmException, InvalidKeySpecException {
    // Salt first, then key, for each of the two keys; a distinct salt per key makes the cipher key
    // and MAC key differ for the same password.
    cipherSalt = loadOrCreateSalt(cipherSaltPreference);
    cipherKey = deriveKey(password.toCharArray(), cipherSalt, algorithm);
    macSalt = loadOrCreateSalt(macSaltPreference);
    macKey = deriveKey(password.toCharArray(), macSalt, algorithm);
  }

  public synchronized boolean isInitialized() {
    return cipherKey != null && macKey != null;
  }

  public synchronized boolean isNotInitialized() {
    return !isInitialized();
  }

  public synchronized byte[] getKeyMaterial() {
    // 64 bytes holds both 32-byte keys: the cipher key fills bytes 0 to 31, and the MAC key is
    // copied at offset 32, its length.
    final byte[] keyMaterial = new byte[64];
    // Precondition: initialize has run, or cipherKey is null here.
    byte[] encodedCipherKey = cipherKey.getEncoded();
    System.arraycopy(encodedCipherKey, 0, keyMaterial, 0, encodedCipherKey.length);
    byte[] encodedMacKey = macKey.getEncoded();
    System.arraycopy(encodedMacKey, 0, keyMaterial, encodedCipherKey.length, encodedMacKey.length);
    return keyMaterial;
  }

  public synchronized SecretKey getSecretKey() {
    final byte[] keyMaterial = getKeyMaterial();
    // Wraps the full 64 bytes in a key object; the algorithm name is only recorded as given.
    return new SecretKeySpec(keyMaterial, 0, keyMaterial.length, "MpcSecretKey");
  }

  /**
   * Clears the derived keys and salts from memory.
   */
  public synchronized void clear() {
    // Preferences are left alone, so the salts persist and a later initialize with the same
    // password rebuilds the same keys.
    cipherKey = null;
    macKey = null;
    cipherSalt = null;
    macSalt = null;
  }

  private byte[] loadOrCreateSalt(StringPreference preference) {
    byte[] salt;
    if (preference.isSet()) {
      // An existing stored salt is decoded and reused.
      salt = fromBase64(preference.getValue());
    } else {
      // First run: 32 random bytes, saved before returning so the next initialize finds and reuses
      // them.
      salt = randomBytes(32);
      preference.setValue(toBase64(salt));
    }
    return salt;
  }
}
