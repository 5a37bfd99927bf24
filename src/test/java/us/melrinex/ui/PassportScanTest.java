package us.melrinex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.widget.EditText;

import com.dorlatro.scanner.sdk.DocumentScannerActivity;
import com.dorlatro.scanner.sdk.input.MrzParser;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Collections;

import us.melrinex.R;
import us.melrinex.StandIns;
import us.melrinex.billing.BillingClientWrapperImpl;
import us.melrinex.ui.benefit.BenefitActivity;
import us.melrinex.ui.widget.DateTimeButton;

/**
 * Job 6: the editor's scanner is for MP+ members on a supported device; a scan fills the form.
 */
@RunWith(RobolectricTestRunner.class)
public class PassportScanTest {

    private static final String MRZ = "P<USADOE<<JANE<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n"
            + "X123456785USA8005171F3101023<<<<<<<<<<<<<<02";

    private Application app;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
        // Remote config lists this device as one the scanner supports; the intro fetches it on each start.
        FirebaseRemoteConfig.publish(Collections.singletonMap("passport_scanner_whitelist",
                new JSONObject().put(Build.BRAND, new JSONArray().put(Build.MODEL)).toString()));
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @After
    public void tearDown() {
        setPurchasedSkus();
        FirebaseRemoteConfig.publish(null);
    }

    @Test
    public void scanButtonNeedsMpPlus() {
        Activity editor = Robolectric.buildActivity(PassportEditActivity.class,
                PassportEditActivity.Companion.createIntent(app)).setup().get();
        click(editor);
        ShadowActivity.IntentForResult benefit = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(BenefitActivity.class.getName(), benefit.intent.getComponent().getClassName());
        assertEquals(302, benefit.requestCode & 0xffff); // the fragment's request, under its index

        setPurchasedSkus("mpc_plus_yearly_1499");
        click(editor);
        ShadowActivity.IntentForResult scanner = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(DocumentScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());
        assertEquals(301, scanner.requestCode & 0xffff);
    }

    @Test
    public void scanFillsTheForm() {
        setPurchasedSkus("mpc_plus_yearly_1499");
        PassportEditActivity editor = Robolectric.buildActivity(PassportEditActivity.class,
                PassportEditActivity.Companion.createIntent(app)).setup().get();
        // a new passport: the scanner opens at once
        ShadowActivity.IntentForResult scanner = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(DocumentScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());

        shadowOf(editor).receiveResult(scanner.intent, 100,
                new Intent().putExtra("mrz", new MrzParser(Clock.systemUTC()).parse(MRZ)));
        ShadowLooper.idleMainLooper();

        assertEquals("X12345678", text(editor, R.id.etPassportNumber));
        assertEquals("DOE", text(editor, R.id.etLastName));
        assertEquals("JANE", text(editor, R.id.etFirstName));
        assertEquals(LocalDate.of(1980, 5, 17), date(editor, R.id.btnDateOfBirth));
        assertEquals(LocalDate.of(2031, 1, 2), date(editor, R.id.btnDateOfExpiration));
        assertEquals(editor.getString(R.string.sex_female), text(editor, R.id.btnSex));
        assertEquals("USA", text(editor, R.id.btnNationality));
        assertEquals("USA", text(editor, R.id.btnIssuingCountry));
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("scan_successful_dialog"));
    }

    /** The billing stand-in's test seam: the store holds a purchase of each SKU. */
    private static void setPurchasedSkus(String... skus) {
        ReflectionHelpers.callStaticMethod(BillingClientWrapperImpl.class, "setPurchasedSkus",
                ClassParameter.from(String[].class, skus));
    }

    private static void click(Activity editor) {
        editor.findViewById(R.id.btnScanPassport).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static LocalDate date(Activity activity, int id) {
        return ((DateTimeButton) activity.findViewById(id)).getDate().toInstant().atZone(ZoneOffset.UTC).toLocalDate();
    }
}
