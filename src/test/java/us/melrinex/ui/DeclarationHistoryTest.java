/*
 * Drives the declaration history under Robolectric, from the Services tab of MainActivity to the
 * history list and back. Each test starts from an app whose PIN is already set. Each screen is
 * built from the intent the previous one recorded, and results are handed back by hand with
 * receiveResult. The helpers share entryController, historyIntent and search, so
 * entryFromServicesTab must run before historyRow or chooseFromHistory, which pause, restart and
 * resume the entry screen and read the list it opened. Declarations are written straight into the
 * Realm store through the app's object graph, which lets a test seed an ended or an active
 * declaration before the UI reads it.
 */
package us.melrinex.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import io.realm.Realm;

import us.melrinex.MelriNexApp;
import us.melrinex.R;
import us.melrinex.StandIns;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.RealmRepository;
import us.melrinex.data.model.DeclarationHistoryRepository;
import us.melrinex.ui.benefit.BenefitActivity;
import us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointActivity;
import us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryActivity;
import us.melrinex.ui.passports.PassportsPresenter;
import us.melrinex.ui.passports.PassportsViewImpl;
import us.melrinex.ui.register.RegisterActivity;
import us.melrinex.ui.search.SearchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.melrinex.TestSteps.storePassport;
import static us.melrinex.TestSteps.runStartedServices;
import static us.melrinex.TestSteps.tap;
import static us.melrinex.TestSteps.waitFor;
import static us.melrinex.billing.TestStore.setPurchasedSkus;

/** Job 11: the declaration history from the Services tab, the empty screen, and "declare again". */
@RunWith(RobolectricTestRunner.class)
public class DeclarationHistoryTest {

    /** The yearly MP+ subscription the store lists. */
    private static final String YEARLY = "mpc_plus_yearly_1499";

    /**
     * JUnit makes a new instance for each test method, so this reads the application Robolectric
     * set up for the current test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // Clears Realm's static context so that initialising Realm in this test uses this test's
        // application, not a value left behind by an earlier test in the same JVM.
        ReflectionHelpers.setStaticField(Realm.class, "applicationContext", null);
        // Re-arms Butter Knife's shared debouncer so the first tap of this test is not swallowed.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // With no arguments, no subscription is held, which is the starting state for every test
        // here.
        setPurchasedSkus();
        // Saving PIN 1234 through the real register screen gives the app a PIN before any screen
        // that needs one; the idle lets work that Save posts finish.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(app, RegisterActivity.class)).setup().get();
        ((EditText) register.findViewById(R.id.pinEntryEditText)).setText("1234");
        register.findViewById(R.id.btSave).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Without MP+, the history button leads to the benefit screen; a redeemed company code then
     * opens the empty history, whose button leads to the store page.
     */
    @Test
    public void withoutMpPlusTheBenefitScreenComesFirstThenTheEmptyHistory() throws Exception {
        // MP+ held when the Services tab started, and the store subscription has lapsed since
        setPurchasedSkus(YEARLY);
        // Main is built while YEARLY is held, and the idle lets the tabs finish setting up against
        // that store state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app)).setup().get();
        ShadowLooper.idleMainLooper();
        // Purchases are cleared after setup but before the tap, so the tap meets a store with no
        // subscription.
        setPurchasedSkus();
        tap(main.findViewById(R.id.btnViewDeclarationHistory));
        // Main started the benefit screen for a result, and that result is what reaches main later
        // in this test.
        ShadowActivity.IntentForResult benefit = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BenefitActivity.class.getName(), benefit.intent.getComponent().getClassName());

