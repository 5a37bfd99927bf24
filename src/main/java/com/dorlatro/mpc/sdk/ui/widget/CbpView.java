/*
 * A FrameLayout that inflates its own layout and, when the core Configuration reports enabled,
 * spins its logo text image without end.
 */
package com.dorlatro.mpc.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import com.dorlatro.mpc.sdk.core.Configuration;
import com.dorlatro.mpc.sdk.ui.R;

public class CbpView extends FrameLayout {

    public CbpView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);

        initView(context);
    }

    /**
     * Called from the constructor; each further call inflates another copy of the layout into this
     * view.
     */
    public final void initView(final Context context) {
        final View view = inflate(context, R.layout.view_cbp, this);
        final View imageView = view.findViewById(R.id.cbp_imageView_logo_text);

        if (Configuration.getEnabled()) {
            // The pivot is at half the image's own width and height, so it turns about its centre;
            // with a linear interpolator and infinite repeats, each full turn takes 10 seconds at
            // a constant speed.
            final RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(10000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            imageView.startAnimation(rotate);
        }
    }

}
