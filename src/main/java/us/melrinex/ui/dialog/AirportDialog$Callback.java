/*
 * Implemented by the host activity; AirportDialog casts its activity to this type in onAttach.
 */
package us.melrinex.ui.dialog;

public interface AirportDialog$Callback {

  void onAirportSelected(String code, String name);
}
