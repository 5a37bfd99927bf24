/*
 * Puts an activity's window into low-profile system UI mode by setting that flag on its decor
 * view.
 */
package com.solderia.util;

import android.app.Activity;
import android.view.View;

public class AndroidUtil {

    public static void setLowProfileMode(Activity activity) {

        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

    }

}
