/*
 * Allows moving on from the terms notice only while its checkbox is ticked. Each checkbox click
 * and each start copy the checkbox state onto the proceed button, and proceeding also checks the
 * box again. attach must run first: it stores the view and reads the airport, terminal and line
 * extras, which are later passed unchanged to the Cbp notice screen.
 */
package com.dorlatro.mpc.sdk.ui.airsidetosnotice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate;
import com.dorlatro.mpc.sdk.ui.base.AbstractPresenter;
import com.dorlatro.mpc.sdk.ui.cbpnotice.CbpNoticeActivity;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;

public class TosNoticePresenterImpl extends AbstractPresenter<TosNoticeView> implements TosNoticePresenter<TosNoticeView> {

    public String airportCode;

    public String terminalUuid;

    public String lineCode;

    public TosNoticePresenterImpl(@NonNull Context context,
                                  @NonNull RealmManager realmManager,
                                  @Nullable MpcSdkTrackingDelegate trackingDelegate) {
        super(context, realmManager, trackingDelegate);
    }

    @Override
    public void onCheckboxClicked() {
        // Reads the checkbox again on every call, so unticking the box disables proceed again.
        getView().setProceedEnabled(getView().isTosChecked());
    }

    @Override
    public void onProceedClicked() {
        // Checked again here, so a click on an enabled button is ignored if the box is no longer
        // ticked.
        if (getView().isTosChecked()) {
            getTrackingDelegate().trackTosAccepted();
            Intent intent = CbpNoticeActivity.newIntent(getContext(), airportCode, terminalUuid, lineCode);
            // FLAG_ACTIVITY_FORWARD_RESULT hands this screen's result request to the next
            // activity. navigateTo finishes this screen, so the result set further on still
            // reaches whoever started this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            getView().navigateTo(intent);
        }
    }


    // Base Classes Callbacks

    @Override
    public void onStart() {
        super.onStart();
        // Resyncs the button on every resume, for example when coming back with the box already
        // ticked.
        onCheckboxClicked();
    }

    @Override
    public void attach(@NonNull TosNoticeView view, @Nullable Bundle savedState) {
        super.attach(view, savedState);

        // The bundle is the fragment arguments holding the route extras. Without it there is
        // nothing to pass on, so attach fails at once instead.
        if (savedState == null) {
            throw new IllegalStateException("No data has been passed in bundle.");
        }
        this.airportCode = savedState.getString("port_code");
        this.terminalUuid = savedState.getString("terminal_uuid");
        this.lineCode = savedState.getString("line_code");
    }
}
