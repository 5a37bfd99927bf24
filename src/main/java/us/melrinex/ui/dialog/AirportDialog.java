/*
 * Lists airports for the host activity to pick from. The overridden a(Bundle) opens a Realm,
 * builds the adapter and registers a change listener on that Realm. s() unregisters the same
 * listener before closing the Realm. addContent attaches the prebuilt adapter and the click
 * listener to a new ListView.
 */
package us.melrinex.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import io.realm.BaseRealm;
import io.realm.RealmChangeListener;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.data.RealmProvider;

public class AirportDialog extends AbstractDialog {
  @Inject RealmProvider realmProvider;

  AirportDialog$AirportAdapter adapter;

  /**
   * Kept so that s() can unregister the exact instance that a(Bundle) registered.
   */
  private RealmChangeListener changeListener;

  AirportDialog$Callback callback;

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws ClassCastException if the activity does not implement AirportDialog$Callback.
    callback = (AirportDialog$Callback) activity;
  }

  @Override public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
    realmProvider.openRealm(getActivity());

    // Built after openRealm because the adapter's constructor queries the Realm immediately.
    adapter = new AirportDialog$AirportAdapter(this, getActivity());
    changeListener = new AirportDialog$1(this);
    ((BaseRealm) realmProvider.getRealm()).a(changeListener);
  }

  @Override public void s() {
    super.s();
    ((BaseRealm) realmProvider.getRealm()).b(changeListener);
    realmProvider.closeRealm(getActivity());
  }

  @Override protected void configureViews() {
    super.configureViews();
    titleTextView.setText(R.string.dialog_airport_message);
    buttonBar.setVisibility(View.GONE);
  }

  @Override protected void addContent(ViewGroup parentView) {
    super.addContent(parentView);
    ListView listView = new ListView(getActivity());
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AirportDialog$AirportOnClickListener(this));
    parentView.addView(listView);
  }

  public static AirportDialog newInstance() {
    return new AirportDialog();
  }
}
