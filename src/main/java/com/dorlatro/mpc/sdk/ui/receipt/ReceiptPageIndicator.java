/*
 * Row of buttons that marks the pager's current page. setViewPager registers it as a page-change
 * listener, and each selected page repaints every Button child with btn_primary and the one at
 * that index with btn_secondary. The current page index is saved and restored with the view's
 * state, so setViewPager can reopen the pager where the user left it.
 */
package com.dorlatro.mpc.sdk.ui.receipt;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dorlatro.mpc.sdk.ui.R;

public class ReceiptPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    public int currentPage;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        setCurrentPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    /**
     * A position with no child, such as 2 when there are two buttons, leaves every button
     * unselected, since getChildAt returns null.
     */
    private void setCurrentPage(int position) {
        currentPage = position;

        for (int i = 0; i < getChildCount(); ++i) {
            View v = getChildAt(i);
            int unselected = R.drawable.btn_primary;
            if (v instanceof Button) {
                ((Button) v).setBackgroundResource(unselected);
            }
        }

        int selected = R.drawable.btn_secondary;
        View selectedView = getChildAt(position);
        if (selectedView instanceof Button) {
            ((Button) selectedView).setBackgroundResource(selected);
        }
    }

    public ReceiptPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // States that onSaveInstanceState did not produce go straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());

        // Only the index is restored; the pager and the highlight pick it up at the next
        // setViewPager call.
        currentPage = saved.currentPage;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState saved = new SavedState(superState);

        saved.currentPage = currentPage;

        return saved;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // ViewPager clamps the item to its page count, so reading getCurrentItem back keeps the
        // highlight valid: a saved page 3 with two receipts becomes page 1. Calling setCurrentPage
        // directly also covers the case where the item was already current and no onPageSelected
        // arrives.
        viewPager.setCurrentItem(currentPage);
        setCurrentPage(viewPager.getCurrentItem());
    }

    public static class SavedState extends BaseSavedState {
        public int currentPage;

        public static final Creator<SavedState> CREATOR = new Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public Object[] newArray(int i) {
                return new SavedState[i];
            }
        };

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            parcel.writeInt(currentPage);
        }

        public SavedState(Parcel in) {
            super(in);
            currentPage = in.readInt();
        }
    }
}
