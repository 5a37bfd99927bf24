/*
 * Screen side of the Cbp notice, which only needs its header text set.
 */
package com.dorlatro.mpc.sdk.ui.cbpnotice;

import com.dorlatro.mpc.sdk.ui.base.View;

public interface CbpNoticeView extends View {

    void setHeaderText(String headerText);

}
