/*
 * View contract the passports presenter drives: the empty state, the Realm-backed list, MpcUi, the
 * banner, the undo bar and data refreshes.
 */
package us.melrinex.ui.passports;

import io.realm.OrderedRealmCollection;

import us.melrinex.data.model.Passport;
import us.melrinex.ui.base.View;

public interface PassportsView extends View {
  void showEmptyState();
  void hideEmptyState();
  void showPassports(OrderedRealmCollection<Passport> passports);
  void openMpcUi(String uuid);

  void showRushMyPassportBanner();

  void showUndoBar();

  void notifyDataChanged();
}
