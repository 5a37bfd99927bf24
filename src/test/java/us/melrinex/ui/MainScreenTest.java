/*
 * Walks a new user from a launcher intent through WelcomeActivity to MainActivity, then checks the
 * main screen's two tabs and follows two drawer items into their activities. Each activity is
 * built from the intent the previous one recorded, and the main looper is idled after actions
 * whose work is posted. The About screen is checked against the installed versionName, and the
 * Partners screen's button is checked against a link held as a string resource.
 */
package us.melrinex.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import us.melrinex.R;
import us.melrinex.StandIns;
import us.melrinex.ui.about.AboutActivity;
import us.melrinex.ui.partners.PartnersActivity;
import us.melrinex.ui.welcome.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 4: a new user reaches the main screen from the launcher, and its drawer leads to About and Partners.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

  /**
   * Runs before the test so that it starts from a known state and a known click debouncer.
   */
  @Before public void setUp() {
    StandIns.start();
    // Butter Knife drops a click until the main looper runs its re-enable task, which an earlier test may have left queued
    ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
  }

  @Test public void registrationLeadsToMainScreenWhoseDrawerOpensAboutAndPartners() throws Exception {
    // The same MAIN and LAUNCHER intent the system sends when the app is opened from the launcher.
    Activity welcome = Robolectric.buildActivity(WelcomeActivity.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    ShadowLooper.idleMainLooper();
    // Terms are accepted first, and the idle lets that change land before the registration button
    // is pressed.
    welcome.findViewById(R.id.terms_button_accept).performClick();
    ShadowLooper.idleMainLooper();
    welcome.findViewById(R.id.button_registration).performClick();
    // Registration starts MainActivity with a plain start, which is read here.
    Intent next = shadowOf(welcome).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    ShadowLooper.idleMainLooper();
    ViewPager pager = main.findViewById(R.id.main_pager);
    // The pager and the tab strip must agree: two pages and two tabs.
    assertEquals(2, pager.getAdapter().getCount());
    TabLayout tabs = main.findViewById(R.id.main_tabs);
    assertEquals(2, tabs.getTabCount());
    // The first tab's label is compared with a string looked up by a raw resource number.
    assertEquals(main.getString(2131886554), tabs.getTabAt(0).getText().toString());

    NavigationView drawer = main.findViewById(R.id.navigation_view);
    // performIdentifierAction fires the menu's selection listener directly, so the drawer need not
    // be opened.
    drawer.getMenu().performIdentifierAction(R.id.menu_about, 0);
    Intent about = shadowOf(main).getNextStartedActivity();
    assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
    Activity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
    // Reading the version from the package manager keeps this check in line with whatever
    // versionName the build has.
    String version = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
    assertEquals(version,
        ((TextView) aboutScreen.findViewById(R.id.about_version_number_text_view)).getText().toString());

    drawer.getMenu().performIdentifierAction(R.id.menu_partners, 0);
    Intent partners = shadowOf(main).getNextStartedActivity();
    assertEquals(PartnersActivity.class.getName(), partners.getComponent().getClassName());
    Activity partnersScreen = Robolectric.buildActivity(PartnersActivity.class, partners).setup().get();
    // The button opens its link with ACTION_VIEW, and the data must equal the parsed string
    // resource.
    partnersScreen.findViewById(R.id.aci_button).performClick();
    Intent link = shadowOf(partnersScreen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertEquals(Uri.parse(partnersScreen.getString(2131755747)), link.getData());
  }
}
