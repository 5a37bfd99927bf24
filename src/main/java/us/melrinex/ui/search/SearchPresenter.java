/*
 * Presenter contract for a search view: run or clear a search, report a chosen code, handle back
 * and load recents.
 */
package us.melrinex.ui.search;

import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.base.View;

public interface SearchPresenter<T extends View> extends Presenter<T> {

  void search(String query);
  void clearSearch();
  void onItemSelected(String code);
  void onBackPressed();
  void loadRecents();

}
