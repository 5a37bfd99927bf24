/*
 * Implemented by the host activity; AirlineDialog casts its activity to this type in onAttach.
 */
package us.melrinex.ui.dialog;

public interface AirlineDialog$Callback {

  void onAirlineSelected(String code, String name);
}
