/*
 * Started service that rebuilds the stored airports and their airlines from two sources: the
 * bundled airports.json asset and BackendService.getAirports. onCreate injects the fields and then
 * builds and subscribes the update, keeping the subscription in subscriptions, on which onDestroy
 * calls b(). Each source passes through processAirports, which clears the stored airports and then
 * imports each AirportJson. The asset source is skipped once lastOfflineUpdateVersion holds 14064
 * or more. UpdateAirportAirlinesService$5 calls stopUpdate when the combined stream completes or
 * fails.
 */
package us.melrinex.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import us.melrinex.MelriNexApp;
import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.annotations.LastAirportOfflineUpdateVersionCode;
import us.melrinex.backend.BackendService;
import us.melrinex.backend.json.AirportJson;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.prefs.IntPreference;

public class UpdateAirportAirlinesService extends Service {

    @Inject BackendService backendService;
    @Inject RealmProvider realmProvider;
    @Inject @LastAirportOfflineUpdateVersionCode IntPreference lastOfflineUpdateVersion;
    @Inject UnifiedTracker tracker;
    @Inject Gson gson;

    /**
     * Holds the update subscription created in onCreate.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override public void onCreate() {
        super.onCreate();
        MelriNexApp.get(this).inject(this);
        // Injection must come first, because startUpdate reads lastOfflineUpdateVersion and
        // backendService while it builds the streams.
        subscriptions.a(startUpdate());
    }

    @Override public void onDestroy() {
        subscriptions.b();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    /**
     * Called by UpdateAirportAirlinesService$5 on both completion and error, so the service stops
     * however the update ends.
     */
    final void stopUpdate() {
        Timber.a("Stopping airport:airline update service...");
        stopSelf();
    }

    private Subscription startUpdate() {
        Timber.b("Starting airport:airline update");
        final Observable<String> offline = loadOfflineAirports();
        final Observable<String> server = fetchAirportsFromServer();

        // Both sources pass through processAirports, so each one deletes all stored airports
        // before importing its own list; when both run, the list imported later determines what
        // remains.
        return Observable.a(
                        offline
                                .a(new UpdateAirportAirlinesService$2(this))
                                .c(new UpdateAirportAirlinesService$1(this)),
                        server
                                .a(new UpdateAirportAirlinesService$4(this))
                                .c(new UpdateAirportAirlinesService$3(this))
                )
                .b(Schedulers.b())
                .a(AndroidSchedulers.a())
                .b(new UpdateAirportAirlinesService$5(this));
    }

    private Observable<String> loadOfflineAirports() {
        // The bundled airport list is imported only once per version code
        if (lastOfflineUpdateVersion.isSet() && lastOfflineUpdateVersion.get() >= 14064) {
            Timber.b("Skipping airport:airline offline update for version code %s", 14064);
            return Observable.a();
        } else {
            Observable<List<AirportJson>> airports = readAirportsFromAssets("airports.json");
            return processAirports(airports);
        }
    }

    private Observable<List<AirportJson>> readAirportsFromAssets(String assetName) {
        // The asset is read in UpdateAirportAirlinesService$6.call, which runs for each
        // subscriber, not when this method returns.
        return Observable.a(new UpdateAirportAirlinesService$6(this, assetName));
    }

    private Observable<String> fetchAirportsFromServer() {
        Observable<List<AirportJson>> airports = backendService.getAirports(true, true);
        return processAirports(airports);
    }

    private Observable<String> processAirports(Observable<List<AirportJson>> airports) {
        // UpdateAirportAirlinesService$8 clears the stored airports once per list, and
        // UpdateAirportAirlinesService$7 then stores each AirportJson and yields its name, which
        // is why the result is a stream of String.
        return airports
                .a(new UpdateAirportAirlinesService$8(this))
                .a(new UpdateAirportAirlinesService$7(this));
    }
}
