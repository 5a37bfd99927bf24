/*
 * Presenter contract adding the submit action that sends the stored customs declaration.
 */
package com.dorlatro.mpc.sdk.ui.submitting;

import com.dorlatro.mpc.sdk.ui.base.Presenter;
import com.dorlatro.mpc.sdk.ui.base.View;

public interface SubmittingPresenter<T extends View> extends Presenter<T> {

    void submit();
}
