/*
 * A FrameLayout whose measurement is capped by the qr_code_preview dimension. When the offered
 * space is smaller than that cap, the measurement is forced down to a square of the smaller side.
 */
package com.dorlatro.mpc.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dorlatro.mpc.sdk.ui.R;

public class FrameLayoutLimited extends FrameLayout {

    public FrameLayoutLimited(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        final int max = getResources().getDimensionPixelSize(R.dimen.qr_code_preview);
        final int smallestDimension = Math.min(width, height);

        final int measureWidthSpec;
        final int measureHeightSpec;

        // Example with a max of 600: a 1080x1920 offer becomes 600x600, with both specs keeping
        // their modes. A 400x900 offer takes the else branch and becomes 400x400.
        if (smallestDimension >= max) {
            if (width > max) {
                measureWidthSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(widthMeasureSpec));
            } else {
                measureWidthSpec = widthMeasureSpec;
            }

            if (height > max) {
                measureHeightSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(heightMeasureSpec));
            } else {
                measureHeightSpec = heightMeasureSpec;
            }
        } else {
            measureWidthSpec = MeasureSpec.makeMeasureSpec(smallestDimension, MeasureSpec.getMode(widthMeasureSpec));
            // Only the height mode is forced to EXACTLY here; the width keeps the mode it arrived
            // with.
            measureHeightSpec = MeasureSpec.makeMeasureSpec(smallestDimension, MeasureSpec.EXACTLY);
        }

        super.onMeasure(measureWidthSpec, measureHeightSpec);
    }

}
