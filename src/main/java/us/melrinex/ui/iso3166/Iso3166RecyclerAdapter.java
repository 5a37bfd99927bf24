/*
 * Holds the ISO 3166 items shown in the picker list, binds each one into a SearchItemViewHolder
 * with the search term highlighted in its name, and passes a tapped row to the
 * OnItemSelectedListener. updateItems swaps the list and query together and redraws every row.
 */
package us.melrinex.ui.iso3166;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.melrinex.data.Iso3166;
import us.melrinex.ui.search.OnItemSelectedListener;
import us.melrinex.ui.search.RecyclerAdapter;

public class Iso3166RecyclerAdapter extends RecyclerAdapter<Iso3166> {

  private List<Iso3166> items = new ArrayList<>();
  private OnItemSelectedListener<Iso3166> listener;

  public Iso3166RecyclerAdapter(Context context, OnItemSelectedListener<Iso3166> listener) {
    super(context);
    this.listener = listener;
  }

  public Iso3166 getItem(int position) {
    // Negative positions, such as RecyclerView.NO_POSITION, yield null instead of indexing the
    // list.
    return position >= 0 ? items.get(position) : null;
  }

  @Override
  public long getItemId(int position) {
    if(position < 0) return RecyclerView.NO_ID;

    Iso3166 item = getItem(position);
    // The trimmed code is read as a base-36 number; for example "US" gives 30 × 36 + 28 = 1108.
    return item != null ? Long.parseLong(item.getCode().trim(), 36) : RecyclerView.NO_ID;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createSearchItemViewHolder(parent, viewType);
  }

  public SearchItemViewHolder createSearchItemViewHolder(ViewGroup parent, int viewType) {
    return new SearchItemViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Iso3166 item = getItem(position);
    if(item == null) return;

    SearchItemViewHolder viewHolder = (SearchItemViewHolder) holder;
    viewHolder.tvCode.setText(item.getCode());
    viewHolder.tvName.setText(highlightText(item.getDisplayName(context)));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void selectItem(int position) {
    Iso3166 item = getItem(position);
    if(item != null) {
      listener.onItemSelected(item);
    }
  }

  @Override
  public void updateItems(List<Iso3166> items, String query) {
    // The caller's list is kept by reference, and the query is stored for highlightText to use
    // when rows are rebound.
    this.items = items;
    this.query = query;
    notifyDataSetChanged();
  }
}
