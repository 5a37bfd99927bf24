/*
 * Base for the search list adapters. It keeps the context, the current query and an info-text
 * resource id for subclasses, turns on stable ids, and highlights the query inside names. Its
 * inner holders inflate a layout, bind fields through ButterKnife and route row taps to the
 * subclass's selectItem with the holder's adapter position. Subclasses supply updateItems to load
 * data with a query and selectItem to report a choice.
 */
package us.melrinex.ui.search;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import us.melrinex.R;
import us.melrinex.util.SpannableUtil;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * These codes are shared view types. The code-name adapter instead uses its own literals, 0 for
   * items and 1 for its footer.
   */
  protected static final int TYPE_HEADER = 0;
  protected static final int TYPE_ITEM = 1;

  protected Context context;
  /**
   * This is the text the code-name adapter's footer shows. It is set through setInfoTextId and
   * holds 0 until that call.
   */
  protected int infoTextId;
  /**
   * Holds the last query given to updateItems. highlightText marks its matches, and the port
   * adapter picks its header wording by whether it is empty.
   */
  protected String query;

  public RecyclerAdapter(Context context) {
    this.context = context;
    // Stable ids make RecyclerView match rows across notifyDataSetChanged by getItemId, so
    // subclasses derive ids from item codes.
    setHasStableIds(true);
  }

  protected void setInfoTextId(int infoTextId) {
    this.infoTextId = infoTextId;
  }

  /**
   * Returns null for a null name. Otherwise SpannableUtil builds the highlight from the current
   * query, the yellow colour resource and bold style.
   */
  protected SpannableStringBuilder highlightText(String span) {
    if (span == null) return null;

    return SpannableUtil.highlightText(span, query, ContextCompat.getColor(context, R.color.yellow), Typeface.BOLD, 18);
  }

  public abstract void updateItems(List<T> data, String query);

  protected abstract void selectItem(int position);

  public class SearchItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvCode)
    public TextView tvCode;

    @BindView(R.id.tvName)
    public TextView tvName;

    public SearchItemViewHolder(ViewGroup parent) {
      // This plain code-and-name layout is the default; subclasses pass their own layout through
      // the two-argument constructor.
      this(parent, R.layout.item_named_code);
    }

    public SearchItemViewHolder(ViewGroup parent, int resId) {
      super(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
      // ButterKnife picks the binding class by the runtime type, so subclass fields such as
      // tvHeader and tvComingSoon are bound by this same call.
      ButterKnife.bind(this, itemView);
    }

    /**
     * getAdapterPosition can return NO_POSITION (-1) while the layout is changing, and both
     * adapters' lookups turn that into null.
     */
    @OnClick
    void onContainerClick() {
      selectItem(getAdapterPosition());
    }
  }

  protected class SearchItemHeaderViewHolder extends SearchItemViewHolder {

    @BindView(R.id.tvHeader)
    protected TextView tvHeader;

    protected SearchItemHeaderViewHolder(ViewGroup parent) {
      // This header layout must also contain tvCode, tvName and llContainer, because the
      // superclass binding requires them.
      super(parent, R.layout.header_item_search_port);
    }
  }

  protected class PortSearchItemViewHolder extends SearchItemViewHolder {

    @BindView(R.id.tvComingSoon)
    public View tvComingSoon;

    public PortSearchItemViewHolder(ViewGroup parent) {
      super(parent, R.layout.item_search_port);
    }

    public PortSearchItemViewHolder(ViewGroup parent, int resId) {
      super(parent, resId);
    }
  }

  protected class PortSearchItemHeaderViewHolder extends PortSearchItemViewHolder {

    @BindView(R.id.tvHeader)
    protected TextView tvHeader;

    public PortSearchItemHeaderViewHolder(ViewGroup parent) {
      // This reuses the header layout of SearchItemHeaderViewHolder, so that layout must also hold
      // tvComingSoon for the inherited binding.
      super(parent, R.layout.header_item_search_port);
    }
  }

  /**
   * Being static, the holder keeps no adapter reference; the adapter sets its text and click
   * listener on each bind.
   */
  protected static class SearchLineItemFooterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvInfoText)
    protected TextView tvInfoText;
    @BindView(R.id.tvSendEmail)
    protected TextView tvSendEmail;

    public SearchLineItemFooterViewHolder(ViewGroup parent) {
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_item_search_line, parent, false));
      ButterKnife.bind(this, itemView);
    }
  }

  protected class DeclarationHistoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.portKindIcon)
    public ImageView portKindIcon;

    @BindView(R.id.portName)
    public TextView portName;

    @BindView(R.id.lineName)
    public TextView lineName;

    @BindView(R.id.passengers)
    public TextView passengers;

    @BindView(R.id.passports)
    public TextView passports;

    @BindView(R.id.submitted)
    public TextView submitted;

    @BindView(R.id.declareAgain)
    public Button declareAgain;

    @BindView(R.id.holderView)
    public ConstraintLayout holderView;

    @BindView(R.id.qrCodeIcon)
    public ImageView qrCodeIcon;

    @BindView(R.id.expiration)
    public TextView expiration;

    public DeclarationHistoryViewHolder(ViewGroup parent) {
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_declaration_history, parent, false));
      ButterKnife.bind(this, itemView);
      // Taps on the row and on its declare-again button both call selectItem with the same
      // position.
      holderView.setOnClickListener(v -> selectItem(getAdapterPosition()));
      declareAgain.setOnClickListener(v -> selectItem(getAdapterPosition()));
    }

  }

  protected static class HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.headerText)
    public TextView headerText;

    public HeaderViewHolder(ViewGroup parent) {
      // This static holder has one text view, and nothing here sets its text.
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_declaration_header, parent, false));
      ButterKnife.bind(this, itemView);
    }
  }
}
