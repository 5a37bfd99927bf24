/*
 * Lists terminals for the search screen using the shared search-item row, showing the short name
 * as the code and the name with highlighting. updateItems keeps the given list itself and the
 * query, then redraws everything. Rows whose Realm object is no longer valid are skipped when
 * bound and ignored when selected.
 */
package us.melrinex.ui.search;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import us.melrinex.data.model.Terminal;

public class TerminalRecyclerAdapter extends RecyclerAdapter<Terminal> {

  private List<Terminal> terminals = new ArrayList<>();

  private OnItemSelectedListener<String> itemSelectedListener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createSearchItemViewHolder(parent, viewType);
  }

  public TerminalRecyclerAdapter(Context context, OnItemSelectedListener<String> itemSelectedListener) {
    super(context);
    this.itemSelectedListener = itemSelectedListener;
  }

  /**
   * Returns null for a negative position or an invalid Realm object. A position at or past the
   * size throws from List.get.
   */
  public Terminal getTerminal(int position) {
    if (position < 0) {
      return null;
    }

    Terminal terminal = terminals.get(position);
    return terminal.isValid() ? terminal : null;
  }

  @Override
  public long getItemId(int position) {
    if (position < 0) {
      return -1;
    }

    Terminal terminal = getTerminal(position);
    // The item id is the low 64 bits of the terminal UUID. For example,
    // 00000000-0000-0000-0000-000000000005 gives 5. A string that is not a UUID makes fromString
    // throw.
    return terminal != null ? UUID.fromString(terminal.getTerminalUuid()).getLeastSignificantBits() : -1;
  }

  public RecyclerAdapter<Terminal>.SearchItemViewHolder createSearchItemViewHolder(ViewGroup parent, int viewType) {
    return new SearchItemViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Terminal terminal = getTerminal(position);
    if (terminal == null) {
      return;
    }

    SearchItemViewHolder codeItemViewHolder = (SearchItemViewHolder) holder;
    codeItemViewHolder.tvCode.setText(terminal.getTerminalShortName());
    codeItemViewHolder.tvName.setText(highlightText(terminal.getTerminalName()));
  }

  @Override
  public int getItemCount() {
    return terminals.size();
  }

  @Override
  public void selectItem(int position) {
    Terminal terminal = getTerminal(position);
    if (terminal != null) {
      // The listener receives the terminal UUID string, which the fragment passes on to
      // presenter.search.
      itemSelectedListener.onItemSelected(terminal.getTerminalUuid());
    }
  }

  @Override
  public void updateItems(List<Terminal> terminals, String query) {
    this.terminals = terminals;
    // Stored in the inherited query field for highlightText when rows are bound.
    this.query = query;
    notifyDataSetChanged();
  }
}
