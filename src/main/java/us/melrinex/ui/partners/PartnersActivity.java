/*
 * Hosts the partners screen: createIntent builds the explicit intent that starts this activity,
 * and onCreate inflates activity_partners and places a PartnersViewImpl fragment, tagged
 * "PartnersView", into R.id.content, where the fragment and its presenter do the real work.
 */
package us.melrinex.ui.partners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import us.melrinex.R;
import us.melrinex.ui.BaseActivity;

public class PartnersActivity extends BaseActivity {

  public static Intent createIntent(final Context context) {
    return new Intent(context, PartnersActivity.class);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_partners);
    // Added on first creation only; a recreated activity keeps its restored partners view.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().replace(R.id.content, PartnersViewImpl.newInstance(), "PartnersView")
          .commit();
    }
  }
}
