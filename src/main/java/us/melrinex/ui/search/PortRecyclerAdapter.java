/*
 * Lists ports for a search screen in two groups. updateItems empties both groups, puts airports
 * into the priority group and every other port into the regular group in input order, then
 * redraws. Positions cover the regular group first and the airports after it. The first row of
 * each group is drawn with a header layout titled by port type. A tap hands the port's code to the
 * listener, and each row id comes from that code.
 */
package us.melrinex.ui.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ViewCollections;

import com.dorlatro.mpc.sdk.core.util.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.melrinex.R;
import us.melrinex.data.model.Port;
import us.melrinex.data.model.PortRepository;
import us.melrinex.util.ButterKnifeSetter;

public class PortRecyclerAdapter extends RecyclerAdapter<Port> {

  private List<Port> priorityPorts;
  private List<Port> regularPorts;

  private OnItemSelectedListener<String> itemSelectedListener;

  public PortRecyclerAdapter(Context context, OnItemSelectedListener<String> itemSelectedListener) {
    super(context);
    priorityPorts = new ArrayList<>();
    regularPorts = new ArrayList<>();
    this.itemSelectedListener = itemSelectedListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    return createPortViewHolder(parent, viewType);
  }

  // Regular ports are listed first, the airports follow them.
  public Port getPortAt(int position) {
    if (position >= getOtherPortsStart() && position < getOtherPortsEnd()) {
      Port port = regularPorts.get(position - getOtherPortsStart());
      if (port.isValid()) {
        return port;
      }
      return null;
    } else if (position >= getOtherPortsEnd() && position < (getItemCount())) {
      Port port = priorityPorts.get(position - getOtherPortsEnd());
      if (port.isValid()) {
        return port;
      }
      return null;
    }
    return null;
  }

  @Override
  public long getItemId(int position) {
    if (position < 0) {
      return -1;
    }

    // Header rows are ports too, so they get ids the same way. A null port, whether invalid or out
    // of range, gives -1.
    Port port = getPortAt(position);
    // Port codes are alphanumeric, so they are read in base 36 to get a stable id.
    return port != null ? Long.parseLong(port.getCode().trim(), 36) : -1;
  }

  public RecyclerAdapter.PortSearchItemViewHolder createPortViewHolder(ViewGroup parent, int viewType) {
    RecyclerAdapter.PortSearchItemViewHolder viewHolder;
    switch (viewType) {
      // Both holders are PortSearchItemViewHolder, so either fits the return type and can be bound
      // as an item.
      case TYPE_HEADER: {
        viewHolder = new RecyclerAdapter.PortSearchItemHeaderViewHolder(parent);
        break;
      }

      case TYPE_ITEM: {
        viewHolder = new RecyclerAdapter.PortSearchItemViewHolder(parent);
        break;
      }

      default: {
        throw new IllegalStateException("Wrong viewType");
      }
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Port port = getPortAt(position);
    if (port == null) {
      return;
    }

    // A header row gets two passes. First its group title is chosen by port type and by whether a
    // query is active. Then the item fields below are filled, because the header holder is also an
    // item holder.
    if (getItemViewType(position) == TYPE_HEADER) {
      RecyclerAdapter.PortSearchItemHeaderViewHolder itemHolder = (PortSearchItemHeaderViewHolder) holder;

      if (port.isAirport()) {
        if (Strings.isEmpty(query)) {
          itemHolder.tvHeader.setText(R.string.us_airports);
        } else {
          itemHolder.tvHeader.setText(R.string.search_us_airports);
        }
      } else if (port.isSeaport()) {
        if (Strings.isEmpty(query)) {
          itemHolder.tvHeader.setText(R.string.us_seaports);
        } else {
          itemHolder.tvHeader.setText(R.string.search_us_seaports);
        }
      } else {
        // A header port that is neither an airport nor a seaport stops binding with this
        // exception.
        throw new IllegalStateException("Wrong port type.");
      }
    }

    RecyclerAdapter.PortSearchItemViewHolder itemHolder = (PortSearchItemViewHolder) holder;
    List<View> views = Arrays.asList(itemHolder.itemView, itemHolder.tvCode, itemHolder.tvName);
    // The row's views are enabled exactly when isExpired returns true, and the coming-soon view is
    // shown only when it returns false.
    boolean expired = PortRepository.isExpired(port);
    ViewCollections.set(views, ButterKnifeSetter.ENABLED_SETTER, expired);

    itemHolder.tvCode.setText(port.getCode());
    itemHolder.tvName.setText(highlightText(port.getName()));
    itemHolder.tvComingSoon.setVisibility(expired ? View.GONE : View.VISIBLE);
  }

  @Override
  public int getItemViewType(int position) {
    // With 3 regular ports and 2 airports, rows 0 and 3 are headers and rows 1, 2 and 4 are items.
    // With no regular ports, both tests match row 0.
    if (position == getOtherPortsStart() || position == getOtherPortsEnd()) {
      return TYPE_HEADER;
    } else {
      return TYPE_ITEM;
    }
  }

  private int getOtherPortsEnd() {
    return getOtherPortsStart() + regularPorts.size();
  }

  private int getOtherPortsStart() {
    return 0;
  }

  @Override
  public int getItemCount() {
    // Headers add no rows; they replace the look of each group's first port.
    return priorityPorts.size() + regularPorts.size();
  }

  @Override
  public void selectItem(int position) {
    Port port = getPortAt(position);
    if (port != null) {
      itemSelectedListener.onItemSelected(port.getCode());
    }
  }

  @Override
  public void updateItems(List<Port> ports, String query) {
    this.query = query;
    // Clearing first keeps ports from an earlier search out of the new groups.
    clearPorts();
    groupPorts(ports);

    notifyDataSetChanged();
  }

  private void clearPorts() {
    priorityPorts.clear();
    regularPorts.clear();
  }

  private void groupPorts(List<Port> ports) {
    for (int i = 0; i < ports.size(); i++) {
      Port port = ports.get(i);
      if (port.isAirport()) {
        priorityPorts.add(port);
      } else {
        regularPorts.add(port);
      }
    }
  }
}
