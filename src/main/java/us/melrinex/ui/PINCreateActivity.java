/*
 * Screen where the user picks a new PIN: savePin checks the PIN format, discards any legacy SQLite
 * database and opens the Realm store with that PIN, then reports RESULT_OK, starts the injected
 * service intent and closes.
 */
package us.melrinex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.RealmProvider;
import us.melrinex.legacy.data.DatabaseOpenHelperLegacy;
import us.melrinex.ui.view.PINView;

/**
 * Activity class to entry PIN code for sign up
 *
 */
public class PINCreateActivity extends BaseActivity {

    PINView pinView;

    @Inject RealmProvider realmProvider;
    @Inject Intent intent;
    @Inject UnifiedTracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_create);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.trackScreen("set_pin");
    }

    void savePin() {
        if (!CryptographyHelper.isPinValid(pinView.getPIN())) {
            Toast.makeText(this, getString(R.string.error_pin_format), Toast.LENGTH_SHORT).show();
            return;
        }
        // Runs before the open attempt, so the legacy database is gone even when openRealm then
        // returns false.
        DatabaseOpenHelperLegacy.deleteLegacyDatabase(this);
        // On a false result nothing else happens, and the screen stays open for another try.
        if (realmProvider.openRealm(PINCreateActivity.this, pinView.getPIN())) {
            setResult(RESULT_OK);
            startService(intent);
            finish();
        }
    }
}
