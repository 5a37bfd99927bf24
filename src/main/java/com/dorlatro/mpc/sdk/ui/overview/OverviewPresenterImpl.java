/*
 * Drives the overview view from the stored customs declaration. onStart reads the declaration from
 * the RealmManager and pushes the passenger count, answers, yes/no totals and class of admission
 * into the view, then refreshes the submit button. submit records a tracking event and asks the
 * view to open SubmitActivity.
 */
package com.dorlatro.mpc.sdk.ui.overview;

import android.content.Context;
import android.content.Intent;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate;
import com.dorlatro.mpc.sdk.ui.base.AbstractPresenter;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCCustomsDeclaration;
import com.dorlatro.mpc.sdk.ui.submit.SubmitActivity;

import timber.log.Timber;

public class OverviewPresenterImpl extends AbstractPresenter<OverviewView> implements OverviewPresenter<OverviewView> {

    public OverviewPresenterImpl(Context context, RealmManager realmManager, MpcSdkTrackingDelegate trackingDelegate) {
        super(context, realmManager, trackingDelegate);
    }

    @Override
    public void submit() {
        getTrackingDelegate().trackOverviewSubmit();

        Intent intent = SubmitActivity.createIntent(getContext());
        // FORWARD_RESULT passes this activity's result target on to SubmitActivity, so its result
        // reaches whoever started the overview. setFlags replaces, rather than adds to, any flags
        // already on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        getView().navigateTo(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

        MPCCustomsDeclaration customsDeclaration = getRealmManager().getCustomsDeclaration();

        // With no declaration, the view keeps its layout defaults and the submit button is not
        // refreshed.
        if (customsDeclaration == null) {
            Timber.d("No customs declaration for submission");
            return;
        }

        getView().showPassengerCount(customsDeclaration.getPassports().size());
        getView().setAnswers(customsDeclaration.getAnswers());
        getView().showTitles(customsDeclaration.getYesCount(), customsDeclaration.getNoCount());

        // A null class hides the purpose section. A code matching neither B1_BUSINESS nor
        // B2_PLEASURE throws IllegalStateException before updateSubmitEnabled runs.
        if (customsDeclaration.getClassOfAdmission() == null) {
            getView().hideClassOfAdmission();
        } else if (customsDeclaration.getClassOfAdmission().equals(ClassOfAdmission.B1_BUSINESS.getCode())) {
            getView().showBusinessClass();
        } else if (customsDeclaration.getClassOfAdmission().equals(ClassOfAdmission.B2_PLEASURE.getCode())) {
            getView().showPleasureClass();
        } else {
            throw new IllegalStateException("Unknown class of admission");
        }

        getView().updateSubmitEnabled();
    }

}
