/*
 * Manages the encrypted Realm files behind a PIN. unlock derives key material from the PIN and,
 * once, moves the files from a key derived with PBKDF2WithHmacSHA1 to that material. It then
 * test-opens the database through RealmProvider and closes it again. The reEncryptionInProgress
 * preference decides whether that re-encryption runs and is written by both unlock and
 * reEncryptDatabase. deleteDatabase and databaseExists both refer to the file default0 in the
 * Realm directory.
 */
package us.melrinex.data;

import android.content.Context;

import com.dorlatro.mpc.sdk.ui.realm.RealmLibraryDeclaration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import timber.log.Timber;

import us.melrinex.data.prefs.BooleanPreference;
import us.melrinex.data.prefs.StringPreference;
import us.melrinex.util.RealmUtil;

public class RealmFileManager {
  private final CryptographyHelper cryptographyHelper;
  private final RealmProvider realmProvider;
  private final File realmDirectory;
  private final BooleanPreference reEncryptionInProgress;
  private final StringPreference keyPreference;
  private final StringPreference ivPreference;

  public RealmFileManager(File realmDirectory,
                          CryptographyHelper cryptographyHelper,
                          RealmProvider realmProvider,
                          BooleanPreference reEncryptionInProgress,
                          StringPreference keyPreference,
                          StringPreference ivPreference) {
    this.cryptographyHelper = cryptographyHelper;
    this.realmProvider = realmProvider;
    this.realmDirectory = realmDirectory;
    this.reEncryptionInProgress = reEncryptionInProgress;
    this.keyPreference = keyPreference;
    this.ivPreference = ivPreference;
  }

  /**
   * Unlock the Realm database with the given PIN.
   *
   * @return True if the PIN was correct and the database was opened successfully. False
   * otherwise.
   * @throws ReEncryptionFailedException if re-encrypting the database failed
   */
  public boolean unlock(Context context, String pin) throws ReEncryptionFailedException {
    try {
      // Derives the key material from the PIN; if this throws, the generic catch clears the helper
      // and returns false.
      cryptographyHelper.initialize(pin);
      // The flag stays true after a re-encryption pass that did not throw, so later unlocks skip
      // this block. It is reset to false when the pass throws, so the next unlock tries again.
      if (!reEncryptionInProgress.getValue()) {
        try {
          reEncryptDatabase(context, pin, cryptographyHelper.getKeyMaterial(), keyPreference, ivPreference);
        } catch (Exception e) {
          reEncryptionInProgress.setValue(false);
          throw e;
        }
      }
      // True only if the provider opens the database with the new key; a file error such as a
      // wrong key makes openRealm return null.
      return realmProvider.openRealm(context) != null;
    } catch (ReEncryptionFailedException e) {
      Timber.i(e, "DB re-encryption failed");
      throw e;
    } catch (Exception e) {
      // clearing crypto setup on failure to have consistent state
      cryptographyHelper.clear();
      Timber.d(e, "Failed to setup database");
      return false;
    } finally {
      // The test instance is closed in every case, so even a successful unlock leaves no Realm
      // open in the provider.
      realmProvider.closeRealm(context);
    }
  }

  /**
   * Deletes the Realm database.
   *
   * @param context context
   * @return true if the Realm database was deleted
   */
  public boolean deleteDatabase(Context context) {
    Realm.init(context);
    // Uses the same file name, schema version and migration as the app database; deleteRealm
    // returns false when the files could not be removed.
    boolean deleted = Realm.deleteRealm(new RealmConfiguration.Builder()
      .name("default0")
      .schemaVersion(13L)
      .migration(new Migration())
      .encryptionKey(generateRandomKey())
      .build());

    if (!deleted) {
      Timber.w("Delete realm database failed");
    }
    return deleted;
  }

  public boolean databaseExists() {
    return new File(realmDirectory, "default0").exists();
  }

  private byte[] generateRandomKey() {
    // Realm encryption keys are 64 bytes long.
    byte[] randomKey = new byte[64];
    new SecureRandom().nextBytes(randomKey);
    return randomKey;
  }

  private void reEncryptDatabase(Context context, String pin, byte[] randomKey,
                                 StringPreference keyPreference,
                                 StringPreference ivPreference)
    throws NoSuchAlgorithmException, InvalidKeySpecException, ReEncryptionFailedException {

    // Set before any file is opened; unlock resets it to false if this method throws.
    reEncryptionInProgress.setValue(true);

    // set up a new crypto helper with legacy key derivation algorithm
    CryptographyHelper legacyCryptoHelper = new CryptographyHelper(keyPreference, ivPreference);
    legacyCryptoHelper.initializeWithAlgorithm(pin, "PBKDF2WithHmacSHA1");
    byte[] legacyKey = legacyCryptoHelper.getKeyMaterial();

    Realm.init(context);
    RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
      .schemaVersion(13L)
      .name("default0");

    // legacyConfig is built before the builder's key is replaced, so the two configurations differ
    // only in their key.
    RealmConfiguration legacyConfig = builder.encryptionKey(legacyKey).build();
    RealmConfiguration randomKeyConfig = builder.encryptionKey(randomKey).build();

    Realm sdkRealm = null;
    Realm legacyRealm;
    boolean legacyRealmOpened = false;
    boolean sdkRealmOpened = false;

    // Each open attempt swallows its exception, and the two flags record which key currently opens
    // the file.
    try {
      legacyRealm = Realm.getInstance(legacyConfig);
      legacyRealmOpened = true;
    } catch (Exception e) {
      legacyRealm = null;
    }

    try {
      sdkRealm = Realm.getInstance(randomKeyConfig);
      sdkRealmOpened = true;
    } catch (Exception e) {
      // the database cannot be opened with the random key
    }

    // re-encrypt only if the database opens with the legacy key but not with the random key
    if (legacyRealmOpened && !sdkRealmOpened && legacyRealm != null) {
      // The legacy instance is closed before the files are rewritten. When the new key already
      // opens the file, or neither key does, nothing is rewritten.
      legacyRealm.close();

      // Moves both the app file (schema 13) and the SDK file mpc-sdk (schema 4) from the legacy
      // key to the new key. A false from either one ends the pass with
      // ReEncryptionFailedException.
      boolean mpReencrypted = RealmUtil.reencryptRealm(
        context, realmDirectory, "default0",
        13L, legacyKey, randomKey, null);

      boolean sdkReencrypted = RealmUtil.reencryptRealm(
        context, realmDirectory, "mpc-sdk",
        4L, legacyKey, randomKey, new RealmLibraryDeclaration());

      if (!mpReencrypted || !sdkReencrypted) {
        throw new ReEncryptionFailedException();
      }
    }

    if (sdkRealm != null) {
      sdkRealm.close();
    }
  }
}
