/*
 * Creates a PIN through RegisterActivity, then walks through the terms and login screens of a new
 * WelcomeActivity. The helpers build on one another: login fills the PIN field on the screen that
 * loginScreen reached. The tests then check the next started activity, the latest toast and the
 * files directory.
 */
package us.melrinex.ui.welcome;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import io.realm.Realm;
import us.melrinex.R;
import us.melrinex.StandIns;
import us.melrinex.ui.MainActivity;
import us.melrinex.ui.register.RegisterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The PIN: created in RegisterActivity as the passport editor starts it, then checked on the login screen of
 * a new WelcomeActivity, which opens the encrypted store with it.
 */
@RunWith(RobolectricTestRunner.class)
public class PinTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandIns.start();
        // Realm.init keeps the first context it is given, as on a device; each test here has its own files dir
        ReflectionHelpers.setStaticField(Realm.class, "applicationContext", null);
    }

    private void createPin(String pin) {
        // Saving must finish the register screen with RESULT_OK. Both are asserted, so a failed
        // save stops the test here rather than at login.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(app, RegisterActivity.class)).setup().get();
        ((EditText) register.findViewById(R.id.pinEntryEditText)).setText(pin);
        register.findViewById(R.id.btSave).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
    }

    private WelcomeActivity loginScreen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                WelcomeActivity.createIntent(app)).setup().get();
        // Accepts the terms first and then presses login, idling after each click so its posted
        // work runs.
        welcome.findViewById(R.id.terms_button_accept).performClick();
        ShadowLooper.idleMainLooper();
        welcome.findViewById(R.id.button_login).performClick();
        ShadowLooper.idleMainLooper();
        return welcome;
    }

    private WelcomeActivity login(String pin) {
        WelcomeActivity welcome = loginScreen();
        ((EditText) welcome.findViewById(R.id.pin_entry_edit_text)).setText(pin);
        // No button press follows. Idling after the text is set is enough for the screen to act on
        // the entered PIN.
        ShadowLooper.idleMainLooper();
        return welcome;
    }

    @Test
    public void createdPinUnlocksTheStoreAfterARestart() {
        createPin("4711");
        // The default0 file exists once the PIN is created, and the reset test expects it to be
        // gone afterwards.
        assertTrue(new File(app.getFilesDir(), "default0").exists());

        WelcomeActivity welcome = login("4711");
        Intent main = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Building MainActivity from the started intent checks that it stays open once the store
        // is unlocked.
        assertTrue(!home.isFinishing());
    }

    @Test
    public void wrongPinIsRefused() {
        createPin("4711");

        // A wrong PIN starts no activity, shows the wrong-PIN toast and clears the field for
        // another try.
        WelcomeActivity welcome = login("1234");
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertEquals(app.getString(R.string.error_message_wrong_pin), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) welcome.findViewById(R.id.pin_entry_edit_text)).getText().toString());
    }

    @Test
    public void resetWipesTheStore() throws IOException {
        createPin("4711");
        // An extra file in the files directory checks that the reset removes more than the store
        // file.
        File selfie = new File(app.getFilesDir(), "selfie.jpg");
        assertTrue(selfie.createNewFile());

        WelcomeActivity welcome = loginScreen();
        welcome.findViewById(R.id.button_reset_pin).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ((DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("account_new_dialog")).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(new File(app.getFilesDir(), "default0").exists());
        assertFalse(selfie.exists());
        // After the wipe, the intro goes straight on to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
