/*
 * Asks the user to confirm deleting trips. Confirming opens a Realm through the provider, passes
 * it to Trip.deleteAll, closes it, logs a trip_delete event and starts MainActivity, while
 * cancelling calls a(). The header is hidden and the message comes from
 * dialog_delete_all_trips_message.
 */
package us.melrinex.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.model.Trip;
import us.melrinex.ui.MainActivity;

public class TripDeleteDialog extends AbstractMessageDialog {
  @Inject RealmProvider realmProvider;
  @Inject UnifiedTracker tracker;

  TextView messageTextView2;

  @Override protected void onCancelClick() {
    super.onCancelClick();
    a();
  }

  @Override protected void onConfirmClick() {
    super.onConfirmClick();
    // The Realm returned by openRealm is used directly, and closeRealm follows before the tracking
    // call and the activity start.
    Trip.deleteAll(realmProvider.openRealm(getActivity()));
    realmProvider.closeRealm(getActivity());
    tracker.trackEvent("trip", "trip_delete");
    MainActivity.start((Context) getActivity());
  }

  @Override protected void configureViews() {
    super.configureViews();
    headerView.setVisibility(View.GONE);
    messageTextView2.setText(R.string.dialog_delete_all_trips_message);
  }
}
