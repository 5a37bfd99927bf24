package com.dorlatro.mpc.sdk.ui.airsidetosnotice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlatro.mpc.sdk.core.util.Objects;
import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.base.AbstractActivity;

/**
 * Displays the Airside terms of service notice. Proceeding leads to the Cbp notice.
 */
public class TosNoticeActivity extends AbstractActivity {

    /**
     * Create a new intent to start the activity
     *
     * @param context the context of the caller
     * @return the new intent
     */
    public static Intent newIntent(@NonNull Context context, @NonNull String airportCode, @Nullable String terminalUuid,
                                   @NonNull String lineCode) {
        // Only context, airportCode and lineCode go through the null check; terminalUuid may be
        // null and is then stored as a null extra.
        if (Objects.anyNull(context, airportCode, lineCode)) {
            throw new IllegalArgumentException("Missing an argument");
        }
        Intent i = new Intent(context, TosNoticeActivity.class);
        // These three keys must match the names TosNoticePresenterImpl.attach reads, or the
        // presenter gets null values.
        i.putExtra("port_code", airportCode);
        i.putExtra("terminal_uuid", terminalUuid);
        i.putExtra("line_code", lineCode);
        return i;
    }


    // Activity Lifecycle Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent extras are handed to the fragment, which is added to the container under the
        // tag "TosNoticeView".
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container,
                            TosNoticeViewImpl.newInstance(getIntent().getExtras()),
                            "TosNoticeView")
                    .commit();
        }
    }
}
