/*
 * Unlocks the app with the user's PIN and, when data still sits in the legacy SQLite database,
 * moves it into Realm first. login checks the PIN against legacy data by decrypting a stored
 * passport, then opens Realm with the same PIN; success either starts migrate or goes straight to
 * MainActivity. The subscription field links login, migrate and onDestroy: it marks a running
 * migration and is released on destroy. resetPin offers a new-account dialog or the notice screen.
 */
package us.melrinex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.solderia.util.Objects;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

import timber.log.Timber;

import us.melrinex.R;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.RealmProvider;
import us.melrinex.legacy.data.CryptographyHelperLegacy;
import us.melrinex.legacy.data.DatabaseOpenHelperLegacy;
import us.melrinex.legacy.data.entity.DaoSession;
import us.melrinex.legacy.data.entity.Passport;
import us.melrinex.rx.RxService;
import us.melrinex.ui.dialog.AccountNewDialog;
import us.melrinex.ui.view.PINView;

/**
 * Activity class to verify PIN code to login
 *
 */
public class PINVerifyActivity extends BaseActivity {

    @Inject RealmProvider realmProvider;
    @Inject CryptographyHelper cryptographyHelper;
    @Inject CryptographyHelperLegacy cryptographyHelperLegacy;
    @Inject Intent intent;
    @Inject RxService rxService;
    @Inject DaoSession daoSession;

    PINView pinView;

    /**
     * Non-null and still subscribed only while a migration started by migrate is running.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_verify);
    }

    void login() {
        if (!CryptographyHelper.isPinValid(pinView.getPIN())) {
            Toast.makeText(PINVerifyActivity.this, getString(R.string.error_invalid_pin), Toast.LENGTH_SHORT).show();
            return;
        }

        // Avoid calling multiple times of login during migration is on going
        if (subscription != null && !subscription.isUnsubscribed()) {
            Timber.b("Migration is on going..!");
            return;
        }
        // Both stores empty means there is nothing to unlock, so login stops before touching
        // either crypto helper.
        if (DatabaseOpenHelperLegacy.isDatabaseAbsent(this) && realmProvider.isEmpty(this)) {
            Timber.b("No database is setup!");
            Toast.makeText(PINVerifyActivity.this, getString(R.string.error_database_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        if (DatabaseOpenHelperLegacy.isDatabaseExisting(this)) {
            // With a legacy file but no passports, this check is skipped and only openRealm below
            // decides whether the PIN is right.
            if(daoSession.getPassportDao().count() > 0 ) {
                Timber.b("Open old sqlite database");
                try {
                    // Decrypting the first passport's given names with a helper keyed by this PIN
                    // is the check: any exception counts as a wrong PIN, and the helper is cleared
                    // before returning.
                    cryptographyHelperLegacy.init(pinView.getPIN().toString());
                    ((Passport) daoSession.getPassportDao().loadAll().get(0)).decryptGivenNames(cryptographyHelperLegacy);
                } catch (Exception e) {
                    Timber.a(e,"Pin is wrong!");
                    Toast.makeText(PINVerifyActivity.this, getString(R.string.error_invalid_pin), Toast.LENGTH_SHORT).show();
                    cryptographyHelperLegacy.clear();
                    return;
                }
            }
        }

        // The Realm open result is the final verdict on the PIN; the background service starts
        // before any migration begins.
        if (realmProvider.openRealm(this, pinView.getPIN())) {
            startService(intent);
            if (DatabaseOpenHelperLegacy.isDatabaseExisting(PINVerifyActivity.this)) {
                Timber.b("Starting sqlite migration..");
                Toast.makeText(PINVerifyActivity.this, R.string.migration_started, Toast.LENGTH_LONG).show();
                this.migrate();
            } else {
                DatabaseOpenHelperLegacy.deleteLegacyDatabase(this);
                MainActivity.start(PINVerifyActivity.this);
            }
        } else {
            Toast.makeText(PINVerifyActivity.this, getString(R.string.error_invalid_pin), Toast.LENGTH_SHORT).show();
            cryptographyHelper.clear();
            return;
        }
    }

    /**
     * The choice rests on realmProvider.hasAccount: with an account, the user is offered a new one
     * through the dialog; without one, NoticeActivity is shown.
     */
    void resetPin() {
        if (realmProvider.hasAccount(this)) {
            AccountNewDialog accountNewDialog = new AccountNewDialog();
            accountNewDialog.show(getSupportFragmentManager(), "PIN Verify Account New Dialog");
        } else {
            NoticeActivity.start(this);
        }
    }

    /**
     * Methods to handle data migration
     */

    private void migrate() {
        // The returned subscription is stored so login can refuse to start a second migration and
        // onDestroy can cancel this one.
        subscription = rxService.migrateData(this,
                new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                        Timber.b("Migration finished successfully!");
                        // The legacy database is deleted only after a successful migration; on
                        // error it is kept and the user is sent to WelcomeActivity.
                        DatabaseOpenHelperLegacy.deleteLegacyDatabase(PINVerifyActivity.this);
                        MainActivity.start(PINVerifyActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.b(e, "Migration failed!");
                        Toast.makeText(PINVerifyActivity.this, R.string.migration_failed, Toast.LENGTH_LONG).show();
                        WelcomeActivity.start(PINVerifyActivity.this);
                    }

                    // Progress items carry no data and are ignored; only completion and error
                    // drive navigation.
                    @Override
                    public void onNext(Void v) {
                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps migration callbacks from reaching this destroyed activity.
        if (subscription != null)
            subscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Static method to start current activity
     *
     * @param context Current context
     */
    public static void start(Context context) {
        if (Objects.anyNull(context)) {
            return;
        }
        context.startActivity(new Intent(context, PINVerifyActivity.class));
    }
}
