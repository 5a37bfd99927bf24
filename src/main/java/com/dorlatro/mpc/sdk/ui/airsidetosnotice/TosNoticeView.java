/*
 * Screen side of the terms notice: a proceed switch and the checkbox state.
 */
package com.dorlatro.mpc.sdk.ui.airsidetosnotice;

import com.dorlatro.mpc.sdk.ui.base.View;

public interface TosNoticeView extends View {

    void setProceedEnabled(boolean enabled);

    boolean isTosChecked();

}
