package us.melrinex.data;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import javax.crypto.IllegalBlockSizeException;

/**
 * Keeps a PIN encrypted under a keystore key that can be tied to fingerprint authentication.
 */
public interface FingerprintCryptographyHelper {
  void reset();

  void encrypt(String pin);

  /**
   * Prepares the cryptography for encryption.
   *
   * @param requireUserAuthentication whether authentication by fingerprint is required when using the key
   */
  boolean prepareEncryption(boolean requireUserAuthentication);

  String decrypt() throws IllegalBlockSizeException;

  boolean isDecryptAvailable();

  boolean isUsingFallbackCipher();

  /**
   * Meaningful only after prepareEncryption or isDecryptAvailable has set up the cipher for the
   * intended mode.
   */
  FingerprintManagerCompat.CryptoObject getCryptoObject();
}
