/*
 * View side of the submit screen, which can enable or disable its proceed action.
 */
package com.dorlatro.mpc.sdk.ui.submit;

import com.dorlatro.mpc.sdk.ui.base.View;

public interface SubmitView extends View {
    void setProceedEnabled(boolean enabled);
}
