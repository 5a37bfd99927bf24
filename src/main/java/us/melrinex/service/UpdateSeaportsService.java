/*
 * Imports seaports, with their terminals and sea lines, into the Realm database from one of two
 * sources: the bundled ports.json asset or a server fetch. Each source wraps a callback-based
 * `mpcCore` load in a `Flowable` that emits one list and then completes. `processSeaports` deletes
 * every stored port of kind "sea" once for each non-empty list. It then saves each seaport in its
 * own transaction and emits that port's name. The offline import is skipped once the version
 * preference, exposed to `AbstractUpdateService` through `versionPreference`, holds 238000 or
 * more.
 */
package us.melrinex.service;

import com.dorlatro.mpc.sdk.core.model.Sealine;
import com.dorlatro.mpc.sdk.core.model.Seaport;
import com.dorlatro.mpc.sdk.core.model.Seaterminal;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

import timber.log.Timber;

import us.melrinex.annotations.LastSeaportsOfflineUpdateVersionCode;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.model.LineRepository;
import us.melrinex.data.model.Port;
import us.melrinex.data.model.PortRepository;
import us.melrinex.data.model.Terminal;
import us.melrinex.data.model.TerminalRepository;
import us.melrinex.data.prefs.IntPreference;

public class UpdateSeaportsService extends AbstractUpdateService {

  @Inject @LastSeaportsOfflineUpdateVersionCode IntPreference lastVersionCodePreference;

  @Override protected IntPreference versionPreference() {
    return lastVersionCodePreference;
  }

  @Override protected Flowable<String> offlinePorts() {
    // The bundled ports.json has already been imported for this version code
    if (lastVersionCodePreference.isSet() && lastVersionCodePreference.getValue() >= 238000) {
      // The log prints the fixed 238_000, not the stored value, so a stored 240000 still logs
      // 238000.
      Timber.d("Skipping seaports offline update for version code %s", 238_000);
      return Flowable.empty();
    }
    return processSeaports(Flowable.create(this::loadPortsFromAssets, BackpressureStrategy.BUFFER));
  }

  @SuppressWarnings("ResultOfMethodCallIgnored")
  private void loadPortsFromAssets(FlowableEmitter<List<Seaport>> emitter) {
    InputStream stream;
    try {
      // If the asset cannot be opened, the Flowable ends with the `IOException` and `loadSeaports`
      // is never called.
      stream = getAssets().open("ports.json");
    } catch (IOException e) {
      emitter.onError(e);
      return;
    }
    // The returned subscription is held in the inherited `disposables` container.
    disposables.add(mpcCore.loadSeaports(stream,
        seaports -> UpdateSeaportsService.emitPorts(emitter, seaports)));
  }

  /**
   * Emits the whole list as a single item and then completes, so each load reaches `saveSeaports`
   * exactly once.
   */
  private static void emitPorts(FlowableEmitter<List<Seaport>> emitter, List<Seaport> seaports) {
    emitter.onNext(seaports);
    emitter.onComplete();
  }

  @Override protected boolean isTrackingEnabled() {
    return false;
  }

  @SuppressWarnings("ResultOfMethodCallIgnored")
  private void fetchSeaports(FlowableEmitter<List<Seaport>> emitter) {
    // Same single-list pattern as the offline path, but the data comes from
    // `mpcCore.fetchSeaports` instead of the asset stream.
    disposables.add(mpcCore.fetchSeaports(true,
        seaports -> UpdateSeaportsService.emitSeaports(emitter, seaports)));
  }

  @Override protected Flowable<String> serverPorts() {
    return processSeaports(Flowable.create(this::fetchSeaports, BackpressureStrategy.BUFFER));
  }

  private static void emitSeaports(FlowableEmitter<List<Seaport>> emitter,
      List<Seaport> seaports) {
    emitter.onNext(seaports);
    emitter.onComplete();
  }

  /**
   * The first `flatMap` clears old sea ports and splits the list into single seaports. The second
   * stores each one and turns it into its port name.
   */
  private Flowable<String> processSeaports(Flowable<List<Seaport>> offlinePorts) {
    return offlinePorts.flatMap(this::saveSeaports)
        .flatMap(this::saveSeaport);
  }

  private Publisher<Seaport> saveSeaports(List<Seaport> seaports) {
    // An empty list returns before the delete, so an empty result never wipes the stored sea
    // ports.
    if (seaports.isEmpty()) {
      return Flowable.empty();
    }
    RealmProvider realmProvider = new RealmProvider(app);
    Realm realm = realmProvider.openRealm(getBaseContext());
    // The delete is committed in its own transaction before any seaport is saved. For 3 seaports
    // that means 1 delete transaction followed by 3 save transactions. If a later save throws, the
    // deletion has already been committed.
    realm.beginTransaction();
    PortRepository.deleteByKind(realmProvider.getRealm(), "sea");
    realm.commitTransaction();

    realmProvider.closeRealm(getBaseContext());

    return Flowable.fromIterable(seaports);
  }

  private Publisher<String> saveSeaport(Seaport seaport) {
    RealmProvider realmProvider = new RealmProvider(app);
    // The transaction opens before the try block. On an exception, the commit is skipped,
    // `closeRealm` still runs, and the exception ends the Flowable with an error.
    realmProvider.openRealm(getBaseContext()).beginTransaction();
    String regionName;
    try {
      Port port = PortRepository.createSeaport(realmProvider.getRealm(), seaport);

      for (Seaterminal seaterminal : seaport.getSeaterminals()) {

        // Terminals are upserted and lines are looked up or created, so entries shared between
        // ports are reused. The port itself is always created new, since old sea ports were
        // deleted first.
        Terminal terminal =
            TerminalRepository.upsertSeaterminal(realmProvider.getRealm(), seaterminal);

        for (Sealine line : seaterminal.getSealines()) {
          terminal.getTerminalLines()
              .add(LineRepository.findOrCreateFromSealine(realmProvider.getRealm(), line));
        }

        port.getTerminals().add(terminal);
      }

      // The name is read while the port is still managed and the realm is open, before commit and
      // close.
      regionName = port.getName();

      realmProvider.getRealm().commitTransaction();
    } finally {
      realmProvider.closeRealm(getBaseContext());
    }

    return Flowable.just(regionName);
  }
}
