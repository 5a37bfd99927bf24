/*
 * Hosts the questions fragment. createIntent packs the port, terminal and line codes as extras,
 * and onCreate passes those extras unchanged as the fragment's arguments, where the presenter
 * reads them.
 */
package com.dorlatro.mpc.sdk.ui.questions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorlatro.mpc.sdk.core.util.Objects;
import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.base.AbstractActivity;

public class QuestionsActivity extends AbstractActivity {

    public static Intent createIntent(Context context, String portCode,
                                      String terminalUuid, String lineCode) {
        // terminalUuid is not checked, so it may arrive as null.
        if (Objects.anyNull(new Object[]{context, portCode, lineCode})) {
            throw new IllegalArgumentException("Missing an argument");
        }
        Intent intent = new Intent(context, QuestionsActivity.class);
        intent.putExtra("port_code", portCode);
        intent.putExtra("terminal_uuid", terminalUuid);
        intent.putExtra("line_code", lineCode);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                  QuestionsViewImpl.newInstance(bundle), "QuestionsView").commit();
        }
    }

}
