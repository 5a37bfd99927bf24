/*
 * Fragment view for the services screen. It inflates services_block, forwards each card or button
 * tap to the injected presenter, and carries out the presenter's navigation and visibility calls.
 * Views are bound through ServicesViewImpl_ViewBinding, and the presenter and tracker are filled
 * by the Dagger inject adapter.
 */
package us.melrinex.ui.services;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.analytics.Tracker;
import us.melrinex.ui.base.AbstractFragmentView;
import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointActivity;
import us.melrinex.ui.rushmypassport.RushMyPassportActivity;

public class ServicesViewImpl extends AbstractFragmentView implements ServicesView {
    @BindView(R.id.serviceMpcCard) CardView cardViewMPC;
    @BindView(R.id.scrollView) NestedScrollView scrollView;
    @BindView(R.id.ivMpcPlus) ImageView plusMemberFlag;
    @BindView(R.id.tvDeclarationsInstructions) View declarationInstructionView;
    @BindView(R.id.btnViewDeclarationHistory) Button declarationHistoryButton;

    /**
     * Filled by the Dagger adapter before the view is used; getPresenter hands it to the base
     * fragment.
     */
    @Inject ServicesPresenter<ServicesView> presenter;
    @Inject Tracker tracker;

    @Override public int getLayoutResId() {
        return R.layout.services_block;
    }

    @Override public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void openDeclarationEntry() {
        startActivity(DeclarationEntryPointActivity.createCbpAppIntent(getContext(), tracker));
    }

    /**
     * The click target is the serviceMpc id, not the serviceMpcCard view bound above.
     */
    @OnClick(R.id.serviceMpc)
    public void onServiceMpcClicked(){
        presenter.onMpcServiceSelected();
    }

    /**
     * Taps on the third-party card reach the presenter, which opens the rush-my-passport flow.
     */
    @OnClick(R.id.serviceThirdPartyCard)
    public void onThirdPartyServiceClick() {
        presenter.onRushMyPassportSelected();
    }

    @OnClick(R.id.btnViewDeclarationHistory)
    public void onDeclarationHistoryClick() {
        presenter.onDeclarationHistorySelected();
    }

    @Override
    public void showPlusMemberFlag(){
        plusMemberFlag.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideServiceSections() {
        // Hides three views together; showPlusMemberFlag only makes the flag visible again.
        plusMemberFlag.setVisibility(View.GONE);
        declarationInstructionView.setVisibility(View.GONE);
        declarationHistoryButton.setVisibility(View.GONE);
    }

    @Override
    public void openRushMyPassport() {
        startActivity(RushMyPassportActivity.createIntent(getActivity()));
    }
}
