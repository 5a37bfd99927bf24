/*
 * Drives the new-trip screen by holding the user's selection: passports first, then port, then
 * line, then terminal, where the terminal is skipped for airports. Each picker is an activity
 * launched for a result under its own request code. onActivityResult stores picker results as
 * pending, and start() applies them once hasRecords() is true. Picking a parent clears its
 * children, and canSubmit, refreshed after every change, enables the submit button. A saved
 * declaration can refill the whole selection, and a successful submission is stored as a new
 * history entry and schedules a rate-app reminder.
 */
package us.melrinex.ui.declarationEntryPoint;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.dorlatro.mpc.sdk.core.Passport;
import com.dorlatro.mpc.sdk.core.util.Strings;
import com.dorlatro.mpc.sdk.ui.MpcUi;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCReceipt;
import com.evernote.android.state.StateSaver;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.text.DateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

import us.melrinex.BuildConfiguration;
import us.melrinex.R;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.MpPlusValidator;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.RealmRepository;
import us.melrinex.data.model.DeclarationHistory;
import us.melrinex.data.model.DeclarationHistoryRepository;
import us.melrinex.data.model.Line;
import us.melrinex.data.model.Port;
import us.melrinex.data.model.Terminal;
import us.melrinex.receiver.RateAppBroadcastReceiver;
import us.melrinex.ui.MainActivity;
import us.melrinex.ui.base.AbstractRealmPresenter;
import us.melrinex.ui.benefit.BenefitActivity;
import us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryActivity;
import us.melrinex.ui.passports.selector.PassportSelectorActivity;
import us.melrinex.ui.search.SearchActivity;
import us.melrinex.ui.welcome.WelcomeActivity;
import us.melrinex.util.ObjectUtilKt;

public class DeclarationEntryPointPresenterImpl extends AbstractRealmPresenter<DeclarationEntryPointView> implements DeclarationEntryPointPresenter<DeclarationEntryPointView> {
    private final AlarmManager alarmManager;
    private final SharedPreferences preferences;
    private final Calendar calendar;
    private final MpPlusValidator mpPlusValidator;
    private final RealmProvider realmProvider;

    /**
     * Selection state, left package-private so the state saver can copy it. Each later part
     * depends on the one before it: the port needs passports, the line needs a port, and the
     * terminal needs a line.
     */
    ArrayList<String> passportIds;
    String portCode;
    String terminalUuid;
    String lineCode;
    String declarationHistoryUuid;
    /**
     * True when the screen opened straight into declaration history. In that case, cancelling the
     * history picker finishes the activity.
     */
    boolean isLaunch;
    /**
     * A picker result and its request code, kept from onActivityResult until start() applies them.
     * pendingRestore marks that the saved selection still has to be pushed back to the view.
     */
    private Intent pendingIntent;
    private boolean pendingRestore;
    private int pendingRequestCode;

    public DeclarationEntryPointPresenterImpl(Context context, Tracker tracker, BuildConfiguration buildConfiguration, CryptographyHelper cryptographyHelper, File filesDir, RealmRepository repository, RealmProvider realmProvider, Calendar calendar, AlarmManager alarmManager, SharedPreferences preferences, MpPlusValidator mpPlusValidator) {
        super(context, tracker, buildConfiguration, cryptographyHelper, filesDir, repository);
        this.calendar = calendar;
        this.alarmManager = alarmManager;
        this.preferences = preferences;
        this.passportIds = new ArrayList<>();
        this.mpPlusValidator = mpPlusValidator;
        this.realmProvider = realmProvider;
    }

    @Override
    public void attach(DeclarationEntryPointView view, Bundle bundle) {
        super.attach(view, bundle);

        // A "launch" extra equal to "declaration_history" sets isLaunch and opens the history
        // picker right away.
        if (bundle != null && Objects.equals(bundle.getString("launch"), "declaration_history")) {
            isLaunch = true;
            openDeclarationHistory();
        }
    }