        // a company code renews MP+, and the history opens again: empty so far
        BenefitActivity screen = Robolectric.buildActivity(BenefitActivity.class, benefit.intent).setup().get();
        ((EditText) screen.findViewById(R.id.field_promo_code_text)).setText("FREEYEAR");
        // The company code dialog is added asynchronously, so this polls for its tag before the
        // confirm button is reached.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("company_code_dialog") != null);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("company_code_dialog"))
                .getDialog().findViewById(R.id.confirm_code_button).performClick();
        // Confirming the code ends the benefit screen, so its result code and intent are set once
        // it is finishing.
        waitFor(screen::isFinishing);
        // Activities built one by one are not linked, so main gets the benefit screen's result by
        // hand; this is what makes it open the history.
        shadowOf(main).receiveResult(benefit.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // A plain start, not for result, is read here.
        Intent empty = shadowOf(main).getNextStartedActivity();
        assertEquals(EmptyDeclarationHistoryActivity.class.getName(), empty.getComponent().getClassName());

        Activity emptyScreen = Robolectric.buildActivity(EmptyDeclarationHistoryActivity.class, empty).setup().get();
        tap(emptyScreen.findViewById(R.id.new_declaration_button));
        Intent store = shadowOf(emptyScreen).getNextStartedActivity();
        // The URL doubles as the assertion message, so a failure shows what was opened.
        assertTrue(store.getDataString(), store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    /**
     * An ended declaration can be declared again and refills the entry screen; after its passport
     * is deleted, the row says so and the form is left incomplete.
     */
    @Test
    public void pastDeclarationRefillsTheEntryScreenUntilItsPassportIsDeleted() throws Exception {
        runStartedServices(app);
        String uuid = storePassport(app, "Ann", "Example", "USA", new Date());
        // Using yesterday as the active-until date makes the declaration already ended, so its row
        // offers to declare again.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        saveSubmittedDeclaration(uuid, yesterday.getTime());
        AppCompatActivity entry = entryFromServicesTab();

        // the entry screen opens the history at once; the past declaration is listed, and declaring it again refills the form
        chooseFromHistory(entry, row -> {
            assertEquals("JFK New York", ((TextView) row.findViewById(R.id.portName)).getText().toString());
            assertEquals("Ann Example - USA", ((TextView) row.findViewById(R.id.passports)).getText().toString());
            assertEquals(app.getString(R.string.button_declare_again), ((TextView) row.findViewById(R.id.declareAgain)).getText().toString());
        });
        // The row shows "JFK New York", while the port field is refilled with only "New York".
        assertEquals("New York", ((EditText) entry.findViewById(R.id.etPort)).getText().toString());
        assertEquals(View.VISIBLE, entry.findViewById(R.id.iv0_0).getVisibility());
        assertTrue(entry.findViewById(R.id.entryQuestionsButton).isEnabled());
        // While the passport exists, the refill is complete and no incomplete dialog is shown.
        assertNull(entry.getSupportFragmentManager().findFragmentByTag("trip_history_incomplete_dialog"));

        // once its passport is deleted, the same declaration is incomplete
        Activity passports = Robolectric.buildActivity(PassportsActivity.class, new Intent(app, PassportsActivity.class)).setup().get();
        PassportsViewImpl list = (PassportsViewImpl) ((AppCompatActivity) passports).getSupportFragmentManager()
                .findFragmentByTag("PassportListView");
        ((PassportsPresenter<?>) list.getPresenter()).requestDelete(uuid);
        // The entry screen's own history button reopens the list; entryController still drives
        // that same entry screen.
        tap(entry.findViewById(R.id.declarationHistoryButton));
        chooseFromHistory(entry, row -> assertEquals(app.getString(R.string.text_passport_removed),
                ((TextView) row.findViewById(R.id.passports)).getText().toString()));
        // The same declaration now refills only in part: the incomplete dialog is shown and the
        // iv0_0 view turns INVISIBLE.
        assertNotNull(entry.getSupportFragmentManager().findFragmentByTag("trip_history_incomplete_dialog"));
        assertEquals(View.INVISIBLE, entry.findViewById(R.id.iv0_0).getVisibility());
    }

    /**
     * A declaration that is still active offers to be viewed, and tapping it opens MainActivity on
     * page 1.
     */
    @Test
    public void activeDeclarationOpensItsReceipts() throws Exception {
        runStartedServices(app);
        // submitted just now: active for the four hours the store gives it
        saveSubmittedDeclaration(storePassport(app, "Ann", "Example", "USA", new Date()), null);
        View row = historyRow(entryFromServicesTab());
        assertEquals(app.getString(R.string.button_view_declaration), ((TextView) row.findViewById(R.id.declareAgain)).getText().toString());
        tap(row.findViewById(R.id.declareAgain));
        // This start is read from the application's shadow, where it was recorded, not from the
        // list screen's.
        Intent receipts = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), receipts.getComponent().getClassName());
        // A default of 0 makes a missing extra fail this check.
        assertEquals(1, receipts.getIntExtra("page", 0));
    }

