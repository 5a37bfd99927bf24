/*
 * Serves as the list adapter over a Realm query result of airlines and is built by
 * AirlineDialog.addContent. Each row is a platform select_dialog_item TextView showing name and
 * code. getItem returns the Airline itself so the click listener can read its fields.
 */
package us.melrinex.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.realm.RealmResults;

import us.melrinex.data.model.Airline;

class AirlineDialog$AirlineAdapter extends BaseAdapter {

  public AirlineDialog$AirlineAdapter(AirlineDialog dialog, Context context, RealmResults<Airline> results) {
    this.dialog = dialog;
    this.context = context;
    this.results = results;
  }

  public Object getItem(int i) {
    return getAirline(i);
  }

  public long getItemId(int i) {
    // Every row reports id 0, so callers cannot tell rows apart by id.
    return 0L;
  }

  public View getView(int i, View view, ViewGroup viewGroup) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The passed-in view is replaced rather than reused, so each call inflates a new row.
    view = inflater.inflate(android.R.layout.select_dialog_item, null);
    bindView(view, i);
    return view;
  }

  public void bindView(View view, int position) {
    TextView textview = (TextView) view;
    Airline airline = getAirline(position);
    // Example: an airline named X with code AB is shown as "X - AB".
    textview.setText((new StringBuilder()).append(airline.getName()).append(" - ").append(airline.getCode()).toString());
  }

  public Airline getAirline(int position) {
    return (Airline) results.a(position);
  }

  public int getCount() {
    return results.size();
  }

  final AirlineDialog dialog;
  private Context context;
  private RealmResults<Airline> results;
}
