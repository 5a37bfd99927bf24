/*
 * Shows one yes-or-no question and reports each answer click to the host activity. newInstance
 * puts the question number and a string resource id into a Bundle passed to g(); onViewCreated
 * reads both back from h(), sets the text from j().getString, and keeps the number for
 * onClickAnswer. The host must implement OnQuestionSelectedListener, since onAttach casts the
 * activity to it.
 */
package us.melrinex.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import us.melrinex.R;
import us.melrinex.ui.OnQuestionSelectedListener;

public class QuestionFragment extends BaseFragment {

    TextView textView;

    OnQuestionSelectedListener listener;

    private int questionNumber;

    public static QuestionFragment newInstance(
            int questionNumber, int textStringResource) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        args.putInt("question_number", questionNumber);
        args.putInt("text_string_resource", textStringResource);
        fragment.g(args);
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
                (ViewGroup) inflater.inflate(R.layout.fragment_question, container, false);

        return containerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // questionNumber stays 0 until this runs, so answers reported before the view is created
        // would carry 0.
        this.questionNumber = h().getInt("question_number");
        final int stringResource = h().getInt("text_string_resource");
        final String textString = j().getString(stringResource);
        this.textView.setText(textString);
    }

    void onClickAnswer(RadioButton radioButton) {
        // Only a tag whose text is yes counts as on and any other tag as off; a button with no tag
        // throws NullPointerException here.
        final boolean toggledOn = radioButton.getTag().toString().equals("yes");
        this.listener.onToggled(questionNumber, toggledOn);
    }
}
