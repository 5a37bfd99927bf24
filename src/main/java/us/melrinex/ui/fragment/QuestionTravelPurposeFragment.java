/*
 * Asks for the purpose of travel with two buttons and reports the choice to the host activity as
 * question 4 together with Types.PurposeOfTravel BUSINESS or PLEASURE. newInstance passes no
 * arguments, and the host must implement OnQuestionSelectedListener because onAttach casts the
 * activity to it.
 */
package us.melrinex.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import us.melrinex.R;
import us.melrinex.data.Types;
import us.melrinex.ui.OnQuestionSelectedListener;

public class QuestionTravelPurposeFragment extends BaseFragment {

    OnQuestionSelectedListener listener;

    public static QuestionTravelPurposeFragment newInstance() {
        QuestionTravelPurposeFragment fragment = new QuestionTravelPurposeFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.listener = (OnQuestionSelectedListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final ViewGroup containerView =
                (ViewGroup) inflater.inflate(R.layout.fragment_question_travel_purpose,
                        container, false);

        return containerView;
    }

    void selectBusiness() {
        // Both choices report question number 4, so the listener can tell them apart only by the
        // purpose value.
        this.listener.onPurposeSelected(4, Types.PurposeOfTravel.BUSINESS);
    }

    void selectPleasure() {
        this.listener.onPurposeSelected(4, Types.PurposeOfTravel.PLEASURE);
    }
}
