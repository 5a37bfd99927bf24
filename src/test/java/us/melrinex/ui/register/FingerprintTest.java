/*
 * Runs PIN registration with a fingerprint sensor that Robolectric reports as present and
 * enrolled. It then relaunches the intro and unlocks with the same fingerprint. setUp registers
 * TestKeyStoreProvider under the name AndroidKeyStore, and tearDown removes it. Key generation and
 * key lookup share the static KEYS map, so the key generated during registration is the one the
 * keystore returns at unlock.
 */
package us.melrinex.ui.register;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import io.realm.Realm;
import us.melrinex.R;
import us.melrinex.StandIns;
import us.melrinex.ui.MainActivity;
import us.melrinex.ui.welcome.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Fingerprint enrolment and unlock on Robolectric's fingerprint manager. Robolectric has no "AndroidKeyStore"
 * provider, so this test installs one under that name that keeps AES keys in memory.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowFingerprintManager sensor;

    @Before
    public void setUp() {
        StandIns.start();
        // Realm.init keeps the first context it is given, as on a device; each test here has its own files dir
        ReflectionHelpers.setStaticField(Realm.class, "applicationContext", null);
        // Added before any activity is built, so keystore and AES key generator requests for that
        // provider name resolve to this class.
        Security.addProvider(new TestKeyStoreProvider());
        // The fingerprint feature and permission are both in place before RegisterActivity is
        // built.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // The shadow of the system FingerprintManager lets the test mark hardware as present,
        // enrol one fingerprint and fire successful scans.
        sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
    }

    @After
    public void tearDown() {
        // Security providers are process-wide. Removing this one by name keeps it from reaching
        // other test classes that run in the same JVM.
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void enrolledFingerprintUnlocksTheStore() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(app, RegisterActivity.class)).setup().get();
        ((EditText) register.findViewById(R.id.pinEntryEditText)).setText("4711");
        register.findViewById(R.id.btSave).performClick();
        ShadowLooper.idleMainLooper();
        // After the PIN is saved, the fingerprint enrolment fragment is attached under its tag.
        assertNotNull(register.getSupportFragmentManager().findFragmentByTag("RegisterFingerprintView"));

        sensor.authenticationSucceeds();
        // Three seconds of looper time covers any delayed step between the successful scan and the
        // register screen finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                WelcomeActivity.createIntent(app)).setup().get();
        welcome.findViewById(R.id.terms_button_accept).performClick();
        ShadowLooper.idleMainLooper();
        // A second scan at the intro is the unlock. On success the intro starts MainActivity.
        sensor.authenticationSucceeds();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    /** The Android keystore's part that the app uses: AES keys generated under an alias and read back. */
    public static final class TestKeyStoreProvider extends Provider {
        /**
         * Maps each alias to its key and is shared by Generator and Store, so a key generated
         * under an alias can be read back through the KeyStore.
         */
        static final Map<String, SecretKey> KEYS = new HashMap<>();

        public TestKeyStoreProvider() {
            // The provider's name has to be exactly AndroidKeyStore for getInstance calls that
            // pass that provider name to reach it.
            super("AndroidKeyStore", "1.0", "test keystore");
            // Services map to nested classes by class name. The JCA instantiates them
            // reflectively, which needs them to be public and static with no-argument
            // constructors.
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Generator extends KeyGeneratorSpi {
            /**
             * The alias is set only by the parameter-spec form of init. The other two init forms
             * leave it unchanged.
             */
            private String alias;

            @Override protected void engineInit(SecureRandom random) { }
            @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
                // The parameters must be a KeyGenParameterSpec. Any other spec fails this cast.
                alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            }
            @Override protected void engineInit(int keysize, SecureRandom random) { }
            @Override protected SecretKey engineGenerateKey() {
                // Makes 32 random bytes, which is a 256-bit AES key. The key is stored under the
                // alias from init before it is returned.
                byte[] key = new byte[32];
                new SecureRandom().nextBytes(key);
                SecretKey secretKey = new SecretKeySpec(key, "AES");
                KEYS.put(alias, secretKey);
                return secretKey;
            }
        }

        public static final class Store extends KeyStoreSpi {
            /**
             * The password is ignored. An unknown alias gives null.
             */
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            /**
             * No certificates or creation dates are kept, so these lookups return null.
             */
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
                // Only secret keys can be stored. Other key types fail the cast.
                KEYS.put(alias, (SecretKey) key);
            }
            /**
             * Raw-byte entries, certificate entries, store and load all do nothing, because
             * everything lives in KEYS.
             */
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public void engineStore(OutputStream stream, char[] password) { }
            @Override public void engineLoad(InputStream stream, char[] password) { }
        }
    }
}
