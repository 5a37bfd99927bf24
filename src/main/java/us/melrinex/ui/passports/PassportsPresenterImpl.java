/*
 * Presenter behind the passports list. It opens the Realm on attach and closes it on detach, and
 * start reopens it if needed before showing either the stored passports or an empty state. Swiped
 * rows are kept in pendingRemovals by uuid, with a type the adapter reads to draw an undo row or
 * to finish removal. Deletion goes to MpcUi first when a receipt exists. Deleted and changed uuids
 * build up until returnResult hands both lists back.
 */
package us.melrinex.ui.passports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import com.dorlatro.mpc.sdk.ui.MpcUi;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

import us.melrinex.BuildConfiguration;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.RealmRepository;
import us.melrinex.ktx.StringExtensionsKt;
import us.melrinex.ui.PassportEditActivity;
import us.melrinex.ui.base.AbstractPresenter;
import us.melrinex.util.SelfieManager;

public class PassportsPresenterImpl extends AbstractPresenter<PassportsView>
    implements PassportsPresenter<PassportsView> {
  /**
   * These are the values stored in pendingRemovals; the adapter compares them with getPendingType
   * to pick a row state.
   */
  static final Integer TYPE_UNDO = 0;
  static final Integer TYPE_DELETE = 1;
  static final Integer REQUEST_EDIT_PASSPORT = 300;

  private RealmRepository realmRepository;
  /**
   * Maps a uuid to its pending type; a uuid present here counts as pending removal whatever its
   * value.
   */
  private Map<String, Integer> pendingRemovals;
  private ArrayList<String> deletedPassportIds;
  private ArrayList<String> changedPassportIds;

  private final SelfieManager selfieManager;

  public PassportsPresenterImpl(final Context context, final Tracker tracker,
      final BuildConfiguration buildConfiguration,
      final RealmRepository realmRepository,
      final SelfieManager selfieManager) {
    super(context, tracker, buildConfiguration);
    this.realmRepository = realmRepository;
    pendingRemovals = new ArrayMap<>();
    deletedPassportIds = new ArrayList<>();
    changedPassportIds = new ArrayList<>();
    this.selfieManager = selfieManager;
  }

  @Override
  public void attach(final PassportsView view, final Bundle bundle) {
    super.attach(view, bundle);
    // Each attach re-initializes the selfie manager with the newly attached view, then opens the
    // Realm that detach closes.
    selfieManager.initialize(view, getTracker(), getBuildConfiguration(), realmRepository, null, null);
    realmRepository.openRealm(getContext());
  }

  @Override
  public void detach() {
    realmRepository.closeRealm(getContext());
    super.detach();
  }

  @Override
  public void start() {
    getTracker().trackItemView("passports");
    // Reopen the realm if it has been closed in the meantime
    if (realmRepository.isRealmClosed()) {
      realmRepository.openRealm(getContext());
    }
    // The check runs again because openRealm may leave the Realm closed; then, as with no
    // passports, the empty state is shown instead of querying.
    if (realmRepository.isRealmClosed() || realmRepository.getAllPassports().isEmpty()) {
      getView().showEmptyState();
    } else {
      getView().showPassports(realmRepository.getAllPassports());
    }
  }

  @Override
  public void openNewPassport() {
    getTracker().trackCategoryEvent("passport", "passport_new");
    getView().startActivity2(PassportEditActivity.Companion.createIntent(getContext()));
    getView().overrideTransition(2130772023, 2130771996);
  }

  @Override
  public boolean isPendingRemoval(final String uuid) {
    return pendingRemovals.containsKey(uuid);
  }

  public void markPendingRemoval(final String uuid) {
    // Null or blank uuids and uuids already pending, including ones set by markPendingEdit, are
    // ignored, so the undo bar shows once for each newly scheduled removal.
    if (!StringExtensionsKt.isNullOrBlank(uuid) && !isPendingRemoval(uuid)) {
      pendingRemovals.put(uuid, TYPE_UNDO);
      getView().showUndoBar();
    }
  }

  @Override
  public Integer getPendingType(final String uuid) {
    return pendingRemovals.get(uuid);
  }

  @Override
  public void scheduleRemoval(final String uuid) {
    markPendingRemoval(uuid);
  }

  @Override
  public void cancelRemoval(final String uuid) {
    pendingRemovals.remove(uuid);
  }

  @Override
  public void requestDelete(final String uuid) {
    // A passport that has an MpcUi receipt is handed to the view to open MpcUi instead of being
    // deleted here.
    if (MpcUi.getInstance(getContext()).hasReceipt(getContext(), uuid)) {
      getView().openMpcUi(uuid);
    } else {
      deletePassport(uuid);
    }
  }

  @Override
  public void editPassport(final String uuid) {
    final Intent intent = PassportEditActivity.Companion.createIntent(getContext());
    intent.putExtra("passport_id", uuid);
    getView().launchForResult(intent, REQUEST_EDIT_PASSPORT.intValue());
    getView().overrideTransition(2130772023, 2130771996);
  }

  @Override
  public void deletePassport(final String uuid) {
    getTracker().trackCategoryEvent("passport", "passport_delete_swipe");
    // findPassport must find the uuid, because its selfie path is read before anything is deleted;
    // a failed file delete is only logged, and the deletion carries on.
    final File selfieFile = new File(realmRepository.findPassport(uuid).getSelfiePicturePath());
    if (selfieFile.delete()) {
      Timber.d("Selfie deleted");
    } else {
      Timber.i("Selfie delete failed");
    }
    realmRepository.deletePassport(uuid);
    MpcUi.getInstance(getContext()).deleteReceipt(getContext(), uuid);
    pendingRemovals.remove(uuid);
    // The count is taken after the Realm delete, so deleting the last passport shows the empty
    // state.
    if (realmRepository.countPassports() == 0L) {
      getView().showEmptyState();
    } else {
      getView().hideEmptyState();
    }
    deletedPassportIds.add(uuid);
    // remove(Object) drops one occurrence per call, so the loop clears every duplicate; for uuid
    // a, [a, b, a] becomes [b].
    while (changedPassportIds.remove(uuid)) { }

    realmRepository.removeDeclarationHistory(uuid);
  }

  @Override
  public void markPendingEdit(final String uuid) {
    // Stores TYPE_DELETE, which makes the adapter finish removal of the row at once instead of
    // showing the undo state.
    pendingRemovals.put(uuid, TYPE_DELETE);
  }

  @Override
  public void addChangedPassports(final ArrayList<String> changedPassportIds) {
    // Null or empty input is ignored, and duplicates are kept; deletePassport strips them all for
    // a deleted uuid.
    if (changedPassportIds != null && !changedPassportIds.isEmpty()) {
      this.changedPassportIds.addAll(changedPassportIds);
    }
  }

  @Override
  public void returnResult() {
    final Intent intent = new Intent();
    intent.putStringArrayListExtra("passports_deleted", deletedPassportIds);
    intent.putStringArrayListExtra("passports_changed", changedPassportIds);
    getView().finishWithResult(intent);
  }

  @Override
  public void discardSelfie(final String uuid) {
    selfieManager.startForPassport(uuid);
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // Results the selfie manager consumes stop here, and all others go to the base presenter.
    if (!selfieManager.onCameraResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void openRushMyPassport() {
    getTracker().trackCategoryEvent("rush_my_passport", "rmp_banner");
    getView().showRushMyPassportBanner();
  }
}
