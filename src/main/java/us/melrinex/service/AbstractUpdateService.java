/*
 * Base for services that refresh stored port data by merging two update streams supplied by a
 * subclass, one from a bundled offline source and one from the server. Each stream logs its items
 * and swallows its own errors, the work runs on an IO thread, and the final subscriber on the main
 * thread stops the service when the merged stream ends. The offline stream records a version value
 * in the subclass's preference. Subclasses tie their own work to the service's lifetime through
 * the shared CompositeDisposable.
 */
package us.melrinex.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorlatro.mpc.sdk.core.MpcCore;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

import retrofit2.HttpException;

import timber.log.Timber;

import us.melrinex.MelriNexApp;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.prefs.IntPreference;
import us.melrinex.reactivex.SafeDisposableSubscriber;

public abstract class AbstractUpdateService extends Service {

    @Inject CryptographyHelper cryptographyHelper;
    @Inject Tracker tracker;
    @Inject MpcCore mpcCore;
    @Inject MelriNexApp app;
    @Inject RealmConfiguration realmConfiguration;

    /**
     * Shared with subclasses, which add the disposables of their load calls here; after onDestroy
     * disposes it, anything added later is disposed at once.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must come before subscribeUpdates, because the subclass sources it calls read
        // injected fields such as mpcCore and the version preference.
        MelriNexApp.from(getApplication()).inject(this);

        disposables.add(subscribeUpdates());
    }

    @Override
    public void onDestroy() {
        // Cancels the merged update and any subclass work added to the composite, so no callback
        // runs on a destroyed service.
        disposables.dispose();
        super.onDestroy();
    }

    private Disposable subscribeUpdates() {
        Timber.d("Starting ports update");

        Flowable<String> updatePorts = offlinePorts()
                .doOnEach(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String portName) {
                        logOfflinePort(portName);
                    }

                    @Override
                    public void onComplete() {
                        Timber.d("Completed offline update successfully");

                        // Written on completion and on failure alike, so a failed offline load is
                        // not retried on a later start; UpdateAirportsService skips its offline
                        // load when the stored value is at least 238000.
                        versionPreference().setValue(238000);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.i(t, "Offline update failed");

                        versionPreference().setValue(238000);
                    }

                    private void logOfflinePort(String portName) {
                        Timber.d("Processed offline port %s", portName);
                    }
                })
                .onErrorResumeNext(AbstractUpdateService::offlineErrorFallback);

        // Errors are only logged and tracked here; the empty fallback below then ends this stream
        // normally, so a server failure does not cancel the offline stream inside merge.
        Flowable<String> updateRemotePorts =
            serverPorts()
                .doOnEach(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String portName) {
                        logPort(portName);
                    }

                    @Override
                    public void onComplete() {
                        Timber.d("Completed ports update successfully");

                        if (isTrackingEnabled()) {
                            tracker.trackEvent("internal", "internal_update_airports_airline_successful");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.d(t, "Error while retrieving ports from server");

                        if (isTrackingEnabled()) {
                            tracker.trackEvent("internal", "internal_update_airports_airlines_failed");
                        }

                        if (t instanceof HttpException) {
                            Timber.i(t, "Http exception %s", ((HttpException) t).getMessage());
                        }
                    }

                    private void logPort(String portName) {
                        Timber.d("Processed port %s", portName);
                    }
                })
                .onErrorResumeNext(AbstractUpdateService::portsErrorFallback);

        // merge subscribes to both streams at once and completes only after both complete; because
        // each one swallows its errors, the terminal subscriber normally reaches onSafeCompleted.
        return Flowable.merge(updatePorts, updateRemotePorts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SafeDisposableSubscriber<String>() {
                    @Override
                    public void onSafeNext(String portName) {
                        ignorePort(portName);
                    }

                    @Override
                    public void onSafeCompleted() {
                        // The service stops itself in either terminal case, since it runs one
                        // update pass per start and its items are discarded.
                        stopSelf();
                    }

                    @Override
                    public void onSafeError(Throwable t) {
                        stopSelf();
                    }

                    private void ignorePort(String portName) {
                    }
                });
    }

    /**
     * Used by onErrorResumeNext: replacing a failed stream with an empty one turns the error into
     * a normal completion.
     */
    private static Publisher offlineErrorFallback(Throwable throwable) {
        return Flowable.empty();
    }
    private static Publisher portsErrorFallback(Throwable throwable) {
        return Flowable.empty();
    }

    /**
     * Subclass hooks: the preference that records the offline version, the two sources of port
     * names, and whether server results are reported to the tracker.
     */
    protected abstract IntPreference versionPreference();

    protected abstract Flowable<String> offlinePorts();

    protected abstract Flowable<String> serverPorts();

    protected abstract boolean isTrackingEnabled();

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only when started.
        return null;
    }
}
