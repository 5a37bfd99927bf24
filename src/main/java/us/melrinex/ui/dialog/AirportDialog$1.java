/*
 * Acts as the Realm change listener registered by AirportDialog. On each change it calls the
 * adapter's notifyDataSetChanged, which reloads the airport list before refreshing the rows, then
 * calls Timber.a with a message.
 */
package us.melrinex.ui.dialog;

import io.realm.RealmChangeListener;

import timber.log.Timber;

class AirportDialog$1 implements RealmChangeListener {

	AirportDialog$1(AirportDialog dialog) {
		this.dialog = dialog;
	}

	@Override
        public void onChange() {
		dialog.adapter.notifyDataSetChanged();
		Timber.a("Airport dataset changed!", new Object[0]);
	}

	final AirportDialog dialog;
}
