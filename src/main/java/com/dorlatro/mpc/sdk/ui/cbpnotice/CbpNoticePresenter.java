/*
 * Adds the acknowledge callback to the base presenter lifecycle.
 */
package com.dorlatro.mpc.sdk.ui.cbpnotice;

import com.dorlatro.mpc.sdk.ui.base.Presenter;
import com.dorlatro.mpc.sdk.ui.base.View;

public interface CbpNoticePresenter<T extends View> extends Presenter<T> {

    void onAcknowledged();

}
