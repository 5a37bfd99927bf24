/*
 * Builds the questionnaire pages and turns button taps into listener calls. Positions 0 to 5 are
 * yes/no questions. When hasCanQuestion is set, a seventh page at position 6 asks for the travel
 * purpose. The adapter also tracks the selected page through onPageSelected, and that index is
 * what each yes/no answer reports, so the adapter must be registered as a page-change listener on
 * the same pager. A tap makes both buttons on its page unclickable, blocking repeated answers from
 * that page.
 */
package com.dorlatro.mpc.sdk.ui.questions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.ui.R;

public class QuestionsPagerAdapter extends PagerAdapter
                                   implements ViewPager.OnPageChangeListener {

    public OnQuestionListener mListener;
    /**
     * Starts at 0, matching the first page, and is updated only by onPageSelected.
     */
    public int mCurrentPosition;
    public boolean hasCanQuestion;

    public QuestionsPagerAdapter(OnQuestionListener listener, boolean hasCanQ) {
        mListener = listener;
        hasCanQuestion = hasCanQ;
    }

    @Override
    public int getCount() {
        // The extra travel-purpose page brings the count from 6 to 7.
        return hasCanQuestion ? 7 : 6;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated view itself as the page key, so identity comparison
        // is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        ViewGroup layout;

        // Position 6 exists only when the count is 7.
        if (position == 6) {
            layout = (ViewGroup) inflater.inflate(R.layout.view_question_can, container, false);
            bindTravelPurpose(layout);
        } else {
            layout = (ViewGroup) inflater.inflate(R.layout.view_question, container, false);
            bindQuestion(layout, position);
        }

        // The view must be added to the container here; destroyItem later removes the same object.
        container.addView(layout);
        return layout;
    }

    public final void bindTravelPurpose(ViewGroup viewGroup) {
        final View button_business = viewGroup.findViewById(R.id.question_travelpurpose_business);
        final View button_pleasure = viewGroup.findViewById(R.id.question_travelpurpose_personal);
        button_business.setOnClickListener(view -> onBusinessClicked(button_business, button_pleasure, view));
        button_pleasure.setOnClickListener(view -> onPleasureClicked(button_business, button_pleasure, view));
    }

    public final void bindQuestion(ViewGroup viewGroup, int position) {
        final View button_no = viewGroup.findViewById(R.id.question_no);
        final View button_yes = viewGroup.findViewById(R.id.question_yes);

        button_no.setOnClickListener(view -> onNoClicked(button_yes, button_no, view));
        button_yes.setOnClickListener(view -> onYesClicked(button_yes, button_no, view));

        final TextView questionTextView = (TextView) viewGroup.findViewById(R.id.question_text);
        final Toolbar questionToolbar = (Toolbar) viewGroup.findViewById(R.id.questions_toolbar);

        // Any position above 5 reaches the default branch and throws. Only position 6 is routed
        // elsewhere, so getCount must never exceed 7.
        switch (position) {
            case 0:
                questionToolbar.setTitle(R.string.question_one_title);
                questionTextView.setText(R.string.mpc_sdk_cbp_question_one);
                break;
            case 1:
                questionToolbar.setTitle(R.string.question_two_title);
                questionTextView.setText(R.string.mpc_sdk_cbp_question_two);
                break;
            case 2:
                questionToolbar.setTitle(R.string.question_three_title);
                questionTextView.setText(R.string.mpc_sdk_cbp_question_three);
                break;
            case 3:
                questionToolbar.setTitle(R.string.question_four_title);
                questionTextView.setText(R.string.mpc_sdk_cbp_question_four);
                break;
            case 4:
                questionToolbar.setTitle(R.string.question_five_title);
                questionTextView.setText(R.string.mpc_sdk_cbp_question_five);
                break;
            case 5:
                questionToolbar.setTitle(R.string.question_six_title);
                questionTextView.setText(R.string.mpc_sdk_cbp_question_six);
                break;
            default:
                throw new IllegalStateException("Position not allowed.");
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    /**
     * The parameter named state is the newly selected page index.
     */
    @Override
    public void onPageSelected(int state) {
        mCurrentPosition = state;
    }

    private void onYesClicked(View yes, View no, View view) {
        yes.setClickable(false);
        no.setClickable(false);
        // The reported index comes from the selected page, not from the position this page was
        // bound with.
        mListener.onQuestionAnswered(mCurrentPosition, true);
    }

    private void onNoClicked(View yes, View no, View view) {
        yes.setClickable(false);
        no.setClickable(false);
        mListener.onQuestionAnswered(mCurrentPosition, false);
    }

    private void onBusinessClicked(View business, View pleasure, View view) {
        business.setClickable(false);
        pleasure.setClickable(false);
        // The business button maps to B1_BUSINESS and the personal button to B2_PLEASURE.
        mListener.onAdmissionClassSelected(ClassOfAdmission.B1_BUSINESS);
    }

    private void onPleasureClicked(View business, View pleasure, View view) {
        business.setClickable(false);
        pleasure.setClickable(false);
        mListener.onAdmissionClassSelected(ClassOfAdmission.B2_PLEASURE);
    }

}
