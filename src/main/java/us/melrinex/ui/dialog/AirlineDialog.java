/*
 * Lists the airlines serving one airport and reports the chosen one to the host activity.
 * newInstance stores the airport code in the arguments, and addContent reads it back, queries
 * Realm through the injected RealmProvider and fills a new ListView with an AirlineAdapter. The
 * overridden a(Bundle) opens a Realm through the provider and f() closes it, while addContent
 * reaches it through getRealm().
 */
package us.melrinex.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import io.realm.RealmResults;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.model.Airline;

public class AirlineDialog extends AbstractDialog {
  @Inject RealmProvider realmProvider;

  AirlineDialog$Callback callback;

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws ClassCastException if the activity does not implement AirlineDialog$Callback; the
    // item-click listener later reports selections through this reference.
    callback = (AirlineDialog$Callback) activity;
  }

  @Override public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
    realmProvider.openRealm(getActivity());
  }

  @Override public void f() {
    super.f();
    realmProvider.closeRealm(getActivity());
  }

  @Override protected void configureViews() {
    super.configureViews();
    titleTextView.setText(R.string.dialog_airline_message);
    buttonBar.setVisibility(View.GONE);
  }

  @Override protected void addContent(ViewGroup parentView) {
    super.addContent(parentView);
    // The key must match the one written in newInstance; without arguments, getArguments() returns
    // null here.
    String airportCode = getArguments().getString("airport_code");
    RealmResults<Airline> airlines = Airline.findAllByAirportCode(realmProvider.getRealm(), airportCode);
    AirlineDialog$AirlineAdapter airlineAdapter = new AirlineDialog$AirlineAdapter(this, getActivity(), airlines);
    ListView listView = new ListView(getActivity());
    listView.setAdapter(airlineAdapter);
    listView.setOnItemClickListener(new AirlineDialog$1(this));
    parentView.addView(listView);
  }

  public static AirlineDialog newInstance(String airportCode) {
    AirlineDialog dialog = new AirlineDialog();

    Bundle args = new Bundle();
    args.putString("airport_code", airportCode);
    dialog.setArguments(args);

    return dialog;
  }
}
