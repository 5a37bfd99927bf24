/*
 * Drives BenefitActivity under Robolectric through the yearly and monthly subscribe buttons,
 * company codes typed into the promo field, a screen rotation and a saved subscription that has
 * since ended. Each test checks the outcome in three places: whether the activity finishes and
 * with which result code, the MpPlusValidator held by the screen's presenter, and the default
 * SharedPreferences keys local_subscription_id and local_subscription_expiration. setUp starts
 * StandIns before each test, and tearDown resets TestStore so that a paid store or bought SKUs
 * from one test do not carry into the next. Every screen is built through open() or a controller
 * and then idled, so its fragment and presenter exist before a test touches them.
 */
package us.melrinex.ui.benefit;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.ZonedDateTime;

import us.melrinex.R;
import us.melrinex.StandIns;
import us.melrinex.data.MpPlusValidator;
import us.melrinex.ui.welcome.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.melrinex.TestSteps.waitFor;
import static us.melrinex.billing.TestStore.setPurchasedSkus;
import static us.melrinex.billing.TestStore.setPaid;

/**
 * MP+: the benefit screen as the scan gate and the history buttons open it, the commerce stand-in for
 * company codes and the Play Billing stand-in, on which nothing is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class BenefitActivityTest {

    /**
     * Default preferences of the Robolectric application; the tests read the saved subscription
     * from them, and one test seeds them directly.
     */
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        StandIns.start();
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // the Play Billing stand-in back to its default: unpaid, nothing bought
        setPaid(false);
        setPurchasedSkus();
    }

    @Test
    public void purchaseOnAPaidStoreUnlocksMpPlus() {
        // With the store marked paid the subscribe click completes, whereas in
        // purchasesGoNowhereOnTheUnpaidStore the same click only shows purchase_error.
        setPaid(true);
        BenefitActivity activity = open();
        // Checked before the click so the later assertTrue shows that the click granted the SKU,
        // not state left from setup.
        assertFalse(validator(activity).hasPurchasedSku());

        activity.findViewById(R.id.button_subscribe).performClick();
        // Runs the main-looper tasks posted by the click so the purchase outcome is applied before
        // the assertions.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(validator(activity).hasPurchasedSku());
    }

    @Test
    public void freeCompanyCodeGrantsMpPlusUntilItsExpiry() {
        BenefitActivity activity = open();
        // enterCode returns once the lookup has answered; for an accepted code that means the
        // company_code_dialog fragment exists, so the cast below finds it.
        enterCode(activity, "FREEYEAR");
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("company_code_dialog");
        dialog.getDialog().findViewById(R.id.confirm_code_button).performClick();
        // The grant after confirming does not finish within one idle, so the test polls until the
        // activity is finishing.
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(validator(activity).hasPurchasedSku());
        // the commerce service's subscription: 52 weeks from the consumption
        ZonedDateTime expiry = ZonedDateTime.parse(preferences.getString("local_subscription_expiration", null));
        // Distance between the saved expiry and now plus 52 weeks; an expiry one hour off gives
        // 3600 s and fails the 60-second bound below.
        Duration off = Duration.between(ZonedDateTime.now().plusWeeks(52), expiry).abs();
        assertTrue(expiry + " is not 52 weeks ahead", off.getSeconds() < 60);
        assertTrue(preferences.contains("local_subscription_id"));
    }

    @Test
    public void companyCodeDialogOutlivesTurningTheScreen() {
        // Built through a controller rather than open() so that the same activity can be
        // recreated, as on a configuration change.
        ActivityController<BenefitActivity> controller = Robolectric.buildActivity(BenefitActivity.class,
                BenefitActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup();
        ShadowLooper.idleMainLooper();
        enterCode(controller.get(), "FREEYEAR");

        // recreate() destroys and rebuilds the activity; the dialog must come back from the
        // fragment manager with its title still naming the typed code.
        BenefitActivity activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        TextView title = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("company_code_dialog"))
                .getDialog().findViewById(R.id.title_text);
        assertEquals(activity.getString(R.string.discount_code_title, "FREEYEAR"), title.getText().toString());
    }

    @Test
    public void unknownAndUsedUpCodesAreRefused() {
        BenefitActivity activity = open();
        TextInputLayout layout = activity.findViewById(R.id.field_promo_code_layout);
        // Both codes must end the same way: promocode_invalid on the field and no confirmation
        // dialog; the code is the assertion message so a failure names which one broke.
        for (String code : new String[] {"NOSUCHCODE", "USEDUP"}) {
            enterCode(activity, code);
            assertEquals(code, activity.getString(R.string.promocode_invalid), String.valueOf(layout.getError()));
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("company_code_dialog"));
        }
        // Checked after both attempts, so neither refused code may have granted MP+ or saved a
        // subscription id.
        assertFalse(validator(activity).hasPurchasedSku());
        assertFalse(preferences.contains("local_subscription_id"));
    }

    @Test
    public void purchasesGoNowhereOnTheUnpaidStore() {
        BenefitActivity activity = open();
        // the yearly and monthly subscriptions, and a paid company code
        for (int button : new int[] {R.id.button_subscribe, R.id.button_subscribe_monthly}) {
            // Cleared each round so the assertion reads the toast from this click, not the one
            // from the previous button.
            ShadowToast.reset();
            activity.findViewById(button).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(activity.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast());
        }
        // Unlike the refused codes, HALFYEAR opens the confirmation dialog, yet confirming it on
        // the unpaid store still ends in purchase_error.
        enterCode(activity, "HALFYEAR");
        ShadowToast.reset();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("company_code_dialog"))
                .getDialog().findViewById(R.id.confirm_code_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast());

        // After all three attempts the screen stays open and the validator still reports no
        // purchase.
        assertFalse(activity.isFinishing());
        assertFalse(validator(activity).hasPurchasedSku());
    }

    @Test
    public void expiredLocalSubscriptionNoLongerCounts() {
        // Saved while it held; the commerce service now says it ended on 2020-01-31. The intro re-checks it
        // once the privacy statement is accepted.
        preferences.edit().putString("local_subscription_id", "9f1c2d3e-0002-4a5b-8c7d-000000000002")
                .putString("local_subscription_expiration", ZonedDateTime.now().plusDays(3).toOffsetDateTime().toString())
                .commit();
        // The seeded expiry lies three days ahead, so only the re-check started by accepting the
        // terms on WelcomeActivity can rewrite it; the wait ends once the saved value has been
        // replaced.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)).setup().get();
        welcome.findViewById(R.id.terms_button_accept).performClick();
        waitFor(() -> preferences.getString("local_subscription_expiration", "").startsWith("2020-01-31"));

        // open() builds a fresh benefit screen whose validator must now reject the rewritten
        // entry, and the saved id must be gone as well.
        assertFalse(validator(open()).hasPurchasedSku());
        assertFalse(preferences.contains("local_subscription_id"));
    }

    @Test
    public void pagerShowsAllSixBenefits() {
        // One indicator tab per benefit page, so six tabs mean six pages.
        assertEquals(6, ((TabLayout) open().findViewById(R.id.page_indicator)).getTabCount());
    }

    /**
     * setup() creates, starts and resumes the activity; idling afterwards runs the work it posted,
     * so the BenefitViewImpl fragment and its presenter are ready.
     */
    private static BenefitActivity open() {
        BenefitActivity activity = Robolectric.buildActivity(BenefitActivity.class,
                BenefitActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Types the code; the screen looks it up after a 500 ms pause in typing. */
    private static void enterCode(BenefitActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.field_promo_code_text)).setText(code);
        // Waits for either outcome of the lookup, an error on the layout for a refused code or the
        // dialog for an accepted one, so callers continue only after it has answered.
        TextInputLayout layout = activity.findViewById(R.id.field_promo_code_layout);
        waitFor(() -> layout.getError() != null
                || activity.getSupportFragmentManager().findFragmentByTag("company_code_dialog") != null);
    }

    /** The MpPlusValidator the app's graph gave the benefit screen. */
    private static MpPlusValidator validator(BenefitActivity activity) {
        // The fragment is found by its tag, and the validator is read from the presenter's field
        // named validator by reflection, so renaming that field breaks these tests.
        BenefitViewImpl view = (BenefitViewImpl) activity.getSupportFragmentManager().findFragmentByTag("BenefitViewImpl");
        return ReflectionHelpers.getField(view.getPresenter(), "validator");
    }
}
