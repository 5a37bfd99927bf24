/*
 * Shows the passports layout. On a fresh start it places the passport list fragment into the
 * placeholder, tagged "PassportListView".
 */
package us.melrinex.ui;

import android.os.Bundle;

import us.melrinex.R;
import us.melrinex.ui.passports.PassportsView;
import us.melrinex.ui.passports.PassportsViewImpl;

/**
 * Hosts the passport list fragment.
 */
public class PassportsActivity extends BaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_passports);

    // After recreation the fragment manager restores the fragment itself, so replacing it again
    // would discard the restored instance.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.fragment_placeholder, PassportsViewImpl.newInstance(), "PassportListView")
          .commit();
    }

  }

  @Override public void onBackPressed() {
    PassportsView passportsView = ((PassportsView) getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder));

    // While a `PassportsView` fills the placeholder, Back only tells it that data changed and
    // never reaches `super`, so Back does not close the activity then.
    if (passportsView != null) {
      passportsView.notifyDataChanged();
    } else {
      super.onBackPressed();
    }
  }
}
