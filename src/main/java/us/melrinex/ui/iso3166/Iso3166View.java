package us.melrinex.ui.iso3166;

import java.util.List;

import us.melrinex.data.Iso3166;
import us.melrinex.ui.base.View;

public interface Iso3166View extends View {
  /** Show the items to the view. */
  void showItems(List<Iso3166> items, String query);

  /**
   * actionbarTitle is a string resource id.
   */
  void showTitle(int actionbarTitle);
}
