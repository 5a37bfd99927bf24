/*
 * Runs the declaration flow under Robolectric by building each activity in turn: the intent a
 * screen started is read from its shadow, start() builds the next activity from it, and results of
 * screens started for a result are handed back to the entry screen with receiveResult. The entry
 * screen's controller and activity are kept in fields so that choose, declare, result and
 * finishDeclaration can pause and stop it while a child screen runs and restart it afterwards, as
 * the real lifecycle would. The tests cover a full submission with receipts and QR codes, a
 * refusal, an unreachable backend, a port the backend dropped, backing out of the overview,
 * rotation of the entry screen and two cases on the search screen. Before each test setUp resets
 * static state, starts StandIns and saves a PIN, so every test begins registered.
 */
package us.melrinex.ui.declarationEntryPoint;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorlatro.mpc.sdk.core.model.Airline;
import com.dorlatro.mpc.sdk.core.model.Airport;
import com.dorlatro.mpc.sdk.core.model.Airterminal;
import com.dorlatro.mpc.sdk.ui.MpcUi;
import com.dorlatro.mpc.sdk.ui.overview.OverviewActivity;
import com.dorlatro.mpc.sdk.ui.qrcode.QrCodeActivity;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;


import io.realm.Realm;
import io.realm.RealmConfiguration;

import us.melrinex.MelriNexApp;
import us.melrinex.R;
import us.melrinex.StandIns;
import us.melrinex.data.model.DeclarationHistory;
import us.melrinex.data.model.LineRepository;
import us.melrinex.data.model.Port;
import us.melrinex.data.model.PortRepository;
import us.melrinex.data.model.Terminal;
import us.melrinex.data.model.TerminalRepository;
import us.melrinex.ui.MainActivity;
import us.melrinex.ui.register.RegisterActivity;
import us.melrinex.ui.search.SearchActivity;
import us.melrinex.ui.widget.PinEntryEditText;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.melrinex.TestSteps.storePassport;
import static us.melrinex.TestSteps.runStartedServices;
import static us.melrinex.TestSteps.tap;