    @Override
    public void start() {
        super.start();
        getTracker().trackItemView("new_trip");

        if (hasRecords()) {
            // Re-shows a restored selection. Port and line use keepChildSelections true, so
            // setting the port does not wipe the saved line and terminal. If the restored passport
            // list is empty, setPassports clears the whole selection first, so the later calls
            // receive nulls and show nothing.
            if (pendingRestore) {
                pendingRestore = false;
                setPassports(passportIds, false);
                setPort(portCode, true);
                setLine(lineCode, true);
                selectTerminal(terminalUuid);
            }

            // Applies a stored picker result and then clears it, so each result is applied once.
            if (pendingIntent != null) {
                handleActivityResult(pendingIntent, pendingRequestCode);
                pendingIntent = null;
                pendingRequestCode = 0;
            }
        }

        mpPlusValidator.clearPassports();

        getView().showLoading(mpPlusValidator.hasPurchasedSku());
    }

    @Override
    public void onDetached() {
        mpPlusValidator.clearStoredReceipts();
        super.onDetached();
    }

    /**
     * Maps a request code to the picker that answered: 200 passports, 300 port, 301 line, 302
     * terminal. Any other code throws IllegalStateException when start() reaches it, so a new
     * picker code needs its own branch here.
     */
    private void handleActivityResult(Intent data, int requestCode) {
        if (requestCode == 200) {
            passportIds = pendingIntent.getStringArrayListExtra("passport_uuids");
            setPassports(passportIds, false);
        } else if (requestCode == 300) {
            portCode = data.getStringExtra("port_code");
            selectPort(portCode);
        } else if (requestCode == 301) {
            lineCode = data.getStringExtra("line_code");
            selectLine(lineCode);
        } else if (requestCode == 302) {
            terminalUuid = data.getStringExtra("terminal_uuid");
            selectTerminal(terminalUuid);
        } else {
            Timber.d("Unhandled request code: %s", requestCode);
            throw new IllegalStateException("Unhandled request code: " + requestCode);
        }
    }

    /**
     * Empties the passport list in place and nulls the port, line and terminal.
     * declarationHistoryUuid and isLaunch are kept.
     */
    private void clearSelection() {
        passportIds.clear();
        portCode = null;
        lineCode = null;
        terminalUuid = null;
    }

    /**
     * Rebuilds the selection from the chosen history entry. It clears the current selection, loads
     * the passports still valid on today's UTC date, and then restores port, line and terminal. A
     * missing entry or an empty uuid shows the not-found notice. A found entry that is not
     * complete and valid also shows it, but is still applied as far as it goes.
     */
    private void loadDeclarationHistory() {
        clearSelection();
        getView().clearPassports();
        if (Strings.isNotEmpty(declarationHistoryUuid)) {
            DeclarationHistory declarationHistory = getRepository().findDeclarationHistory(declarationHistoryUuid);
            LocalDate today = LocalDate.now(ZoneOffset.UTC);

            if (declarationHistory != null) {
                if (!declarationHistory.isCompleteAndValid(getRepository(), today)) {
                    notifyHistoryNotFound();
                }
                setPassports(declarationHistory.collectValidPassportUuids(getRepository(), today), true);
                restoreFromHistory(declarationHistory);
            } else {
                notifyHistoryNotFound();
            }
        } else {
            notifyHistoryNotFound();
        }
    }

    private void notifyHistoryNotFound() {
        getView().showHistoryNotFound();
    }

    @Override
    public void openPassportSelector() {
        Intent passportsSelector = PassportSelectorActivity.Companion.createIntent(getContext(), true, false);
        getView().launchForResult(passportsSelector, 200);
        getView().overrideTransition(R.anim.screen_slide_in, R.anim.screen_slide_out);
    }

