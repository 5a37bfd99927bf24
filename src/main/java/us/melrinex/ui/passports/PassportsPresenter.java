/*
 * Presenter contract for the passports list: creating, editing and deleting passports, tracking
 * rows that await removal by uuid, the banner and selfie actions, and returning which passports
 * were deleted or changed.
 */
package us.melrinex.ui.passports;

import java.util.ArrayList;

import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.base.View;

public interface PassportsPresenter<T extends View> extends Presenter<T> {

  void openNewPassport();

  void addChangedPassports(ArrayList<String> changedPassportIds);

  boolean isPendingRemoval(String uuid);

  Integer getPendingType(String uuid);

  void returnResult();

  void openRushMyPassport();

  void cancelRemoval(String uuid);

  void scheduleRemoval(String uuid);

  void requestDelete(final String uuid);

  void editPassport(String uuid);

  void deletePassport(String uuid);

  void markPendingEdit(String uuid);

  void discardSelfie(String uuid);

}
