package us.melrinex.ui.iso3166;

import us.melrinex.data.Iso3166;
import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.base.View;

/**
 * Presenter for the picker. It takes search text and the chosen item from the view.
 */
public interface Iso3166Presenter<T extends View> extends Presenter<T> {
  /** Search for items that match the query. */
  void search(String query);
  /** Indicate which item was selected. */
  void select(Iso3166 item);
}