    /**
     * Kept so that the helpers can move the entry screen through its lifecycle while the history
     * list is in front.
     */
    private ActivityController<DeclarationEntryPointActivity> entryController;

    /** With MP+ held, the Services tab's history button opens the entry screen, which opens the history. */
    private AppCompatActivity entryFromServicesTab() {
        // The subscription is held, so the history button leads to the entry screen rather than to
        // the benefit screen.
        setPurchasedSkus(YEARLY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app)).setup().get();
        ShadowLooper.idleMainLooper();
        tap(main.findViewById(R.id.btnViewDeclarationHistory));
        Intent launch = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(DeclarationEntryPointActivity.class.getName(), launch.getComponent().getClassName());
        // The controller is stored, not only its activity, for the pause, restart and resume steps
        // in the helpers below.
        entryController = Robolectric.buildActivity(DeclarationEntryPointActivity.class, launch).setup();
        return entryController.get();
    }

    /**
     * Lets chooseFromHistory check a row's contents before it taps the row; call sites pass
     * lambdas.
     */
    interface RowCheck {
        void check(View row);
    }

    /**
     * Both are set by historyRow and read by chooseFromHistory to pass the list's result back to
     * the entry screen.
     */
    private Intent historyIntent;
    private Activity search;

    /** Runs the history list the entry screen started; returns the row of its one declaration. */
    private View historyRow(Activity entry) {
        // The entry screen's start of the history list is posted, so the looper runs before the
        // start is read.
        ShadowLooper.idleMainLooper();
        historyIntent = shadowOf(entry).getNextStartedActivityForResult().intent;
        assertEquals(SearchActivity.class.getName(), historyIntent.getComponent().getClassName());
        assertEquals("declaration_history", historyIntent.getStringExtra("type"));
        // Pausing and stopping the entry screen, as when it goes behind another activity, makes
        // the later restart, start and resume valid lifecycle moves.
        entryController.pause().stop();
        // visible() attaches the window, which the RecyclerView needs before it can lay out rows.
        search = Robolectric.buildActivity(SearchActivity.class, historyIntent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Robolectric does no layout pass by itself, so a measure and a 1080x1920 layout bind view
        // holders that can then be looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The adapter holds two items, and the one declaration sits at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        return list.findViewHolderForAdapterPosition(1).itemView;
    }

    /** Checks the history's one past declaration, taps it and hands the result back to the entry screen. */
    private void chooseFromHistory(Activity entry, RowCheck check) {
        View row = historyRow(entry);
        check.check(row);
        tap(row.findViewById(R.id.declareAgain));
        // Tapping the row finishes the list with a result.
        assertTrue(search.isFinishing());
        // Follows the platform's order: the entry screen restarts and starts, gets the result,
        // then resumes, so its result handling runs before onResume.
        entryController.restart().start();
        shadowOf(entry).receiveResult(historyIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        entryController.resume();
        // Lets the refill posted by the result handling finish before the form is checked.
        ShadowLooper.idleMainLooper();
    }

    /** As the entry screen stores a submitted declaration at JFK with Northwind Air (its receipt's date as the end). */
    private void saveSubmittedDeclaration(String passportUuid, Date activeUntil) {
        // The realm is opened before passports, the port and the line are looked up, and closed
        // after the transaction.
        RealmRepository repository = graph(RealmRepository.class);
        repository.openRealm(app);
        // A null activeUntil gives a declaration that is still active, while a past date gives one
        // that has ended; the other null argument is passed as it stands.
        graph(RealmProvider.class).executeTransaction(app, realm -> DeclarationHistoryRepository.Companion.save(realm,
                repository.findPassports(Collections.singletonList(passportUuid)), repository.findPort("JFK"),
                repository.findLine("NW"), null, activeUntil));
        repository.closeRealm(app);
    }

    /**
     * Looks up the app's own instance of the given type in its object graph, so the test shares
     * the repositories the screens use.
     */
    private <T> T graph(Class<T> type) {
        return MelriNexApp.get(app).getGraph().get(type);
    }
}
