package com.dorlatro.mpc.sdk.ui.cbpnotice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorlatro.mpc.sdk.core.util.Objects;
import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.base.AbstractActivity;

/**
 * Shows the Cbp notice header text and a button to acknowledge the notice.
 * When the user clicks Acknowledged, the Question Screen is started.
 */
public class CbpNoticeActivity extends AbstractActivity {

    /**
     * Create a new intent to start the activity
     *
     * @param context the context of the caller
     * @return the new intent
     */
    public static Intent newIntent(@NonNull Context context, @NonNull String airportCode, @Nullable String terminalUuid,
                                   @NonNull String lineCode) {
        // terminalUuid is left out of the null check and may be passed on as a null extra.
        if (Objects.anyNull(context, airportCode, lineCode)) {
            throw new IllegalArgumentException("Missing an argument");
        }
        Intent i = new Intent(context, CbpNoticeActivity.class);
        // These are the same keys as the terms notice intent, because
        // CbpNoticePresenterImpl.attach reads these names from the bundle.
        i.putExtra("port_code", airportCode);
        i.putExtra("terminal_uuid", terminalUuid);
        i.putExtra("line_code", lineCode);
        return i;
    }


    // Activity Lifecycle Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are handed to the fragment, which is added under the tag "CbpNoticeView".
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container,
                            CbpNoticeViewImpl.newInstance(getIntent().getExtras()),
                            "CbpNoticeView")
                    .commit();
        }

        // The status bar is set to black after the fragment transaction is committed.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.black));
    }

}
