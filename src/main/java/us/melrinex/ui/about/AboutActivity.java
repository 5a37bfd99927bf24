/*
 * Hosts the about fragment. `createIntent` builds the explicit intent that opens this screen.
 */
package us.melrinex.ui.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import us.melrinex.R;
import us.melrinex.ui.BaseActivity;

public class AboutActivity extends BaseActivity {

  public static Intent createIntent(final Context context) {
    return new Intent(context, AboutActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);

    // Checking the tag rather than `savedInstanceState` adds the fragment only when none was
    // restored under "AboutView", which avoids a duplicate after recreation.
    if (getSupportFragmentManager().findFragmentByTag("AboutView") == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.fragment_placeholder, AboutViewImpl.newInstance(), "AboutView")
          .commit();
    }
  }
}
