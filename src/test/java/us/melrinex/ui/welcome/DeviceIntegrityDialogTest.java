/*
 * Checks that a failed device integrity result shows its warning dialog at the first intro but not
 * again once acknowledged. The test sets the build tags and accepts the terms through the shared
 * helper. It then presses the dialog's positive button and checks the stored preference. Finally
 * it accepts the terms again and expects no dialog.
 */
package us.melrinex.ui.welcome;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static us.melrinex.ui.welcome.WelcomeActivityTest.acceptTerms;
import static us.melrinex.ui.welcome.WelcomeActivityTest.launcherIntent;

/** Device integrity: an attestation that fails both checks warns once; acknowledging is stored. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIntegrityDialogTest {

    @Test
    public void failingAttestationShowsIntegrityDialogOnce() throws Exception {
        // The build tags are set before the intro starts, so the integrity check sees them at
        // launch.
        ShadowBuild.setTags("test-keys");
        FragmentActivity welcome = acceptTerms(launcherIntent());

        DialogFragment dialog = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("DEVICE_INTEGRITY_DIALOG");
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click handler store the acknowledgement before the preference is read.
        ShadowLooper.idleMainLooper();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(welcome).getBoolean("device_integrity_acknowledged", false));

        // The second launch reads the stored acknowledgement and attaches no dialog.
        FragmentActivity again = acceptTerms(launcherIntent());
        assertNull(again.getSupportFragmentManager().findFragmentByTag("DEVICE_INTEGRITY_DIALOG"));
    }
}
