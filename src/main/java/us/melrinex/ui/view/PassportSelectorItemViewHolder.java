/*
 * Caches the child views of one passport list row, so an adapter can bind data without looking
 * them up again, and fixes the checkbox's visibility when the holder is created.
 */
package us.melrinex.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import us.melrinex.R;

public class PassportSelectorItemViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;

    public final CheckBox checkBox;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final ImageView badgeView;

    /**
     * checkBoxVisibility takes a View visibility constant such as View.GONE. itemView must contain
     * every id below with the matching widget type; otherwise a cast fails, or setVisibility is
     * called on a null checkbox.
     */
    public PassportSelectorItemViewHolder(View itemView, int checkBoxVisibility) {
        super(itemView);
        container = (LinearLayout) itemView.findViewById(R.id.passport_item_container);

        checkBox = (CheckBox) itemView.findViewById(R.id.passport_item_checkbox);
        icon = (ImageView) itemView.findViewById(R.id.passport_item_flag);
        titleView = (TextView) itemView.findViewById(R.id.passport_item_title);
        subtitleView = (TextView) itemView.findViewById(R.id.passport_item_subtitle);
        detailView = (TextView) itemView.findViewById(R.id.passport_item_detail);
        badgeView = (ImageView) itemView.findViewById(R.id.passport_item_badge_view);

        checkBox.setVisibility(checkBoxVisibility);
    }
}