    /**
     * A null or empty list clears the whole selection, not just passports, because every later
     * part depends on them. hideSectionIfEmpty also hides the section, which history loading uses.
     * A non-empty list is stored as the same list object the caller passed in. Every path ends by
     * refreshing the submit button.
     */
    public void setPassports(ArrayList<String> passportIds, boolean hideSectionIfEmpty) {
        if (passportIds == null || passportIds.isEmpty()) {
            clearSelection();
            getView().clearPassports();
            if (hideSectionIfEmpty) {
                getView().showPassportsSection(false);
            }
        } else {
            this.passportIds = passportIds;
            getView().showPassportsSection(true);
            getView().showPassports(this.passportIds);
        }
        getView().setSubmitEnabled(canSubmit());
    }

    public void selectPort(String portCode) {
        setPort(portCode, false);
    }

    /**
     * A null or empty code leaves the selection as it is and only refreshes the submit state. A
     * fresh pick (false) drops the line and terminal, since they belonged to the old port. The
     * port returned by findPort is used without a null check, so the code has to exist in the
     * repository.
     */
    private void setPort(String portCode, boolean keepChildSelections) {
        if (portCode != null && !portCode.isEmpty()) {
            this.portCode = portCode;
            if (!keepChildSelections) {
                lineCode = null;
                terminalUuid = null;
            }
            Port port = findPort(this.portCode);
            getView().showPortSelection(port.getName(), port.isAirport());
        }
        getView().setSubmitEnabled(canSubmit());
    }

    public void selectLine(String lineCode) {
        setLine(lineCode, false);
    }

    /**
     * Same pattern as setPort, one level down: a fresh line pick drops only the terminal.
     */
    private void setLine(String lineCode, boolean keepChildSelections) {
        if (lineCode != null && !lineCode.isEmpty()) {
            this.lineCode = lineCode;
            if (!keepChildSelections) {
                terminalUuid = null;
            }
            Line line = getRepository().findLine(this.lineCode);
            getView().showSelection(line.getName());
        }
        getView().setSubmitEnabled(canSubmit());
    }

    public void selectTerminal(String terminalUuid) {
        // The terminal has no dependent selections, so unlike port and line there is no keep flag.
        if (terminalUuid != null && !terminalUuid.isEmpty()) {
            this.terminalUuid = terminalUuid;
            Terminal terminal = getRepository().findTerminal(this.terminalUuid);
            getView().showTerminal(terminal.getTerminalName());
        }
        getView().setSubmitEnabled(canSubmit());
    }

    @Override
    public void openPortSearch() {
        // The pickers enforce the selection order. The port picker needs at least one passport,
        // the line picker needs a port, and the terminal picker needs both a line and a port.
        if (passportIds == null || passportIds.isEmpty()) {
            getView().showError(R.string.error_passport_selection);
        } else {
            Intent portIntent = new Intent(getContext(), SearchActivity.class);
            portIntent.putExtra("type", "port");
            getView().launchForResult(portIntent, 300);
            getView().overrideTransition(R.anim.screen_slide_in, R.anim.screen_slide_out);
        }
    }

    @Override
    public void openLineSearch() {
        if (portCode == null) {
            getView().showError(R.string.error_port_selection);
        } else {
            Intent lineIntent = new Intent(getContext(), SearchActivity.class);
            lineIntent.putExtra("type", "line");
            lineIntent.putExtra("port", portCode);
            getView().launchForResult(lineIntent, 301);
            getView().overrideTransition(R.anim.screen_slide_in, R.anim.screen_slide_out);
        }
    }

    @Override
    public void openTerminalSearch() {
        if (lineCode == null) {
            getView().showError(R.string.error_line_selection);
        } else if (portCode == null) {
            getView().showError(R.string.error_port_selection);
        } else if (isTerminalDisabled(portCode)) {
            throw new IllegalStateException("Terminal should not be selectable.");
        } else {
            Intent terminalIntent = new Intent(getContext(), SearchActivity.class);
            terminalIntent.putExtra("type", "terminal");
            terminalIntent.putExtra("port", portCode);
            terminalIntent.putExtra("line", lineCode);
            getView().launchForResult(terminalIntent, 302);
            getView().overrideTransition(R.anim.screen_slide_in, R.anim.screen_slide_out);
        }
    }

