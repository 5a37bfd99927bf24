/*
 * Vertical column of numbered buttons, one per page of a bound VerticalViewPager, that highlights
 * the current page. bindPager must be called first, and buttons are built only when the layout's
 * size changes or rebuild runs, which clears and recreates every button. Tapping a button moves
 * the view pager. setCurrentPage only repaints the highlight and records the index that is saved
 * and restored through Icepick.
 */
package us.melrinex.ui.fragment;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solderia.util.Objects;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import icepick.Icepick;
import icepick.Icicle;

import us.melrinex.R;

public class VerticalNumberPager extends LinearLayout {
    /**
     * Selected page index; it survives state restore and is re-applied each time the indicators
     * are rebuilt.
     */
    @Icicle int currentIndex;
    VerticalViewPager viewPager;
    private PagerAdapter pagerAdapter;

    public VerticalNumberPager(Context context) {
        super(context);
    }

    public VerticalNumberPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindPager(VerticalViewPager viewPager, PagerAdapter pagerAdapter) {
        this.viewPager = viewPager;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rebuild();
    }

    /**
     * Clearing first keeps one button per page when this runs repeatedly, for example on every
     * resize.
     */
    void rebuild() {
        removeAllViews();
        createIndicators();
    }

    /**
     * Every button is reset to gray before the chosen one turns blue, so at most one is
     * highlighted; an index with no child reaches setIndicatorBackground, which ignores it.
     */
    public void setCurrentPage(int index) {
        currentIndex = index;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            setIndicatorBackground(i, R.drawable.rounded_gray);
        }
        setIndicatorBackground(index, R.drawable.numbered_rounded_blue_background);
    }

    private void createIndicators() {
        // No buttons are made for a single page, or before the view has a height.
        if (Objects.allNotNull(viewPager, pagerAdapter) && pagerAdapter.getCount() > 1 && getHeight() > 0) {
            // Twelve indicator buttons fit into the view's height
            int buttonHeight = getHeight() / 12;
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                addIndicatorButton(i, buttonHeight);
            }

            setCurrentPage(currentIndex);
        }
    }

    private void addIndicatorButton(int index, int buttonHeight) {
        Button button = (Button) View.inflate(getContext(), R.layout.item_page_indicator, null);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                buttonHeight
        );
        button.setLayoutParams(params);
        // The id doubles as the page index that the click listener reads.
        button.setId(index);
        button.setText(new Integer(index + 1).toString());
        button.setOnClickListener(new VerticalNumberPager$ReceiptPageIndicatorItemOnClickListener(this));
        addView(button);
    }

    private void setIndicatorBackground(int index, int backgroundId) {
        View view = getChildAt(index);
        if (view instanceof Button) {
            ((Button) view).setBackgroundResource(backgroundId);
        }
    }

    @Override public Parcelable onSaveInstanceState() {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
    }

}
