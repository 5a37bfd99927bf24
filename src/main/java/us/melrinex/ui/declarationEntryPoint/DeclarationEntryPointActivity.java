/*
 * Hosts the declaration entry screen. It inflates a layout with a content container and adds the
 * DeclarationEntryPointView fragment there, passing the activity's extras as its arguments.
 * Activity results are passed on to that fragment, which is found by the same tag in both places,
 * so the tag strings have to stay identical.
 */
package us.melrinex.ui.declarationEntryPoint;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import us.melrinex.R;
import us.melrinex.analytics.Tracker;
import us.melrinex.ui.BaseActivity;

public class DeclarationEntryPointActivity extends BaseActivity {
    /**
     * Records a "get_cbp_app" category event and returns a view intent for the store page of the
     * package named in the cbp_app_package_name string resource.
     */
    public static Intent createCbpAppIntent(Context context, Tracker tracker) {
        tracker.trackCategoryEvent("cbp", "get_cbp_app");
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getString(R.string.cbp_app_package_name)));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_declaration_entry_point);
        // Adds the fragment only when none with the tag exists yet, so after recreation the
        // restored fragment is reused and not added a second time.
        if (getSupportFragmentManager().findFragmentByTag("DeclarationEntryPointView") == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_container, DeclarationEntryPointViewImpl.newInstance(getIntent().getExtras()), "DeclarationEntryPointView")
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        Fragment childFragment = getSupportFragmentManager().findFragmentByTag("DeclarationEntryPointView");
        if (childFragment != null) {
            // Keeps only the low 16 bits of the request code, because the fragment manager puts
            // extra high bits on requests started from a fragment. For example, 0x10000 | 300
            // becomes 300, the plain code the presenter compares against.
            childFragment.onActivityResult(requestCode & 0xffff, resultCode, data);
        }
    }
}
