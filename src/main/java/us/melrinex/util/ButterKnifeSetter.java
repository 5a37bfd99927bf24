/*
 * Supplies a ButterKnife setter that enables or disables every view it is applied to, ignoring the
 * index.
 */
package us.melrinex.util;

import android.view.View;

import butterknife.Setter;

public class ButterKnifeSetter {
    public static final Setter<View, Boolean> ENABLED_SETTER = (view, value, index) ->
            setViewEnabled(view, value, index);

    private static void setViewEnabled(View view, Boolean value, int index) {
        view.setEnabled(value);
    }
}
