/*
 * Drives the Cbp notice. attach reads the airport, terminal and line extras from the bundle and
 * shows the header text given at construction. Acknowledging records the event and opens the
 * questions screen with the same extras. There is no gate here: every acknowledge click navigates.
 */
package com.dorlatro.mpc.sdk.ui.cbpnotice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate;
import com.dorlatro.mpc.sdk.ui.base.AbstractPresenter;
import com.dorlatro.mpc.sdk.ui.questions.QuestionsActivity;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;

public class CbpNoticePresenterImpl extends AbstractPresenter<CbpNoticeView> implements CbpNoticePresenter<CbpNoticeView> {

    /**
     * Fixed for the presenter's life and pushed to the view on each attach.
     */
    public final String headerText;

    public String airportCode;

    public String terminalUuid;

    public String lineCode;


    public CbpNoticePresenterImpl(@NonNull Context context,
                                  @NonNull RealmManager realmManager,
                                  @Nullable MpcSdkTrackingDelegate trackingDelegate,
                                  @NonNull String headerText) {
        super(context, realmManager, trackingDelegate);
        this.headerText = headerText;
    }

    @Override
    public void onAcknowledged() {
        getTrackingDelegate().trackCbpNoticeAcknowledged();
        Intent intent = QuestionsActivity.createIntent(getContext(), airportCode, terminalUuid, lineCode);
        // Passes the pending result request on, so whoever started the notice flow gets the result
        // from the questions screen after this activity finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        getView().navigateTo(intent);
    }


    // Base Classes Callbacks

    @Override
    public void attach(@NonNull CbpNoticeView view, @Nullable Bundle savedState) {
        super.attach(view, savedState);

        if (savedState == null) {
            throw new IllegalStateException("No data has been passed in bundle.");
        }
        this.airportCode = savedState.getString("port_code");
        this.terminalUuid = savedState.getString("terminal_uuid");
        this.lineCode = savedState.getString("line_code");

        // Done after super.attach, so the view is stored and the realm opened before the header is
        // set.
        view.setHeaderText(headerText);
    }

}
