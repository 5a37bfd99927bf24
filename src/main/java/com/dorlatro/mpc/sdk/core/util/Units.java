package com.dorlatro.mpc.sdk.core.util;

import android.content.res.Resources;

/**
 * Converts sizes in density-independent pixels to pixels of the device's screen.
 */
public class Units {

    public static int toPixels(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
