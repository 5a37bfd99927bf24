/*
 * Base presenter that keeps its context, storage manager and tracking delegate for its whole life,
 * but a view and bundle only between attach and detach. attach opens the realm and detach closes
 * it, so each attach should be paired with one detach. getView returns null outside that window.
 */
package com.dorlatro.mpc.sdk.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;

public abstract class AbstractPresenter<T extends View> implements Presenter<T> {

    public final Context context;
    public final RealmManager realmManager;
    /**
     * Null before attach and after detach.
     */
    public T view;
    public Bundle savedState;
    public final MpcSdkTrackingDelegate trackingDelegate;

    public AbstractPresenter(@NonNull Context context,
                             @NonNull RealmManager realmManager,
                             @Nullable MpcSdkTrackingDelegate trackingDelegate) {
        this.context = context;
        this.realmManager = realmManager;
        this.trackingDelegate = trackingDelegate;
    }

    public Context getContext() {
        return context;
    }

    public T getView() {
        return view;
    }

    public RealmManager getRealmManager() {
        return realmManager;
    }

    public MpcSdkTrackingDelegate getTrackingDelegate() {
        return trackingDelegate;
    }


    // Base Classes Callbacks

    @Override
    public void onStart() {

    }

    @CallSuper
    @Override
    public void attach(@NonNull T view, @Nullable Bundle savedState) {
        this.view = view;
        this.savedState = savedState;
        // Opened with the same context that detach later passes to closeRealm.
        realmManager.openRealm(context);
    }

    @CallSuper
    @Override
    public void detach() {
        realmManager.closeRealm(context);
        // Clearing these references lets the view and its bundle be released once detached.
        savedState = null;
        view = null;
    }
}
