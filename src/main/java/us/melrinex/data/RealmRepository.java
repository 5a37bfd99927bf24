/*
 * Gives callers one entry point to the Realm data. Lookups and watch streams delegate to the model
 * repositories with the provider's currently open Realm, so callers must call openRealm first or
 * the repositories receive null. Flowable methods turn Realm results into Lists; watchPorts and
 * watchDeclarationHistories emit snapshots that do not change after emission. The passport delete
 * methods take a RealmProvider from the application graph and open the Realm themselves. The
 * receipt and declaration-history writers use whatever instance is already open.
 */
package us.melrinex.data;

import android.content.Context;

import io.reactivex.Flowable;
import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmResults;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import us.melrinex.MelriNexApp;
import us.melrinex.data.model.DeclarationHistory;
import us.melrinex.data.model.DeclarationHistoryPassportRepository;
import us.melrinex.data.model.DeclarationHistoryRepository;
import us.melrinex.data.model.Line;
import us.melrinex.data.model.LineRepository;
import us.melrinex.data.model.Passport;
import us.melrinex.data.model.PassportRepository;
import us.melrinex.data.model.Port;
import us.melrinex.data.model.PortRepository;
import us.melrinex.data.model.Receipt;
import us.melrinex.data.model.ReceiptRepository;
import us.melrinex.data.model.Terminal;
import us.melrinex.data.model.TerminalRepository;

/**
 * Provides access to Realm Repositories. Be aware that querying Realm requires you to have Realm
 * open in the same thread. See {@link RealmProvider#openRealm(Context context)} and
 * {@link RealmProvider#closeRealm(Context context)}
 */
public class RealmRepository {
  private RealmProvider realmProvider;
  private MelriNexApp app;


  public RealmRepository(MelriNexApp app, RealmProvider realmProvider) {
    this.app = app;
    this.realmProvider = realmProvider;
  }

  public Realm openRealm(Context context) {
    return realmProvider.openRealm(context);
  }

  public Realm getRealm() {
    return realmProvider.getRealm();
  }

  public void closeRealm(Context context)  {
    realmProvider.closeRealm(context);
  }

  /**
   * Open means the provider still holds an instance; after closeRealm clears it, this returns
   * false.
   */
  public boolean isRealmOpen() {
    return realmProvider.getRealm() != null;
  }

  public boolean isRealmClosed() { return !isRealmOpen(); }


  public Line findLine(String code) {
    return LineRepository.findByCode(realmProvider.getRealm(), code);
  }

  public Flowable<List<Line>> watchLines(String portCode, String query) {
    return LineRepository.findLinesForPort(realmProvider.getRealm(), portCode, query)
      .map(RealmRepository::asLineListSnapshot);
  }

  public Flowable<List<Line>> watchLinesByCode(String query) {
    return LineRepository.findSeaLinesMatching(realmProvider.getRealm(), query)
      .map(RealmRepository::asLineList);
  }

  public Set<Line> findLinesForPort(Port port) {
    return LineRepository.findLinesInPort(port, null);
  }

  public Passport findPassport(String uuid) {
    return PassportRepository.findByUuid(realmProvider.getRealm(), uuid);
  }

  public RealmResults<Passport> findPassports(List<String> uuids) {
    return PassportRepository.findByUuids(realmProvider.getRealm(), uuids);
  }

  public OrderedRealmCollection<Passport> getAllPassports() {
    return PassportRepository.findAllByCreatedAt(realmProvider.getRealm());
  }

  public long countPassports() {
    return PassportRepository.countPassports(realmProvider.getRealm());
  }

  /**
   * Returns false without querying when the Realm is closed. Otherwise it returns true at the
   * first passport, in createdAt order, that is expiring within its window, already expired, or
   * last updated over a year before date.
   */
  public boolean hasPassportOn(LocalDate date) {
    if (!isRealmOpen()) {
      return false;
    }
    for (Passport passport : getAllPassports()) {
      if (passport.isExpiringWithinWindowOn(date) ||
        passport.isExpiredOn(date) ||
        passport.isUpdatedOverYearBefore(date)) {
        return true;
      }
    }
    return false;
  }

