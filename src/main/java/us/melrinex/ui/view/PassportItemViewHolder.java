/*
 * Holds one inflated RecyclerView row and exposes its views as public fields for an adapter to
 * fill.
 */
package us.melrinex.ui.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import us.melrinex.R;
import us.melrinex.ui.widget.ImageOverlayTextView;

public class PassportItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * All thirteen fields are set by the bind in the constructor; the Unbinder it returns is
     * discarded, so they stay set for the holder's life.
     */
    @BindView(R.id.container) public ConstraintLayout container;
    @BindView(R.id.imageViewSelfie) public ImageOverlayTextView imageViewSelfie;
    @BindView(R.id.imageViewCheck) public ImageView imageViewCheck;
    @BindView(R.id.textViewName) public TextView textViewName;
    @BindView(R.id.textViewType) public TextView textViewType;
    @BindView(R.id.textViewInfo) public TextView textViewInfo;
    @BindView(R.id.tvExpiration) public TextView tvExpiration;
    @BindView(R.id.tvPhotoOutdated) public TextView tvPhotoOutdated;
    @BindView(R.id.ivEdit) public ImageView ivEdit;
    @BindView(R.id.vgDeleted) public ViewGroup vgDeleted;
    @BindView(R.id.btnUndo) public Button btnUndo;
    @BindView(R.id.btnDelete) public Button btnDelete;
    @BindView(R.id.rushMyPassportBanner) public ViewGroup rushMyPassportBanner;

    /**
     * The row is inflated with the parent for layout params but with attachToRoot false, because
     * RecyclerView attaches rows itself. ButterKnife.bind then fills the fields through
     * PassportItemViewHolder_ViewBinding.
     */
    public PassportItemViewHolder(ViewGroup parent){
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_edit_contact_info, parent, false));
        ButterKnife.bind(this, itemView);
    }
}
