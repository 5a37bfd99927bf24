/*
 * Adds checkbox and proceed click callbacks to the base presenter lifecycle.
 */
package com.dorlatro.mpc.sdk.ui.airsidetosnotice;

import com.dorlatro.mpc.sdk.ui.base.Presenter;
import com.dorlatro.mpc.sdk.ui.base.View;

public interface TosNoticePresenter<T extends View> extends Presenter<T> {

    void onCheckboxClicked();

    void onProceedClicked();

}
