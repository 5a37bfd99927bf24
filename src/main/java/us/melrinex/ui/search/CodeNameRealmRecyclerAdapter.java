/*
 * Lists code-and-name records for search, followed by one footer row, on top of RecyclerAdapter.
 * updateItems swaps in a new list and query and redraws. Each record row shows its code and a
 * highlighted name, and a tap passes the record's code to the listener. The footer shows the base
 * class's info text and hands taps on its email view to the footer listener.
 */
package us.melrinex.ui.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.melrinex.data.model.CodeNameRealm;
import us.melrinex.ktx.StringExtensionsKt;

public class CodeNameRealmRecyclerAdapter extends RecyclerAdapter<CodeNameRealm> {

  private List<CodeNameRealm> realms = new ArrayList<>();

  private OnItemSelectedListener<String> itemSelectedListener;

  private View.OnClickListener footerClickListener;

  CodeNameRealmRecyclerAdapter(
    Context context,
    OnItemSelectedListener<String> itemSelectedListener,
    View.OnClickListener footerClickListener
  ) {
    super(context);
    this.itemSelectedListener = itemSelectedListener;
    this.footerClickListener = footerClickListener;
  }

  /**
   * Returns null for an empty list, for the footer position (equal to the list size), for a
   * negative index, and for a record whose isValid is false. Binding, selection and id lookups can
   * therefore treat null as nothing to do.
   */
  public CodeNameRealm getRealmAt(int position) {
    if (realms.isEmpty() || position == realms.size() || position < 0) return null;

    CodeNameRealm realm = realms.get(position);
    if (!realm.isValid()) return null;

    return realm;
  }

  @Override
  public long getItemId(int position) {
    long id;

    if (position < 0 || realms.isEmpty() || position == realms.size()) {
      id = -1;
    } else {
      CodeNameRealm realm = getRealmAt(position);
      // A blank code, a missing record and the footer all get -1. For code ABC the id is 10*1296 +
      // 11*36 + 12 = 13368.
      if (realm == null || !StringExtensionsKt.isNotBlank(realm.getCode())) {
        id = -1;
      } else {
        // Codes are alphanumeric, so they are read in base 36 to get a stable id.
        id = Long.parseLong(realm.getCode().trim(), 36);
      }
    }

    return id;
  }

  // The footer follows the last realm (view type 1); realms use view type 0.
  @Override
  public int getItemViewType(int position) {
    if (position == realms.size()) {
      return 1;
    } else {
      return 0;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    switch (viewType) {
      case 0:
        return new RecyclerAdapter.SearchItemViewHolder(parent);

      case 1:
        return new RecyclerAdapter.SearchLineItemFooterViewHolder(parent);

      default:
        throw new IllegalStateException("Wrong viewType");
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == 1) {
      RecyclerAdapter.SearchLineItemFooterViewHolder footerHolder = (SearchLineItemFooterViewHolder) holder;
      footerHolder.tvInfoText.setText(this.infoTextId);
      footerHolder.tvSendEmail.setOnClickListener(this.footerClickListener);
      return;
    }

    RecyclerAdapter.SearchItemViewHolder itemViewHolder = (RecyclerAdapter.SearchItemViewHolder) holder;
    CodeNameRealm realm = getRealmAt(position);
    if (realm == null) return;

    itemViewHolder.tvCode.setText(realm.getCode());
    itemViewHolder.tvName.setText(highlightText(realm.getName()));
  }

  @Override
  public int getItemCount() {
    // The extra row is the footer, so an empty result list still shows it.
    return this.realms.size() + 1;
  }

  @Override
  public void selectItem(int position) {
    CodeNameRealm realm = getRealmAt(position);
    if (realm != null) {
      itemSelectedListener.onItemSelected(realm.getCode());
    }
  }

  @Override
  public void updateItems(List<CodeNameRealm> realms, String query) {
    // The list reference itself is kept, not copied. The query feeds highlightText on the binds
    // that follow.
    this.realms = realms;
    this.query = query;

    notifyDataSetChanged();
  }


}
