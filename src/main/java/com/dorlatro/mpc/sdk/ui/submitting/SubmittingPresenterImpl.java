/*
 * Submits the stored customs declaration and maps the outcome to the view. Success saves the
 * returned receipts and finishes; each error kind gets its own dialog and its own local cleanup.
 * The request's disposable is kept in a CompositeDisposable so detach can cancel it. submit
 * therefore belongs between attach and detach, while getView has a target.
 */
package com.dorlatro.mpc.sdk.ui.submitting;

import android.content.Context;

import com.dorlatro.mpc.sdk.core.DataManager;
import com.dorlatro.mpc.sdk.core.MpcCore;
import com.dorlatro.mpc.sdk.core.Response;
import com.dorlatro.mpc.sdk.ui.base.AbstractPresenter;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCCustomsDeclaration;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;

import timber.log.Timber;

public class SubmittingPresenterImpl
    extends AbstractPresenter<SubmittingView> implements SubmittingPresenter<SubmittingView> {

    public DataManager dataManager;
    public CompositeDisposable disposables;
    /**
     * Timestamp passed to toCustomsDeclaration when the stored declaration is converted for
     * sending.
     */
    public Calendar date;

    public SubmittingPresenterImpl(Context context, RealmManager realmManager, Calendar date,
                                   DataManager dataManager) {
        super(context, realmManager, null);
        this.date = date;
        this.dataManager = dataManager;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void submit() {
        MPCCustomsDeclaration customsDeclaration = getRealmManager().getCustomsDeclaration();
        // With nothing stored, the method returns without telling the view, so the progress
        // indicator stays visible.
        if (customsDeclaration == null) {
            Timber.d("No customsDeclaration for submission");
            return;
        }

        // Adding the returned disposable lets detach cancel a request still in flight before the
        // view goes away.
        disposables.add(dataManager.submitCustomsDeclaration(customsDeclaration.toCustomsDeclaration(date),
            new MpcCore.CustomsDeclarationCallback() {

                @Override
                public void onSuccess(Response response) {
                    Timber.d("customsDeclaration has been submitted");
                    getRealmManager().saveReceipts(response.getReceipts());
                    getView().finishWithSuccess();
                }

                @Override
                public void onError(com.dorlatro.mpc.sdk.core.Error error) {
                    // The checks run in this order, so an error matching more than one kind is
                    // handled by the first branch that matches.
                    if (error.isHttpError()) {
                        Timber.i(error.getThrowable(), "HTTP error for submission");
                        getView().showSubmissionFailed();
                    } else if (error.isNetworkError()) {
                        Timber.i(error.getThrowable(), "Network error for submission");
                        getView().showNoInternetConnection();
                    } else if (error.isPassengerInfoError()) {
                        Timber.d("PassengerNotGranted error for submission");
                        // Unlike the HTTP and network branches, this one wipes local data. A later
                        // submit then finds no declaration and returns early.
                        getRealmManager().deleteAllObjects();
                        getView().showPassengerNotGranted(error.getTitle(), error.getDescription());
                    } else {
                        Timber.i(error.getThrowable(), "Unexpected error for submission");
                        // Only this branch clears receipts; the HTTP branch shows the same dialog
                        // but keeps them.
                        getRealmManager().clearReceipts();
                        getView().showSubmissionFailed();
                    }
                }
            }));
    }

    @Override
    public void detach() {
        // clear() disposes pending work but leaves the container usable for a later attach and
        // submit. It runs before super.detach so no callback reaches a detached view.
        disposables.clear();
        super.detach();
    }
}