    @Override
    public void submitTrip() {
        // Returns early while canSubmit is false, so an incomplete trip is never submitted even if
        // the method is called. Each stored passport is then converted with the injected calendar
        // and handed to the view along with the codes. terminalUuid may be null for an airport.
        if (!canSubmit()) {
            return;
        }
        getTracker().trackValueEvent("trip", "trip_new", passportIds.size());

        List<Passport> passports = new ArrayList<>();
        List<us.melrinex.data.model.Passport> tripPassports = getRepository().findPassports(passportIds);
        for (us.melrinex.data.model.Passport tripPassport : tripPassports) {
            passports.add(tripPassport.toMpcPassport(calendar));
        }
        getView().showTrip(passports, portCode, terminalUuid, lineCode);
        getView().overrideTransition(R.anim.slide_up, R.anim.activity_out_scale);
    }

    @Override
    public void onHistoryClick() {
        // Without a purchased SKU, this first opens the benefit screen at page 0 under code 100.
        // onActivityResult opens history afterwards only if that screen returns OK and the
        // purchase is now present.
        if (!mpPlusValidator.hasPurchasedSku()) {
            Intent intent = BenefitActivity.Companion.createIntentForPage(getContext(), 0);
            getView().launchForResult(intent, 100);
        } else {
            openDeclarationHistory();
        }
    }

