/*
 * Robolectric tests of the app's start, from the launcher through the terms screen to the intro.
 * launcherIntent asks the PackageManager which activity in the app's own package answers MAIN with
 * the LAUNCHER category, so the tests start whatever activity the manifest names. acceptTerms
 * builds that activity, checks that the fragment tagged PrivacyAndTermsView is shown, clicks
 * accept, and checks that IntroViewImpl follows. The tests then check the intro's buttons, and
 * that the intro survives the activity being recreated.
 */
package us.melrinex.ui.welcome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import us.melrinex.R;
import us.melrinex.StandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The start: the launcher opens the terms, accepting them shows the intro. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** The launcher's intent, as the home screen sends it. */
    public static Intent launcherIntent() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match; if nothing answers the launcher intent, the list is empty
        // and get(0) throws.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        // Setting the class makes the intent explicit, so getComponent() in acceptTerms is not
        // null.
        return launch.setClassName(RuntimeEnvironment.getApplication(), name);
    }

    /** Starts the launcher activity with the given intent and accepts the terms. */
    public static FragmentActivity acceptTerms(Intent launch) throws Exception {
        StandIns.start();
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible in one call.
        FragmentActivity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Runs work posted on the main looper during setup, such as a committed fragment
        // transaction, so the lookup by tag can find the fragment.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PrivacyAndTermsView"));
        activity.findViewById(R.id.terms_button_accept).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("IntroViewImpl"));
        return activity;
    }

    @Test
    public void launcherShowsTermsThenIntroOffersRegistration() throws Exception {
        Activity activity = acceptTerms(launcherIntent());

        // Checks that the manifest's launcher entry is WelcomeActivity, which acceptTerms loaded
        // only by name.
        assertEquals(WelcomeActivity.class, activity.getClass());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_registration).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.button_login).getVisibility());
    }

    @Test
    public void turningTheScreenKeepsTheIntroItShows() {
        StandIns.start();
        // Built here instead of through acceptTerms to keep the controller, which recreate()
        // needs.
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class, launcherIntent()).setup();
        controller.get().findViewById(R.id.terms_button_accept).performClick();
        ShadowLooper.idleMainLooper();

        // recreate() rebuilds the activity as a configuration change does, and controller.get()
        // then returns the new instance; the asserts check that restored state brings back the
        // intro and not the terms.
        controller.recreate();
        ShadowLooper.idleMainLooper();

        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("IntroViewImpl"));
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("PrivacyAndTermsView"));
    }
}
