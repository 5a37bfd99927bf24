package com.dorlatro.mpc.sdk.core.util;

import android.content.res.Resources;

public class Units {

    /**
     * Converts density-independent pixels to pixels with the system density, truncating.
     */
    public static int toPixels(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
