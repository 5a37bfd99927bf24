/*
 * Drives the intro with a published minimum version code and checks whether it sends the user to
 * the update screen. Each test publishes a remote value first, then accepts the terms through the
 * shared WelcomeActivityTest helpers and reads the next started activity. The @After hook
 * publishes null in place of the map, so the value one test sets does not carry into the next.
 */
package us.melrinex.ui.enforcer.update;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import us.melrinex.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static us.melrinex.ui.welcome.WelcomeActivityTest.acceptTerms;
import static us.melrinex.ui.welcome.WelcomeActivityTest.launcherIntent;

/** Forced update: a remote minimum version above the installed one sends the intro to the update screen. */
@RunWith(RobolectricTestRunner.class)
public class UpdateEnforcerActivityTest {

    /**
     * Runs after every test, so both tests start from no published minimum version.
     */
    @After
    public void withdrawTemplate() {
        FirebaseRemoteConfig.publish(null);
    }

    /**
     * The version code goes in as a decimal string under the key the enforcer reads. Each test
     * calls this before acceptTerms so the intro sees the value at launch.
     */
    private static void publishMinimumVersion(long versionCode) {
        FirebaseRemoteConfig.publish(Collections.singletonMap("android_minimum_required_mpc_version_code", String.valueOf(versionCode)));
    }

    /**
     * Read from the running application's own package info, so both tests stay relative to
     * whatever version code is installed.
     */
    private static long installedVersionCode() throws Exception {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).getLongVersionCode();
    }

    @Test
    public void minimumVersionAboveTheAppsOpensEnforcerWhoseButtonOpensStorePage() throws Exception {
        // One above the installed code is the smallest value that must force the update: installed
        // 42 publishes 43.
        publishMinimumVersion(installedVersionCode() + 1);
        Activity welcome = acceptTerms(launcherIntent());

        Intent enforcer = shadowOf(welcome).getNextStartedActivity();
        assertEquals(UpdateEnforcerActivity.class.getName(), enforcer.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(UpdateEnforcerActivity.class, enforcer).setup().get();
        activity.findViewById(R.id.update_now).performClick();
        // Lets the work posted by the click run before the started intent is read.
        ShadowLooper.idleMainLooper();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=us.melrinex", store.getDataString());
    }

    @Test
    public void minimumVersionEqualToTheAppsLetsTheIntroStay() throws Exception {
        // Equal is the boundary case: installed 42 against a minimum of 42 must not redirect.
        publishMinimumVersion(installedVersionCode());
        Activity welcome = acceptTerms(launcherIntent());

        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
