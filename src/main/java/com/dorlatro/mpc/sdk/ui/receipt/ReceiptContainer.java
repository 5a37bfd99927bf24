/*
 * Custom layout that inflates a pager and a page indicator and fills both from a list of stored
 * receipts, one page and one square button per receipt. It then hands the pager to the indicator,
 * so the buttons follow page changes.
 */
package com.dorlatro.mpc.sdk.ui.receipt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCReceipt;

import java.util.List;

public final class ReceiptContainer extends RelativeLayout {

    private void setUp(Context context) {
        inflate(context, R.layout.view_receipt_container, this);
    }

    public ReceiptContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    /**
     * Shows one page per receipt, and one indicator button per page.
     */
    public void setReceipts(List<MPCReceipt> receipts) {
        ViewPager viewPager = findViewById(R.id.receipts_viewPager);
        ReceiptPageIndicator pageIndicator = findViewById(R.id.receipts_pageIndicator);
        viewPager.setAdapter(new ReceiptPagerAdapter(receipts));
        // Clears the buttons from any earlier call, so that child index i keeps matching pager
        // page i.
        pageIndicator.removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.receipt_page_indicator_size);
        for (int i = 0; i < receipts.size(); i++) {
            pageIndicator.addView(new Button(getContext()), new LinearLayout.LayoutParams(size, size));
        }
        // Runs after the buttons exist, because the indicator highlights the child at the pager's
        // current index; with an empty list nothing is highlighted.
        pageIndicator.setViewPager(viewPager);
    }
}
