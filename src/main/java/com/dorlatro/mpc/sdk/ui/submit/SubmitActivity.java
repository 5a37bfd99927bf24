/*
 * Screen that hosts the submit fragment and passes its intent extras to it as arguments. On back
 * navigation it opens the overview screen instead of simply closing.
 */
package com.dorlatro.mpc.sdk.ui.submit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorlatro.mpc.sdk.core.util.Objects;
import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.base.AbstractActivity;
import com.dorlatro.mpc.sdk.ui.overview.OverviewActivity;

public class SubmitActivity extends AbstractActivity {

    public static Intent createIntent(Context context) {
        if (Objects.anyNull(context)) {
            throw new IllegalArgumentException("Missing an argument");
        }

        return new Intent(context, SubmitActivity.class);
    }

    @Override
    public void onBackPressed() {
        Intent intent = OverviewActivity.newIntent(this);
        // Forwarding hands this activity's pending result to the overview screen. Starting that
        // screen before super finishes this activity keeps the result target available.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, SubmitViewImpl.newInstance(getIntent().getExtras()), "SubmitView")
                .commit();
        }
    }
}
