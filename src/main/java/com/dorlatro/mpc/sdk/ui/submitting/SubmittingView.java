/*
 * Callbacks the presenter uses to report each kind of submission failure to the screen.
 */
package com.dorlatro.mpc.sdk.ui.submitting;

import com.dorlatro.mpc.sdk.ui.base.View;

public interface SubmittingView extends View {

    void showSubmissionFailed();

    void showPassengerNotGranted(String title, String description);

    void showNoInternetConnection();
}
