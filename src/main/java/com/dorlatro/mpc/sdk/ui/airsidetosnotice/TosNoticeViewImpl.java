/*
 * Fragment that shows the terms checkbox, the proceed button and a text with tappable links, and
 * hands clicks to its presenter. The base onViewCreated injects the presenter, so widgets are
 * bound and presenter.attach is called only after that super call. attach receives the fragment
 * arguments, which newInstance fills with the activity's extras. onResume calls the presenter's
 * onStart, and onDestroyView detaches it, so the presenter holds this view only while the view
 * exists.
 */
package com.dorlatro.mpc.sdk.ui.airsidetosnotice;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView;

import javax.inject.Inject;

public class TosNoticeViewImpl extends AbstractFragmentView<TosNoticeView> implements TosNoticeView {

    /**
     * Both widgets are bound in onViewCreated and are null before then, so setProceedEnabled and
     * isTosChecked work only after it.
     */
    public CheckBox checkBox;
    public Button proceedButton;

    @Inject
    public TosNoticePresenter<TosNoticeView> presenter;

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        checkBox = (CheckBox) view.findViewById(R.id.tos_notice_checkbox_now);
        checkBox.setOnClickListener(this::onCheckboxClick);
        proceedButton = (Button) view.findViewById(R.id.tos_notice_button_proceed);
        proceedButton.setOnClickListener(this::onProceedClick);

        TextView tosNoticeTextviewTermsLinks = (TextView) view.findViewById(R.id.tos_notice_textview_terms_links);
        // Without a link movement method, links in this text would not react to taps.
        tosNoticeTextviewTermsLinks.setMovementMethod(LinkMovementMethod.getInstance());

        presenter.attach(this, getArguments());
    }

    private void onCheckboxClick(android.view.View view) {
        presenter.onCheckboxClicked();
    }

    private void onProceedClick(android.view.View view) {
        presenter.onProceedClicked();
    }

    public static TosNoticeViewImpl newInstance(@Nullable Bundle extras) {
        TosNoticeViewImpl fragment = new TosNoticeViewImpl();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tos_notice;
    }


    // View method
    @Override
    public void setProceedEnabled(boolean enabled) {
        proceedButton.setEnabled(enabled);
    }

    @Override
    public boolean isTosChecked() {
        return checkBox.isChecked();
    }


    // Base Classes Callbacks
    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }
}
