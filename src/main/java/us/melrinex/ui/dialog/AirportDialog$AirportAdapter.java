/*
 * Serves as the list adapter over the airports that Airport.findAllWithAirlines returns from the
 * dialog's Realm. The list is loaded in the constructor and reloaded by notifyDataSetChanged,
 * which the Realm change listener calls, so the rows follow database changes. Each row shows code
 * and name, and airports that Airport.isAvailable rejects are shown disabled with an extra line.
 * AirportDialog builds the adapter after calling openRealm, because the constructor queries the
 * Realm at once.
 */
package us.melrinex.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import us.melrinex.R;
import us.melrinex.data.model.Airport;
import us.melrinex.util.ButterKnifeSetter;

class AirportDialog$AirportAdapter extends BaseAdapter {

  public AirportDialog$AirportAdapter(AirportDialog dialog, Context context) {
    this.dialog = dialog;
    this.context = context;
    loadAirports();
  }

  private void loadAirports() {
    airports = Airport.findAllWithAirlines(dialog.realmProvider.getRealm());
  }

  /**
   * Overridden so that each change notification first reloads the list.
   */
  public void notifyDataSetChanged() {
    loadAirports();
    super.notifyDataSetChanged();
  }

  public Object getItem(int i) {
    return getAirport(i);
  }

  public long getItemId(int i) {
    // Every row reports id 0.
    return 0L;
  }

  public View getView(int i, View view, ViewGroup viewgroup) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflating against the parent with attachToRoot false keeps the row's layout params without
    // adding the row to the parent here; the passed-in view is not reused.
    view = inflater.inflate(2130903111, viewgroup, false);
    bindView(view, i);
    return view;
  }

  public void bindView(View view, int position) {
    TextView codeView = (TextView) view.findViewById(R.id.dialog_airport_item_code);
    TextView nameView = (TextView) view.findViewById(R.id.dialog_airport_item_name);
    Airport airport = getAirport(position);
    // The row, code and name views are switched together by ButterKnife.apply with the ENABLE
    // setter, so all three share one enabled state.
    List<View> viewsToIterate = Arrays.asList(new View[] {view, codeView, nameView});
    if (Airport.isAvailable(airport)) {
      ButterKnife.apply(viewsToIterate, ButterKnifeSetter.ENABLE, Boolean.valueOf(true));
      codeView.setText(airport.getCode());
      nameView.setText(airport.getName());
    } else { // Gray out the row and add a note to the name.
      ButterKnife.apply(viewsToIterate, ButterKnifeSetter.ENABLE, Boolean.valueOf(false));
      codeView.setText(airport.getCode());
      // Example: an unavailable airport named N gets the text "N", a newline, then whatever
      // dialog.a returns for dialog_airport_no_airlines_message.
      nameView.setText((new StringBuilder()).append(airport.getName()).append("\n").append(dialog.a(R.string.dialog_airport_no_airlines_message)).toString());
    }
  }

  public Airport getAirport(int position) {
    return (Airport) airports.get(position);
  }

  public int getCount() {
    return airports.size();
  }

  final AirportDialog dialog;
  private Context context;
  private List<Airport> airports;
}
