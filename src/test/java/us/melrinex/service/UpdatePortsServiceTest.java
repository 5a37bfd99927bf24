/*
 * Follows the port update services from PIN creation through unlock. Saving a PIN starts two
 * services, which runStartedServices runs to completion. That first round fills the Realm from
 * bundled assets and from the backend and stores version codes in the default preferences.
 * Entering the PIN on the login screen starts them again; now the airports asset pass is skipped
 * while the backend pass still runs. The Timber messages collected show which passes ran.
 */
package us.melrinex.service;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import timber.log.Timber;
import us.melrinex.MelriNexApp;
import us.melrinex.R;
import us.melrinex.StandIns;
import us.melrinex.data.model.Port;
import us.melrinex.data.model.PortRepository;
import us.melrinex.data.model.Terminal;
import us.melrinex.ui.register.RegisterActivity;
import us.melrinex.ui.welcome.WelcomeActivity;
import us.melrinex.ui.widget.PinEntryEditText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.melrinex.TestSteps.runStartedServices;

/** Job 13: the port update services that PIN creation and unlock start. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePortsServiceTest {

    /**
     * Every message Timber logs during the test, whatever its priority.
     */
    private final List<String> log = new ArrayList<>();

    @Test
    public void portsFromAssetsOnceThenFromBackend() throws Exception {
        StandIns.start();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        });
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((PinEntryEditText) register.findViewById(R.id.pinEntryEditText)).setText("1234");
        ((Button) register.findViewById(R.id.btSave)).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // runStartedServices returns how many services it ran, so this pins PIN creation to
        // exactly two.
        assertEquals(2, runStartedServices(app));

        Realm realm = Realm.getInstance(MelriNexApp.get(app).getGraph().get(RealmConfiguration.class));
        Port jfk = PortRepository.findByCode(realm, "JFK");
        assertTrue(jfk.isAirport());
        assertEquals(2, jfk.getTerminals().size());
        Terminal t1 = jfk.getTerminals().get(0);
        assertEquals("0b6a4a4e-6f1c-4d7e-9d38-1a0c2f0e4a01", t1.getTerminalUuid());
        assertEquals("NW", t1.getTerminalLines().get(0).getCode());
        assertTrue(PortRepository.findByCode(realm, "PEV").isSeaport());
        // BOS is in the backend's list alone: the server pass ran after the asset pass and saved it.
        Port bos = PortRepository.findByCode(realm, "BOS");
        assertEquals("Boston", bos.getName());
        assertEquals("NW", bos.getTerminals().get(0).getTerminalLines().get(0).getCode());
        // Six ports in all after both passes.
        assertEquals(6, realm.where(Port.class).findAll().size());
        realm.close();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The same code is stored for the airport and seaport asset passes. It is the code the
        // second run's skip message names.
        assertEquals(238000, prefs.getInt("last_airport_offline_update_version_code", 0));
        assertEquals(238000, prefs.getInt("last_seaport_offline_update_version_code", 0));
        assertTrue(log.contains("Completed offline update successfully"));
        assertTrue(log.contains("Completed ports update successfully"));

        // Unlock: the services run again, from the backend alone.
        log.clear();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.showLogin();
        ShadowLooper.idleMainLooper();
        ((PinEntryEditText) welcome.findViewById(R.id.pin_entry_edit_text)).setText("1234");
        // Setting four digits on the login field was enough to start the services again; no button
        // is pressed.
        assertEquals(2, runStartedServices(app));
        assertTrue(log.contains("Skipping airports offline update for version code 238000"));
        assertTrue(log.contains("Completed ports update successfully"));
        realm = Realm.getInstance(MelriNexApp.get(app).getGraph().get(RealmConfiguration.class));
        // Still six: the second backend pass adds no ports.
        assertEquals(6, realm.where(Port.class).findAll().size());
        realm.close();
    }
}
