/*
 * Handles item clicks on the airline list: it reads the clicked Airline from the list's adapter,
 * passes its code and name to the dialog's callback, then calls the dialog's a().
 */
package us.melrinex.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import us.melrinex.data.model.Airline;

class AirlineDialog$1 implements android.widget.AdapterView.OnItemClickListener {

	AirlineDialog$1(AirlineDialog dialog) {
		this.dialog = dialog;
	}

	@Override
        public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		Airline airline = (Airline) adapterview.getAdapter().getItem(i);
		dialog.callback.onAirlineSelected(airline.getCode(), airline.getName());
		dialog.a();
	}

	final AirlineDialog dialog;
}
