/*
 * Sets up the home screen: a toolbar tied to a navigation drawer, a tabbed pager whose first page
 * comes from the launching intent, and drawer items that open other screens. The static factories
 * build the intents, and createActiveDeclarationIntent asks for page 1. The view fields are used
 * right after setContentView, so they must be bound by then.
 */
package us.melrinex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import us.melrinex.R;
import us.melrinex.ui.about.AboutActivity;
import us.melrinex.ui.adapter.MainPagerAdapter;
import us.melrinex.ui.partners.PartnersActivity;

/**
 * Home screen: the services tab and the receipts tab, and a drawer that leads to the passports,
 * partners and about screens. Its views are bound by MainActivity_ViewBinding.
 */
public class MainActivity extends BaseActivity {

  /**
   * Intent extra that holds the index of the pager page to show first.
   */
  private static final String EXTRA_PAGE = "page";
  private static final int REQUEST_PASSPORTS = 100;

  Toolbar toolbar;
  DrawerLayout drawerLayout;
  NavigationView navigationView;

  public static Intent createIntent(Context context) {
    return new Intent(context, MainActivity.class);
  }

  /**
   * Opens the receipts tab, which shows the receipts of the active declaration.
   */
  public static Intent createActiveDeclarationIntent(Context context) {
    // Page 1 is the second tab, so MainPagerAdapter must keep the receipts page in that position.
    return createIntent(context).putExtra(EXTRA_PAGE, 1);
  }

  public static void start(Context context) {
    context.startActivity(createIntent(context));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    setSupportActionBar(toolbar);
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
        R.string.main_drawer_open, R.string.main_drawer_close);
    drawerLayout.addDrawerListener(toggle);
    // syncState makes the indicator match whether the drawer is open, and this also holds after a
    // restore.
    toggle.syncState();
    navigationView.setNavigationItemSelectedListener(item -> {
      // Every selection closes the drawer first. Returning true marks the item as handled even
      // when its id matches none of the three branches.
      drawerLayout.closeDrawer(GravityCompat.START);
      int id = item.getItemId();
      if (id == R.id.menu_passports) {
        startActivityForResult(new Intent(this, PassportsActivity.class), REQUEST_PASSPORTS);
      } else if (id == R.id.menu_partners) {
        startActivity(PartnersActivity.createIntent(this));
      } else if (id == R.id.menu_about) {
        startActivity(AboutActivity.createIntent(this));
      }
      return true;
    });

    ViewPager pager = findViewById(R.id.main_pager);
    pager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), this));
    ((TabLayout) findViewById(R.id.main_tabs)).setupWithViewPager(pager);
    // Without the extra, page 0 (the services tab) is shown. ViewPager clamps an index past the
    // last page to the last page.
    pager.setCurrentItem(getIntent().getIntExtra(EXTRA_PAGE, 0));
  }
}
