/*
 * Base activity for the SDK screens. If the UI library is not initialized, it closes with result
 * code 109. Otherwise it sets the shared container layout. It plays slide animations on finish and
 * on back.
 */
package com.dorlatro.mpc.sdk.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlatro.mpc.sdk.ui.MpcUi;
import com.dorlatro.mpc.sdk.ui.R;

public abstract class AbstractActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!MpcUi.isInitialized(getApplicationContext())) {
            // The caller receives 109 as the result code, telling it the screen closed because
            // initialization was missing.
            setResult(109);
            finish();
        } else {
            setContentView(R.layout.activity_abstract);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.mpc_sdk_right_to_center, R.anim.mpc_sdk_center_to_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.mpc_sdk_left_to_center, R.anim.mpc_sdk_center_to_right);
    }
}
