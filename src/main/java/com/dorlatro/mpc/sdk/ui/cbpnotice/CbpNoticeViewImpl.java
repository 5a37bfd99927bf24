/*
 * Fragment for the Cbp notice with one acknowledge button whose clicks go to the presenter.
 * super.onViewCreated injects the presenter, which is then attached with the fragment arguments.
 * onResume starts the presenter, and onDestroyView detaches it before the view is torn down.
 */
package com.dorlatro.mpc.sdk.ui.cbpnotice;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView;

import java.util.Objects;

import javax.inject.Inject;

public class CbpNoticeViewImpl extends AbstractFragmentView<CbpNoticeView> implements CbpNoticeView {

    @Inject
    public CbpNoticePresenter<CbpNoticeView> presenter;

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button acknowledgeButton = (Button) view.findViewById(R.id.notice_button_acknowledged);
        acknowledgeButton.setOnClickListener(this::onAcknowledgeClick);

        // attach calls back into setHeaderText. That works here because getView already returns
        // the inflated view while onViewCreated runs.
        presenter.attach(this, getArguments());
    }

    private void onAcknowledgeClick(android.view.View view) {
        presenter.onAcknowledged();
    }

    public static CbpNoticeViewImpl newInstance(@Nullable Bundle extras) {
        CbpNoticeViewImpl fragment = new CbpNoticeViewImpl();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cbp_notice;
    }


    // View method

    @Override
    public void setHeaderText(String headerText) {
        ((TextView) Objects.requireNonNull(getView()).findViewById(R.id.notice_header_text)).setText(headerText);
    }


    // Base Classes Callbacks
    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onDestroyView() {
        // Detached before super, so the presenter closes its realm and drops this view while the
        // view still exists.
        presenter.detach();
        super.onDestroyView();
    }
}