  public void deletePassport(String uuid) {
    // Manually managing the lifecycle of a Realm instance: open, delete in a transaction, close.
    Realm realm = getRealmProvider().openRealm(app.getApplicationContext());
    realm.beginTransaction();
    PassportRepository.deleteByUuid(realm, uuid);
    realm.commitTransaction();
    realm.close();
  }

  public void deleteAllPassports() {
    // try-with-resources closes the instance even if the delete throws; clearPassportTable empties
    // the whole Passport table inside the transaction.
    try (Realm realm = getRealmProvider().openRealm(app.getApplicationContext())) {
      realm.executeTransaction(RealmRepository::clearPassportTable);
    }
  }


  private static void clearPassportTable(Realm transactionRealm) {
    transactionRealm.delete(Passport.class);
  }

  public Port findPort(String code) {
    return PortRepository.findByCode(realmProvider.getRealm(), code);
  }

  public Flowable<List<Port>> watchPorts(String query, String kind) {
    return PortRepository.searchPorts(realmProvider.getRealm(), query, kind)
      .asFlowable()
      .map(OrderedRealmCollection::createSnapshot);
  }

  public Terminal findTerminal(String uuid) {
    return TerminalRepository.findByUuid(realmProvider.getRealm(), uuid);
  }

  public Flowable<List<Terminal>> watchTerminals(String portCode, String lineCode, String query) {
    return TerminalRepository.observeTerminals(realmProvider.getRealm(), portCode, lineCode, query)
      .map(RealmRepository::asList);
  }

  public Set<Terminal> findTerminals(Port port, String lineCode) {
    return TerminalRepository.findPortTerminals(port, lineCode, null);
  }

  //TODO:  below are calls not supported via this abstraction, but used only during the migration
  //TODO: think if we should change it and what we should change it to

  RealmResults<Receipt> getReceipts() {
    // Used by ReceiptsMigration; returns the unexpired receipts from the Realm that is already
    // open.
    return ReceiptRepository.findUnexpiredReceipts(realmProvider.getRealm());
  }

  void clearReceipts() {
    // The delete of every receipt runs inside an explicit transaction on the shared instance,
    // which must already be open.
    realmProvider.getRealm().beginTransaction();
    ReceiptRepository.deleteAllReceipts(realmProvider.getRealm());
    realmProvider.getRealm().commitTransaction();
  }

  private RealmProvider getRealmProvider() {
    return app.getGraph().get(RealmProvider.class);
  }

  public Flowable<List<DeclarationHistory>> watchDeclarationHistories(String query) {
    return DeclarationHistoryRepository.Companion
      .search(realmProvider.getRealm(), query)
      .asFlowable()
      .map(OrderedRealmCollection::createSnapshot);
  }

  public DeclarationHistory findDeclarationHistory(String uuid) {
    return DeclarationHistoryRepository.Companion
      .findByUuid(realmProvider.getRealm(), uuid);
  }

  public boolean hasDeclarationHistories() {
    // True when the repository counts at least one stored history.
    return DeclarationHistoryRepository.Companion.count(realmProvider.getRealm()) > 0;
  }

  private static void removePassportsOfHistory(String uuid, Realm realm) {
      DeclarationHistoryPassportRepository.INSTANCE.removeByUuid(realm, uuid);
  }

  public void removeDeclarationHistory(String uuid) {
    // Removes the DeclarationHistoryPassport rows matching uuid inside a single transaction on the
    // open Realm.
    realmProvider.getRealm().executeTransaction(realm -> removePassportsOfHistory(uuid, realm));
  }

  public void clearDeclarationHistoryPassports() {
    realmProvider.getRealm().executeTransaction(DeclarationHistoryPassportRepository.INSTANCE::removeAll);
  }

  /**
   * Returns the same collection as a raw List. An OrderedRealmCollection already is a List, so the
   * unchecked cast only lets the Flowable carry a typed List.
   */
  @SuppressWarnings("unchecked")
  private static List asList(OrderedRealmCollection<?> results) {
    return results;
  }

  /**
   * Same cast as asList, applied to line results.
   */
  @SuppressWarnings("unchecked")
  private static List asLineList(OrderedRealmCollection<?> results) {
    return results;
  }

  /**
   * Same cast as asList; the results are returned unchanged.
   */
  @SuppressWarnings("unchecked")
  private static List asLineListSnapshot(OrderedRealmCollection<?> results) {
    return results;
  }
}
