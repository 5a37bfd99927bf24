/*
 * Callbacks that the search presenter uses to drive the screen: title, hint and empty-text
 * setters, one show method per result kind taking the list and its query, an empty-state toggle,
 * and removeItemAt.
 */
package us.melrinex.ui.search;

import java.util.List;

import us.melrinex.data.model.DeclarationHistory;
import us.melrinex.data.model.Line;
import us.melrinex.data.model.Port;
import us.melrinex.data.model.Terminal;
import us.melrinex.ui.base.View;

public interface SearchView extends View {
  void setTitle(int nameResId);

  void setNoResultText(int resId);

  void showPorts(List<Port> ports, String terms);

  void showLines(List<Line> lines, String terms);

  void showTerminals(List<Terminal> terminals, String terms);

  void setSearchHint(String hint);

  void showDeclarationHistory(List<DeclarationHistory> declarationHistories, String query);

  void showEmptyState(boolean noResult);

  void removeItemAt(int i);
}
