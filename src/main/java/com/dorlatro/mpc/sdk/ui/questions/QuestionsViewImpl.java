/*
 * Fragment that hosts the non-swipeable question pager and relays events between the pager adapter
 * and the presenter. The presenter and AnimatorHelper arrive as injected fields. onViewCreated
 * looks up the pager before calling attach, because attach calls back into setupPager, which needs
 * viewPager. Page changes and the move to the overview are posted on the pager with a delay of
 * animatorHelper.scaleDuration(500). onDestroyView detaches the presenter.
 */
package com.dorlatro.mpc.sdk.ui.questions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.ui.AnimatorHelper;
import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView;
import com.dorlatro.mpc.sdk.ui.widget.NonSwipeableViewPager;

import javax.inject.Inject;

public class QuestionsViewImpl extends AbstractFragmentView<QuestionsView>
                               implements OnQuestionListener, QuestionsView {

    public static QuestionsViewImpl newInstance(Bundle bundle) {
        QuestionsViewImpl fragment = new QuestionsViewImpl();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject public QuestionsPresenter<QuestionsView> presenter;
    @Inject public AnimatorHelper animatorHelper;

    /**
     * Assigned in onViewCreated; setupPager and the delayed runnables rely on it.
     */
    public NonSwipeableViewPager viewPager;

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onQuestionAnswered(int currentPosition, boolean answer) {
        presenter.onQuestionAnswered(currentPosition, answer);
    }

    @Override
    public void openOverview(Intent intent) {
        // The navigation runs on the pager's handler after the scaled delay, not at once.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateTo(intent);
            }
        }, animatorHelper.scaleDuration(500));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This lookup must come before attach, because attach calls setupPager.
        viewPager = (NonSwipeableViewPager)
                view.findViewById(R.id.questions_nonSwipeableViewPager);
        presenter.attach(this, getArguments());
    }

    @Override
    public void setupPager(boolean hasExtraQ) {
        QuestionsPagerAdapter adapter =
                new QuestionsPagerAdapter(this, hasExtraQ);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(adapter);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached while the view still exists, before the superclass tears it
        // down.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void setCurrentQuestion(final int currentQuestionIndex) {
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page moves only programmatically, since the pager is the non-swipeable type.
                viewPager.setCurrentItem(currentQuestionIndex);
            }
        }, animatorHelper.scaleDuration(500));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questions;
    }

    @Override
    public void onAdmissionClassSelected(ClassOfAdmission classOfAdmission) {
        presenter.onAdmissionClassSelected(classOfAdmission);
    }
}
