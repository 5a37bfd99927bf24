/*
 * Submit-screen presenter that mirrors the checkbox state onto the view's proceed button. On
 * proceed, it records a tracking event and has the view open the submitting screen.
 */
package com.dorlatro.mpc.sdk.ui.submit;

import android.content.Context;
import android.content.Intent;

import com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate;
import com.dorlatro.mpc.sdk.ui.base.AbstractPresenter;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;
import com.dorlatro.mpc.sdk.ui.submitting.SubmittingActivity;

public class SubmitPresenterImpl extends AbstractPresenter<SubmitView> implements SubmitPresenter<SubmitView> {


    public SubmitPresenterImpl(Context context,
                               RealmManager realmManager,
                               MpcSdkTrackingDelegate trackingDelegate) {
        super(context, realmManager, trackingDelegate);
    }

    @Override
    public void setProceedEnabled(boolean enabled) {
        getView().setProceedEnabled(enabled);
    }

    @Override
    public void proceed() {
        getTrackingDelegate().trackSubmitProceed();
        Intent intent = SubmittingActivity.createIntent(getContext());
        // Passes this flow's result target on to the submitting screen, so its result reaches
        // whoever started the flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        getView().navigateTo(intent);
    }
}
