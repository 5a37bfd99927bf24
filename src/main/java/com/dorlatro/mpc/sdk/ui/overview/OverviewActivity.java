/*
 * Hosts the overview screen. On first creation it puts an OverviewViewImpl fragment, given the
 * launching intent's extras, into the fragment container. It also turns the back button into a
 * delete confirmation dialog.
 */
package com.dorlatro.mpc.sdk.ui.overview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorlatro.mpc.sdk.core.util.Objects;
import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.base.AbstractActivity;

public class OverviewActivity extends AbstractActivity {

    public static Intent newIntent(Context context) {
        if (Objects.anyNull(context)) {
            throw new IllegalArgumentException("Missing an argument");
        }
        return new Intent(context, OverviewActivity.class);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // This runs only on first creation. After a recreation the fragment manager restores the
        // existing fragment, so replacing it here would rebuild it needlessly.
        if (state == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, OverviewViewImpl.newInstance(getIntent().getExtras()), "OverviewView")
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never finishes the activity by itself; only the dialog's
        // delete button finishes it.
        OverviewDeleteDialog.newInstance().show(getSupportFragmentManager(), "trip_delete_dialog");
    }

}
