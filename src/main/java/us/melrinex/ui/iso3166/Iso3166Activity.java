/*
 * Hosts the ISO 3166 picker fragment. newIntent packs a title resource and the Type name as
 * extras, and onCreate hands those same extras to Iso3166ViewImpl as its arguments.
 */
package us.melrinex.ui.iso3166;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import us.melrinex.R;
import us.melrinex.ui.BaseActivity;

public class Iso3166Activity extends BaseActivity {

  public enum Type { COUNTRY, STATE }

  public static Intent newIntent(Context context, int titleRes, Type type) {
    Intent intent = new Intent(context, Iso3166Activity.class);
    intent.putExtra("actionbar_title", titleRes);
    intent.putExtra("iso3166_type", type.name());
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_iso3166);
    // After a configuration change the fragment manager restores the tagged fragment, so this
    // lookup keeps a second copy from being added.
    if (getSupportFragmentManager().findFragmentByTag("Iso3166View") == null) {
      getSupportFragmentManager().beginTransaction().replace(R.id.iso3166_container,
          Iso3166ViewImpl.newInstance(getIntent().getExtras()), "Iso3166View").commit();
    }
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(2130772026, 2130772024);
  }
}
