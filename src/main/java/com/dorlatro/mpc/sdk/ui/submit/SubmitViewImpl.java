/*
 * Fragment for the submit screen. Proceeding is allowed only while the "now" checkbox is checked:
 * each click on the box goes through the presenter and back to setProceedEnabled, and the proceed
 * button hands off to the presenter. The presenter is attached once the views exist and detached
 * when they are torn down.
 */
package com.dorlatro.mpc.sdk.ui.submit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView;

import javax.inject.Inject;

public class SubmitViewImpl extends AbstractFragmentView<SubmitView> implements SubmitView {

    public static SubmitViewImpl newInstance(Bundle args) {
        SubmitViewImpl view = new SubmitViewImpl();

        view.setArguments(args);

        return view;
    }

    @Inject
    public SubmitPresenter<SubmitView> presenter;

    public Button proceedButton;
    public CheckBox nowCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_submit;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nowCheckBox = (CheckBox) view.findViewById(R.id.submit_checkbox_now);
        proceedButton = (Button) view.findViewById(R.id.submit_button_proceed);

        nowCheckBox.setOnClickListener(this::onNowCheckedChanged);
        proceedButton.setOnClickListener(this::onProceedClicked);

        // Attached only after proceedButton is found, so a setProceedEnabled call coming from the
        // presenter has a button to act on.
        presenter.attach(this, getArguments());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first one.
        presenter.onStart();
    }

    @Override
    public void setProceedEnabled(boolean enabled) {
        proceedButton.setEnabled(enabled);
    }

    @Override
    public void onDestroyView() {
        // Detached before the superclass tears the view down, so the presenter stops driving a
        // view that is going away.
        presenter.detach();
        super.onDestroyView();
    }

    private void onNowCheckedChanged(android.view.View view) {
        // A click listener on a CheckBox runs after the box toggles, so isChecked gives the new
        // state: checking the box enables proceed, and unchecking it disables proceed.
        presenter.setProceedEnabled(nowCheckBox.isChecked());
    }

    private void onProceedClicked(android.view.View view) {
        presenter.proceed();
    }
}
