/*
 * Fills the airport side of the port database. The offline source reads a bundled ports.json asset
 * through mpcCore, and the server source fetches airports through mpcCore. Both go through
 * convertPorts, where each received list first wipes all stored ports of kind air and is then
 * saved airport by airport, in separate Realm transactions, emitting each saved name to the base
 * class. The offline load is skipped once the version preference reaches 238000.
 */
package us.melrinex.service;

import com.dorlatro.mpc.sdk.core.model.Airline;
import com.dorlatro.mpc.sdk.core.model.Airport;
import com.dorlatro.mpc.sdk.core.model.Airterminal;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

import timber.log.Timber;

import us.melrinex.annotations.LastAirportsOfflineUpdateVersionCode;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.model.LineRepository;
import us.melrinex.data.model.Port;
import us.melrinex.data.model.PortRepository;
import us.melrinex.data.model.Terminal;
import us.melrinex.data.model.TerminalRepository;
import us.melrinex.data.prefs.IntPreference;

public class UpdateAirportsService extends AbstractUpdateService {

    @Inject @LastAirportsOfflineUpdateVersionCode IntPreference lastUpdateVersion;

    @Override protected IntPreference versionPreference() {
        return lastUpdateVersion;
    }

    @Override
    protected Flowable<String> offlinePorts() {

        // Example: an unset preference or a stored 237999 loads the asset; a stored 238000 or more
        // returns an empty stream, which the base class treats as a completion and writes 238000
        // again.
        if (lastUpdateVersion.isSet() && lastUpdateVersion.getValue() >= 238000) {
            Timber.d("Skipping airports offline update for version code %s", 238000);
            return Flowable.empty();
        }

        return convertPorts(Flowable.create(this::loadOfflinePorts, BackpressureStrategy.BUFFER));
    }

    private void loadOfflinePorts(FlowableEmitter<List<Airport>> emitter) {
        InputStream inputStream;

        try {
            inputStream = getAssets().open("ports.json");
        } catch (IOException e) {
            // A missing or unreadable asset becomes a stream error, which the base class logs
            // before recording the version and resuming empty.
            emitter.onError(e);
            return;
        }

        Disposable disposable = mpcCore.loadAirports(
                inputStream,
                airports -> emitOfflinePorts(emitter, airports)
        );

        // Registering the load with the shared composite lets onDestroy cancel it.
        disposables.add(disposable);
    }

    /**
     * onComplete right after the single onNext ends the stream after one list, so merge and the
     * base class see completion.
     */
    private static void emitOfflinePorts(FlowableEmitter<List<Airport>> emitter, List<Airport> airports)
    {
        emitter.onNext(airports);
        emitter.onComplete();
    }

    private void fetchServerPorts(FlowableEmitter<List<Airport>> emitter) {
        Disposable disposable = mpcCore.fetchAirports(
                true,
                airports -> emitServerPorts(emitter, airports)
        );

        disposables.add(disposable);
    }

    @Override
    protected Flowable<String> serverPorts() {
        return convertPorts(Flowable.create(this::fetchServerPorts, BackpressureStrategy.BUFFER));
    }

    private static void emitServerPorts(FlowableEmitter<List<Airport>> emitter, List<Airport> airports) {
        emitter.onNext(airports);
        emitter.onComplete();
    }

    /**
     * A list of three airports becomes three saved ports and three emitted names.
     */
    private Flowable<String> convertPorts(Flowable<List<Airport>> ports) {
        return ports
                .flatMap(this::savePorts)
                .flatMap(this::savePort);
    }

    private Publisher<Airport> savePorts(List<Airport> airports) {
        if (airports.isEmpty()) {
            // Nothing received: keep the stored airports.
            return Flowable.empty();
        }
        RealmProvider realmProvider = new RealmProvider(app);
        Realm realm = realmProvider.openRealm(getBaseContext());
        realm.beginTransaction();
        // All air ports go in one committed transaction before any insert, so each list replaces
        // the stored airports rather than adding to them.
        PortRepository.deleteByKind(realmProvider.getRealm(), "air");
        realm.commitTransaction();
        realmProvider.closeRealm(getBaseContext());
        return Flowable.fromIterable(airports);
    }

    private Publisher<String> savePort(Airport airport) {
        RealmProvider realmProvider = new RealmProvider(app);

        realmProvider.openRealm(getBaseContext()).beginTransaction();
        String portName;
        try {
            Port airportPort = PortRepository.createAirport(realmProvider.getRealm(), airport);

            for (Airterminal airterminal : airport.getAirterminals()) {
                Terminal terminal = TerminalRepository.upsertAirterminal(realmProvider.getRealm(), airterminal);

                for (Airline airline : airterminal.getAirlines()) {
                    terminal.getTerminalLines().add(LineRepository.findOrCreateFromAirline(realmProvider.getRealm(), airline));
                }

                airportPort.getTerminals().add(terminal);
            }
            portName = airportPort.getName();

            realmProvider.getRealm().commitTransaction();
        } finally {
            // The realm is closed even when saving throws; the error then propagates into the
            // stream.
            realmProvider.closeRealm(getBaseContext());
        }

        return Flowable.just(portName);
    }

    @Override
    protected boolean isTrackingEnabled() {
        // Always true, so every server update sends a success or failure event.
        return true;
    }
}