    private void openDeclarationHistory() {
        // Both branches use code 303, so handleHistoryResult handles either screen. The
        // empty-history screen gets FLAG_ACTIVITY_NO_HISTORY, so it is not kept in the back stack.
        if (!getRepository().hasDeclarationHistories()) {
            Intent intent = new Intent(getContext(), EmptyDeclarationHistoryActivity.class);
            getView().launchForResult(intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY), 303);
        } else {
            Intent portIntent = new Intent(getContext(), SearchActivity.class);
            portIntent.putExtra("type", "declaration_history");
            getView().launchForResult(portIntent, 303);
            getView().overrideTransition(R.anim.screen_slide_in, R.anim.screen_slide_out);
        }
    }

    private boolean canSubmit() {
        // A port is always required. For an airport (isTerminalDisabled), passports and a line are
        // enough; for any other port, a terminal is also needed. Example: passports [a] with a
        // seaport, a line and a null terminal gives false, while the same selection with an
        // airport gives true.
        return portCode != null && (isTerminalDisabled(portCode) ?
                !ObjectUtilKt.anyNull(passportIds, lineCode) && !passportIds.isEmpty() :
                !ObjectUtilKt.anyNull(passportIds, terminalUuid, lineCode) && !passportIds.isEmpty());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores the saved fields before the base onCreate runs, and flags pendingRestore so
        // that start() pushes them back to the view.
        StateSaver.restoreInstanceState(this, savedInstanceState);
        if (savedInstanceState != null) {
            pendingRestore = true;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
        // Also sets pendingRestore, so if this presenter instance survives and start() runs again,
        // the selection is re-shown.
        if (outState != null) {
            pendingRestore = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes results by code: 500 for submission, 100 for the benefit screen, 303 for history.
        // Other successful results that carry data are stored and applied in start(). Cancelling
        // the passport picker re-shows the current passports.
        if (requestCode == 500) {
            handleSubmissionResult(resultCode);
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK && mpPlusValidator.hasPurchasedSku()) {
            openDeclarationHistory();
        } else if (requestCode == 303) {
            handleHistoryResult(resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            pendingRequestCode = requestCode;
            pendingIntent = data;
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 200) {
            getView().showPassports(passportIds);
        }
    }

    private Port findPort(String portCode) {
        return getRepository().findPort(portCode);
    }

    /**
     * A port counts as terminal-free exactly when it is an airport.
     */
    private boolean isTerminalDisabled(String portCode) {
        return findPort(portCode).isAirport();
    }

    private void scheduleRateAppReminder() {
        // Unless the HIDE_APP_RATING_DIALOG preference is true, this sets a one-shot RTC alarm 24
        // hours from now that broadcasts to RateAppBroadcastReceiver. The fixed request code 9
        // with FLAG_UPDATE_CURRENT yields the same PendingIntent each time, so a later submission
        // replaces the earlier alarm instead of adding a second one.
        if (!preferences.getBoolean("HIDE_APP_RATING_DIALOG", false)) {
            Calendar currentTime = Calendar.getInstance();
            currentTime.add(Calendar.HOUR, 24);
            Date remindTime = currentTime.getTime();

            Intent reminderIntent = new Intent(getContext(), RateAppBroadcastReceiver.class);
            reminderIntent.putExtra("reminder_rate_app", true);

            PendingIntent pendingReminderIntent = PendingIntent.getBroadcast(
                    getContext(),
                    9,
                    reminderIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            Timber.d("Setting notification to rate the app at %s", DateFormat.getDateTimeInstance().format(remindTime.getTime()));
            alarmManager.set(AlarmManager.RTC, remindTime.getTime(), pendingReminderIntent);
        }
    }

    private void saveDeclarationHistory() {
        // Writes the history entry inside a transaction from the Realm provider, and storeHistory
        // runs with that transaction's realm.
        realmProvider.executeTransaction(getContext(), this::storeHistory);
    }

    private void storeHistory(Realm realm) {
        RealmResults<us.melrinex.data.model.Passport> historyPassports = getRepository().findPassports(passportIds);
        Port port = findPort(portCode);
        Line line = getRepository().findLine(lineCode);

        // terminalUuid is passed as is, so history entries for airports carry a null terminal.
        DeclarationHistoryRepository.Companion.save(realm, historyPassports, port, line, terminalUuid, getReceiptDate());
    }

    private Date getReceiptDate() {
        List<MPCReceipt> receipts = MpcUi.getInstance(getContext()).getReceipts(getContext());
        // Uses the date of the first receipt in the list, or null when there are no receipts or
        // the first one is null.
        return receipts == null || receipts.isEmpty() || receipts.get(0) == null ? null : receipts.get(0).getDate();
    }

    /**
     * Uses selectPort and selectLine, not the keep variants, in parent-to-child order, so each
     * step clears stale children before the next is set. A terminal is looked up only for
     * seaports, and the chain stops at the first missing piece.
     */
    private void restoreFromHistory(DeclarationHistory declarationHistory) {
        Port port = declarationHistory.loadPort(getRepository());
        if (port != null) {
            selectPort(port.getCode());
            Line line = declarationHistory.findLine(getRepository(), port);
            if (line != null) {
                selectLine(line.getCode());
                if (port.isSeaport()) {
                    Terminal terminal =
                            declarationHistory.findTerminal(getRepository(), port, line);

                    if (terminal != null) {
                        selectTerminal(terminal.getTerminalUuid());
                    }
                }
            }
        }
    }

    private void handleSubmissionResult(int resultCode) {
        // On OK, it tracks the granted event, schedules the reminder, saves the history and opens
        // the main screen. Result 109 opens the welcome screen instead. Any other result opens the
        // main screen without saving history.
        if (resultCode == Activity.RESULT_OK) {
            getTracker().trackCategoryEvent("trip", "trip_submission_passenger_granted");
            scheduleRateAppReminder();
            saveDeclarationHistory();

            getView().startActivity(MainActivity.createIntent(getContext()));
        } else if (resultCode == 109) {
            Timber.d("Activity was not verified <- %s", getClass().getName());
            getView().startActivity(WelcomeActivity.createIntent(getContext()));
        } else {
            getView().startActivity(MainActivity.createIntent(getContext()));
        }
    }

    private void handleHistoryResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            declarationHistoryUuid = data.getStringExtra("declaration_history_uuid");

            loadDeclarationHistory();
        } else if (resultCode == Activity.RESULT_CANCELED && isLaunch) {
            getView().finishActivity();
        }
    }
}
