/*
 * Presenter contract for the submit screen: switching whether the user may proceed, and
 * proceeding.
 */
package com.dorlatro.mpc.sdk.ui.submit;

import com.dorlatro.mpc.sdk.ui.base.Presenter;
import com.dorlatro.mpc.sdk.ui.base.View;

public interface SubmitPresenter<T extends View> extends Presenter<T> {

    void setProceedEnabled(boolean enabled);

    void proceed();
}