/**
 * Job 10 from the main screen's empty receipts tab: passports, airport and airline on the entry screen, then the SDK's
 * notices, questions, overview and submission to the backend stand-in, and back to the receipts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeclarationSubmissionTest {

    /**
     * Robolectric application for this test, used to build intents, read resources and reach the
     * app's graph and the SDK.
     */
    private Application app;
    /**
     * Controller of the current entry screen, set by choose(); the helpers pause and stop it while
     * a child screen runs, then restart and resume it once its result is delivered.
     */
    private ActivityController<? extends Activity> entryController;
    /**
     * Activity of entryController, used to read the intents it starts and to receive results.
     */
    private Activity entry;

    @Before
    public void setUp() throws Exception {
        // Clears Realm's static context so that Realm does not keep the application object of an
        // earlier test in the same JVM.
        ReflectionHelpers.setStaticField(Realm.class, "applicationContext", null);
        // ButterKnife's debouncer sets this static flag to false on a click and only resets it
        // from a posted task; forcing it true stops a flag left from an earlier test from
        // swallowing the first click here.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
        // Saves the PIN through the register screen, then runs the services its save started
        // before any test body begins.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((PinEntryEditText) register.findViewById(R.id.pinEntryEditText)).setText("1234");
        register.findViewById(R.id.btSave).performClick();
        runStartedServices(app);
    }

    @Test
    public void twoPassportsAtAnAirportAnsweredAndSubmittedShowTwoReceiptsWithQrCodes() throws Exception {
        storePassport(app, "Ann", "Example", "USA", new Date());
        storePassport(app, "Ben", "Example", "CAN", new Date());
        Activity main = receiptsTab(MainActivity.createIntent(app));
        // With no receipts yet the empty container shows, and tapping its item starts the entry
        // screen, whose intent declare() takes.
        assertEquals(View.VISIBLE, main.findViewById(R.id.receipts_empty_container).getVisibility());
        tap(main.findViewById(R.id.fragment_receipts_item));
        Intent notice = declare(shadowOf(main).getNextStartedActivity(), 2);

        // All six answers no; the sixth page that exists only for the CAN passport is answered
        // inside answer().
        Activity overview = answer(notice, false, false, false, false, false, false);
        // each traveller's own dates: born 1980, passport valid until 2035
        String born = ((TextView) overview.findViewById(R.id.passports_textview_birthdate)).getText().toString();
        assertTrue(born, born.contains("1980"));
        String expiry = ((TextView) overview.findViewById(R.id.passports_textview_expirationdate)).getText().toString();
        assertTrue(expiry, expiry.contains("2035"));
        tap(overview.findViewById(R.id.tripoverview_radiobutton_accept_yes));
        tap(overview.findViewById(R.id.tripoverview_button_submit));
        // submitting() returns once the screen finishes or shows a dialog; on success it finishes
        // with no dialog.
        Activity submitting = submitting(overview);
        assertTrue(submitting.isFinishing());
        // Hands the forwarded result to the entry screen, which then starts MainActivity, read
        // next.
        finishDeclaration(notice, submitting);

        Intent home = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // A successful submission also schedules an alarm.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        Realm realm = Realm.getInstance(MelriNexApp.get(app).getGraph().get(RealmConfiguration.class));
        // One history row for the whole declaration, although two passports were declared.
        assertEquals(1, realm.where(DeclarationHistory.class).findAll().size());
        realm.close();

        Activity receipts = receiptsTab(home);
        ViewPager pages = receipts.findViewById(R.id.receipts_viewPager);
        // One receipt page per declared passport.
        assertEquals(2, pages.getAdapter().getCount());
        View first = pages.getChildAt(0);
        ImageView qr = first.findViewById(R.id.receipt_imageView_qrcode);
        // The QR image is filled in asynchronously; the loop polls up to 200 × 25 ms, about 5 s,
        // idling the looper each time so posted work can land.
        for (int i = 0; i < 200 && qr.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, qr.getVisibility());
        qr.performClick();
        Intent zoom = shadowOf(receipts).getNextStartedActivity();
        assertEquals(QrCodeActivity.class.getName(), zoom.getComponent().getClassName());
        // The qrcode extra starts with the port and airline codes chosen on the entry screen.
        assertTrue(zoom.getStringExtra("qrcode").startsWith("MPC1|JFK|NW|"));
        Activity qrScreen = Robolectric.buildActivity(QrCodeActivity.class, zoom).setup().get();
        assertNotNull(((ImageView) qrScreen.findViewById(R.id.qrcode_dialog_imageView_qrcode)).getDrawable());
        // The zoom screen sets window brightness to its maximum, 1.0.
        assertEquals(1f, qrScreen.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void refusedTravellerSeesNotGrantedDialogAndKeepsNoReceipt() throws Exception {
        storePassport(app, "Ann", "Example", "USA", new Date());
        // Starts the entry screen directly rather than from the main screen.
        Intent notice = declare(new Intent(app, DeclarationEntryPointActivity.class), 1);
        // Same path as the other failure tests except that the first answer is yes, and it ends in
        // the not-granted dialog.
        Activity overview = answer(notice, true, false, false, false, false, false);
        tap(overview.findViewById(R.id.tripoverview_radiobutton_accept_yes));
        tap(overview.findViewById(R.id.tripoverview_button_submit));
        Activity submitting = submitting(overview);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("CBP officer"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Result 102 reaches the entry screen, no receipt is kept, and the entry screen still goes
        // on to MainActivity.
        assertEquals(102, finishDeclaration(notice, submitting));
        assertTrue(MpcUi.getInstance(app).getReceipts(app).isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreachableBackendShowsNoConnectionDialogAndReopensOverviewKeepingDraft() throws Exception {
        storePassport(app, "Ann", "Example", "USA", new Date());
        Intent notice = declare(new Intent(app, DeclarationEntryPointActivity.class), 1);
        Activity overview = answer(notice, false, false, false, false, false, false);
        tap(overview.findViewById(R.id.tripoverview_radiobutton_accept_yes));
        tap(overview.findViewById(R.id.tripoverview_button_submit));
        Activity submitting;
        // Stopping the backend just before submitting() and restarting it in finally keeps it down
        // only for this submission, even if submitting() throws.
        StandIns.stopBackend();
        try {
            submitting = submitting(overview);
        } finally {
            StandIns.restartBackend();
        }

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.trip_submit_no_internet_connection_dialog_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK on the dialog finishes the submitting screen and starts the overview again with
        // FLAG_ACTIVITY_FORWARD_RESULT as its only flag, so that screen's eventual result still
        // goes back up the chain.
        Intent reopened = next(submitting);
        assertEquals(OverviewActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_FORWARD_RESULT, reopened.getFlags());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(submitting).getResultCode());
        assertTrue(MpcUi.getInstance(app).getReceipts(app).isEmpty());
        // The draft declaration is still in the SDK's realm, which lets the reopened overview show
        // it again.
        RealmManager store = MpcUi.getInstance(app).realmManager;
        store.openRealm(app);
        assertNotNull(store.getCustomsDeclaration());
        store.closeRealm(app);
        assertNotNull(start(reopened).findViewById(R.id.tripoverview_button_submit));
    }

    @Test
    public void portTheBackendNoLongerServesShowsSubmissionFailedAndReturns101WithoutReceipt() throws Exception {
        // A port list stored before the backend dropped ATL, written the way the update services write it.
        Realm realm = Realm.getInstance(MelriNexApp.get(app).getGraph().get(RealmConfiguration.class));
        // Seeds ATL with one terminal serving NW in the app's realm, so the entry screen can offer
        // a port the backend no longer serves.
        realm.beginTransaction();
        Port stale = PortRepository.createAirport(realm, Airport.builder().setPortCode("ATL").setPortName("Atlanta Airport")
                .setCountry("Atlanta").setDate(new Date(0)).setAirterminals(Collections.emptyList()).build());
        Terminal terminal = TerminalRepository.upsertAirterminal(realm, Airterminal.builder().setUuid("3c9d2e71-5a4b-4c8e-9f10-2b6d8e4a7c31")
                .setTerminalName("S").setTerminalCode("South Terminal").setAirlines(Collections.emptyList()).build());
        terminal.getTerminalLines().add(LineRepository.findOrCreateFromAirline(realm,
                Airline.builder().setCode("NW").setName("Northwind Air").build()));
        stale.getTerminals().add(terminal);
        realm.commitTransaction();
        storePassport(app, "Ann", "Example", "USA", new Date());
        Intent notice = declare(new Intent(app, DeclarationEntryPointActivity.class), 1, "ATL");
        Activity overview = answer(notice, false, false, false, false, false, false);
        tap(overview.findViewById(R.id.tripoverview_radiobutton_accept_yes));
        tap(overview.findViewById(R.id.tripoverview_button_submit));
        Activity submitting = submitting(overview);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.mpc_sdk_submitting_error_hint_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Result 101 reaches the entry screen, and as in the refusal case no receipt is kept.
        assertEquals(101, finishDeclaration(notice, submitting));
        assertTrue(MpcUi.getInstance(app).getReceipts(app).isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        // No history row after a failed submission; the realm opened for seeding is closed only
        // here.
        assertEquals(0, realm.where(DeclarationHistory.class).findAll().size());
        realm.close();
    }

    @Test
    public void backingOutOfOverviewDeletesDraft() throws Exception {
        storePassport(app, "Ann", "Example", "USA", new Date());
        Intent notice = declare(new Intent(app, DeclarationEntryPointActivity.class), 1);
        Activity overview = answer(notice, false, false, false, false, false, false);
        RealmManager store = MpcUi.getInstance(app).realmManager;
        store.openRealm(app);
        assertNotNull(store.getCustomsDeclaration());

        // Back on the overview asks for confirmation; the positive button discards the draft and
        // finishes the chain with 103.
        overview.onBackPressed();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(103, finishDeclaration(notice, overview));
        // store was opened before going back, so it now sees the draft removed.
        assertNull(store.getCustomsDeclaration());
        store.closeRealm(app);
    }

    @Test
    public void lineNotFoundOpensEmailChooser() throws Exception {
        Activity search = start(new Intent(app, SearchActivity.class).putExtra("type", "line").putExtra("port", "JFK"));
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080×1920 creates the view holders; without a layout pass
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The last adapter position is the footer with the not-found text and email link.
        View footer = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        assertEquals(app.getString(R.string.search_airline), ((TextView) footer.findViewById(R.id.tvInfoText)).getText().toString());
        footer.findViewById(R.id.tvSendEmail).performClick();
        Intent chooser = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {app.getString(R.string.support_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Line not found", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().startsWith("I could not find my airline at New York."));
    }

    @Test
    public void turningTheEntryScreenKeepsItsChoices() throws Exception {
        storePassport(app, "Ann", "Example", "USA", new Date());
        Activity main = receiptsTab(MainActivity.createIntent(app));
        tap(main.findViewById(R.id.fragment_receipts_item));
        // Makes the entry-screen choices without asking for the questions, leaving entryController
        // on the entry screen.
        choose(shadowOf(main).getNextStartedActivity(), 1, "JFK");
        // recreate() rebuilds the entry activity; the questions button is still enabled only if
        // the passport, port and airline picks survived.
        entryController.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(entryController.get().findViewById(R.id.entryQuestionsButton).isEnabled());
    }

    @Test
    public void portNotYetServedShowsItsNameDisabled() throws Exception {
        Activity search = start(new Intent(app, SearchActivity.class).putExtra("type", "port"));
        RecyclerView list = search.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Counts the DEN and JFK rows that got a holder in the laid-out window; both must be
        // found, with JFK's name enabled and DEN's disabled.
        int checked = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView code = holder == null ? null : holder.itemView.findViewById(R.id.tvCode);
            if (code != null && (code.getText().toString().equals("DEN") || code.getText().toString().equals("JFK"))) {
                assertEquals(code.getText().toString().equals("JFK"), holder.itemView.findViewById(R.id.tvName).isEnabled());
                checked++;
            }
        }
        assertEquals(2, checked);
    }

    /** Opens the main screen on its receipts tab. */
    private static Activity receiptsTab(Intent intent) {
        // visible() attaches the window so the pager lays out; page 1 of main_pager is the
        // receipts tab.
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        return main;
    }

    private Intent declare(Intent entryIntent, int passports) throws Exception {
        // JFK is the port when a test does not name one.
        return declare(entryIntent, passports, "JFK");
    }

    /** Picks the first passports, the port and Northwind Air on the entry screen and asks for the questions. */
    private Intent declare(Intent entryIntent, int passports, String port) throws Exception {
        choose(entryIntent, passports, port);
        entry.findViewById(R.id.entryQuestionsButton).performClick();
        ShadowLooper.idleMainLooper();
        // The questions flow is started for a result with request code 500; finishDeclaration
        // delivers the final result against this same intent.
        ShadowActivity.IntentForResult notice = shadowOf(entry).getNextStartedActivityForResult();
        assertEquals(500, notice.requestCode);
        // Paused and stopped as if covered by the SDK screens; finishDeclaration restarts it.
        entryController.pause().stop();
        return notice.intent;
    }

    /** Picks the first passports, the port and Northwind Air on the entry screen. */
    private void choose(Intent entryIntent, int passports, String port) throws Exception {
        assertEquals(DeclarationEntryPointActivity.class.getName(), entryIntent.getComponent().getClassName());
        entryController = Robolectric.buildActivity(DeclarationEntryPointActivity.class, entryIntent).setup();
        entry = entryController.get();
        // Each field opens a screen for a result; result() runs it and hands the result back
        // before the next field is opened.
        entry.findViewById(R.id.add_passport).performClick();
        result(v -> {
            RecyclerView list = v.findViewById(R.id.recyclerView);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // Taps the first n passports in list order; asking for more than have holders after
            // layout fails on a null holder.
            for (int i = 0; i < passports; i++) {
                tap(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.container));
            }
            v.findViewById(R.id.fabSelect).performClick();
        });
        entry.findViewById(R.id.etPort).performClick();
        result(v -> clickRow(v, port));
        entry.findViewById(R.id.etLine).performClick();
        result(v -> clickRow(v, "NW"));
    }

    /** The notices, then the questions answered in order (a Canadian passport adds "business"); returns the overview. */
    private static Activity answer(Intent notice, boolean... answers) throws Exception {
        // Each SDK screen finishes and starts the next, so next() followed by start() walks the
        // chain one screen at a time.
        Activity tos = start(notice);
        tap(tos.findViewById(R.id.tos_notice_checkbox_now));
        tap(tos.findViewById(R.id.tos_notice_button_proceed));
        Activity cbp = start(next(tos));
        tap(cbp.findViewById(R.id.notice_button_acknowledged));
        Activity questions = start(next(cbp));
        ViewPager pager = questions.findViewById(R.id.questions_nonSwipeableViewPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            assertEquals(i, pager.getCurrentItem());
            View page = null;
            for (int c = 0; c < pager.getChildCount(); c++) {
                // ViewPager children are not in page order, so the page is matched through the
                // position field of its layout params, read by reflection.
                if ((int) ReflectionHelpers.getField(pager.getChildAt(c).getLayoutParams(), "position") == i) {
                    page = pager.getChildAt(c);
                }
            }
            // With seven pages, i runs 0 to 6: pages 0 to 5 read answers[0] to answers[5] and page
            // 6 taps business, so six booleans suffice; any further page would index past the
            // array.
            tap(page.findViewById(i == 6 ? R.id.question_travelpurpose_business : answers[i] ? R.id.question_yes : R.id.question_no));
            // Advances the clock 600 ms so the move to the next page has happened before the next
            // loop asserts getCurrentItem equals i.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        }
        return start(next(questions));
    }

    /** The submit screen, then the submitting screen until the backend stand-in has answered. */
    private static Activity submitting(Activity overview) throws Exception {
        // The overview, after its submit tap, finishes and starts the submit screen.
        Activity submit = start(next(overview));
        tap(submit.findViewById(R.id.submit_checkbox_now));
        tap(submit.findViewById(R.id.submit_button_proceed));
        Activity submitting = start(next(submit));
        // Polls up to 400 × 25 ms, about 10 s, until the screen finishes on success or shows a
        // dialog on refusal or failure.
        for (int i = 0; i < 400 && !submitting.isFinishing() && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return submitting;
    }

    /** Hands the last SDK screen's result (forwarded along the chain) back to the entry screen as request 500. */
    private int finishDeclaration(Intent notice, Activity last) {
        ShadowLooper.idleMainLooper();
        // The result is read from last, which carries the code for the whole chain because each
        // step forwarded it.
        assertTrue(last.isFinishing());
        int code = shadowOf(last).getResultCode();
        // Delivered against the notice intent so the entry screen sees it as the answer to request
        // 500.
        shadowOf(entry).receiveResult(notice, code, shadowOf(last).getResultIntent());
        // Brings the entry screen back to resumed, matching the pause and stop done when the chain
        // began.
        entryController.restart().start().resume();
        ShadowLooper.idleMainLooper();
        return code;
    }

    /**
     * Asserts the screen finished after its last tap and returns the intent it started next.
     */
    private static Intent next(Activity activity) {
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * One action on a screen started for a result; it may throw so the helpers' checked exceptions
     * pass through.
     */
    interface Step {
        void run(Activity activity) throws Exception;
    }

    /** Runs the screen the entry screen started for a result, does the step there and hands the result back. */
    private void result(Step step) throws Exception {
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult request = shadowOf(entry).getNextStartedActivityForResult();
        // Pauses and stops the entry screen while the child runs, as it would be when covered.
        entryController.pause().stop();
        Activity screen = start(request.intent);
        step.run(screen);
        ShadowLooper.idleMainLooper();
        // The step must finish the child screen, otherwise it has no result to hand back.
        assertTrue(screen.isFinishing());
        shadowOf(entry).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        entryController.restart().start().resume();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the row whose tvCode text equals code; rows without a holder after layout are
     * skipped, and no match fails the test.
     */
    private static void clickRow(Activity search, String code) {
        RecyclerView list = search.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View tvCode = holder == null ? null : holder.itemView.findViewById(R.id.tvCode);
            if (tvCode != null && code.equals(((TextView) tvCode).getText().toString())) {
                holder.itemView.findViewById(R.id.llContainer).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + code);
    }
}
