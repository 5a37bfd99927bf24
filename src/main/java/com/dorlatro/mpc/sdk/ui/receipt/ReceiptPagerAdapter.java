/*
 * Feeds a ViewPager one freshly built ReceiptView per receipt in the list it holds, using the view
 * itself as the page key and removing it from the container when the page is destroyed.
 */
package com.dorlatro.mpc.sdk.ui.receipt;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dorlatro.mpc.sdk.ui.realm.model.MPCReceipt;

import java.util.List;

/**
 * Implementation of {@link PagerAdapter} that manages the {@link ReceiptView}s for a list of receipts.
 */
public class ReceiptPagerAdapter extends PagerAdapter {
    private List<MPCReceipt> receipts;

    public ReceiptPagerAdapter(List<MPCReceipt> receipts) {
        this.receipts = receipts;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MPCReceipt receipt = receipts.get(position);

        View view = new ReceiptView(container.getContext(), receipt);
        container.addView(view);
        view.setTag(receipt);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as gone, so notifyDataSetChanged destroys and rebuilds all pages
        // instead of reusing existing views.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return receipts.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the view itself as the page key.
        return view == object;
    }

}
