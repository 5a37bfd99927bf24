/*
 * Hosts the search screen, with a SearchViewImpl built from the intent's extras, and plays the
 * bottom_out exit animation on finish.
 */
package us.melrinex.ui.search;

import android.os.Bundle;

import us.melrinex.R;
import us.melrinex.ui.BaseActivity;

public class SearchActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    super.setContentView(R.layout.activity_search);

    // After recreation the fragment manager restores the existing fragment, so adding another one
    // would duplicate it.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.fragmentContainer, SearchViewImpl.newInstance(getIntent().getExtras()), "SearchView")
        .commit();
    }
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.null_transition, R.anim.bottom_out);
  }
}
