/*
 * Fragment shown while a submission runs. It attaches the injected presenter, starts one
 * submission when its view is first created, and turns failure callbacks into dialogs. Dialogs
 * wait in pendingDialog and are shown only while resumed is true. onResume sets that flag and
 * onPause clears it, because showing a DialogFragment after state is saved throws
 * IllegalStateException.
 */
package com.dorlatro.mpc.sdk.ui.submitting;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView;

import javax.inject.Inject;

public class SubmittingViewImpl extends AbstractFragmentView<SubmittingView> implements SubmittingView {

    @Inject public SubmittingPresenter<SubmittingView> presenter;

    public ProgressBar progressBar;

    public boolean resumed = false;
    /**
     * Holds at most one dialog; a second failure before resume replaces the first, so only the
     * newest is shown.
     */
    public DialogFragment pendingDialog = null;

    public static SubmittingViewImpl newInstance(Bundle args) {
        SubmittingViewImpl fragment = new SubmittingViewImpl();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_submitting;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = (ProgressBar) view.findViewById(R.id.submitting_progressBar);

        // Paired with detach in onDestroyView, so each view instance attaches the presenter once.
        presenter.attach(this, getArguments());

        // Skipping submit on restore keeps a recreated fragment from sending the declaration a
        // second time.
        if (savedInstanceState == null) {
            presenter.submit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
        // The flag is set before showPendingDialog, so a failure reported while paused appears
        // now. For example, an HTTP error that arrives during a pause shows its dialog on return.
        resumed = true;
        showPendingDialog();
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void showSubmissionFailed() {
        progressBar.setVisibility(android.view.View.GONE);
        pendingDialog = SubmittingFailedDialog.newInstance();
        showPendingDialog();
    }

    @Override
    public void showPassengerNotGranted(String title, String description) {
        progressBar.setVisibility(android.view.View.GONE);
        pendingDialog = SubmittingPassengerNotGrantedDialog.newInstance(title, description);
        showPendingDialog();
    }

    @Override
    public void showNoInternetConnection() {
        progressBar.setVisibility(android.view.View.GONE);
        pendingDialog = SubmittingNoInternetConnectionDialog.newInstance();
        showPendingDialog();
    }

    // Shows a queued dialog only while the fragment is resumed.
    public final void showPendingDialog() {
        // Clearing pendingDialog after showing it keeps the next onResume from showing the same
        // instance again.
        if (resumed && pendingDialog != null) {
            pendingDialog.show(getParentFragmentManager(), "submitting_dialog");
            pendingDialog = null;
        }
    }
}
