/*
 * Handles item clicks on the airport list: it looks up the clicked Airport through the adapter
 * and, if Airport.isAvailable accepts it, passes its code and name to the dialog's callback and
 * calls the dialog's a(). Clicks on other rows are ignored.
 */
package us.melrinex.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import us.melrinex.data.model.Airport;

class AirportDialog$AirportOnClickListener implements android.widget.AdapterView.OnItemClickListener {

  AirportDialog$AirportOnClickListener(AirportDialog dialog) {
    this.dialog = dialog;
  }

  public void onItemClick(AdapterView adapterview, View view, int i, long l) {
    Airport airport = (Airport) adapterview.getAdapter().getItem(i);
    // Only airports that are available can be selected.
    if (Airport.isAvailable(airport)) {
      dialog.callback.onAirportSelected(airport.getCode(), airport.getName());
      dialog.a();
    }
  }

  final AirportDialog dialog;
}
