/*
 * Base presenter holding the attached view, the saved bundle, the context, the tracker and a
 * shared set of disposables. attach stores the view and bundle, and stop clears the disposables.
 * detach drops the view, then calls the onDetached hook; the other lifecycle methods do nothing
 * here.
 */
package us.melrinex.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;

import us.melrinex.BuildConfiguration;
import us.melrinex.analytics.Tracker;

public abstract class AbstractPresenter<T extends View> implements Presenter<T> {

    private T view;
    private Bundle savedState;
    private Context context;
    private Tracker tracker;
    private CompositeDisposable disposables = new CompositeDisposable();
    protected BuildConfiguration buildConfiguration;

    public AbstractPresenter(Context context, Tracker tracker, BuildConfiguration buildConfiguration) {
        this.context = context;
        this.tracker = tracker;
        this.buildConfiguration = buildConfiguration;
    }

    @Override
    public void attach(T view, Bundle savedState) {
        this.view = view;
        this.savedState = savedState;
    }

    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void stop() {
        // clear disposes the subscriptions but keeps the container usable, so a later start can
        // add new ones.
        disposables.clear();
    }

    @Override
    public void detach() {
        // After detach, getView returns null, so subclasses must not use it past this point.
        view = null;
        onDetached();
    }

    protected T getView() {
        return view;
    }

    protected Context getContext() {
        return context;
    }

    protected CompositeDisposable getDisposables() {
        return disposables;
    }

    protected Bundle getSavedState() {
        return savedState;
    }

    protected Tracker getTracker() {
        return tracker;
    }

    protected BuildConfiguration getBuildConfiguration() {
        return buildConfiguration;
    }

    /**
     * Hook run at the end of detach; empty here.
     */
    protected void onDetached() {
    }
}
