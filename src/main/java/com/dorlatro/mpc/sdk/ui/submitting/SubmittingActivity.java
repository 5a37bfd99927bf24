/*
 * Hosts the submission screen. createIntent builds a launch intent, and onCreate puts the
 * submitting fragment in the container on first creation. finish adds a slide-down exit animation.
 */
package com.dorlatro.mpc.sdk.ui.submitting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorlatro.mpc.sdk.core.util.Objects;
import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.base.AbstractActivity;

public class SubmittingActivity extends AbstractActivity {

    public static Intent createIntent(Context context) {
        // Fails fast with IllegalArgumentException instead of building an intent without a
        // context.
        if (Objects.anyNull(new Context[]{context})) {
            throw new IllegalArgumentException("Missing an argument");
        }
        return new Intent(context, SubmittingActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment. Replacing it again
        // would add a fresh fragment, and that fragment would submit once more.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, SubmittingViewImpl.newInstance(getIntent().getExtras()),
                "SubmittingView").commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.mpc_sdk_stay, R.anim.mpc_sdk_slide_down_out);
    }
}
