/*
 * Fragment that shows the customs declaration summary and allows submission only after acceptance.
 * onViewCreated binds the widgets, wires click listeners, attaches the injected presenter with the
 * fragment arguments and fills the passport list. onResume then calls presenter.onStart, which
 * sends declaration data back through the OverviewView methods. onDestroyView detaches the
 * presenter. The submit button's enabled state follows acceptYesRadio, rechecked on each accept
 * click and after onStart finds a declaration.
 */
package com.dorlatro.mpc.sdk.ui.overview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.base.AbstractFragmentView;

import java.text.DateFormat;

import javax.inject.Inject;

public class OverviewViewImpl extends AbstractFragmentView<OverviewView> implements OverviewView {

    @Inject
    public OverviewPresenter<OverviewView> presenter;

    @Inject
    public DateFormat dateFormat;

    public Toolbar toolbar;
    public OverviewPassportsView passportsView;
    public RadioButton radioQ1Yes;
    public RadioButton radioQ2Yes;
    public RadioButton radioQ3Yes;
    public RadioButton radioQ4Yes;
    public RadioButton radioQ5Yes;
    public RadioButton radioQ6Yes;
    public RadioButton radioQ1No;
    public RadioButton radioQ2No;
    public RadioButton radioQ3No;
    public RadioButton radioQ4No;
    public RadioButton radioQ5No;
    public RadioButton radioQ6No;
    public TextView passengerText;
    public TextView securityTitleText;
    public RadioButton acceptYesRadio;
    public View acceptNoButton;
    public Button submitButton;
    public ViewGroup purposeOfTravelContainer;
    public TextView purposeOfTravelText;

    /**
     * The arguments are the activity's intent extras; they reach the presenter through
     * getArguments in attach.
     */
    public static OverviewViewImpl newInstance(Bundle intentExtras) {
        OverviewViewImpl view = new OverviewViewImpl();
        view.setArguments(intentExtras);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not just the first, so the screen is refreshed from storage each
        // time it returns. It relies on attach having already run in onViewCreated.
        presenter.onStart();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = (Toolbar) view.findViewById(R.id.tripoverview_toolbar);
        passportsView = (OverviewPassportsView) view.findViewById(R.id.tripoverview_passportsView);
        radioQ1Yes = (RadioButton) view.findViewById(R.id.tripoverview_radiobutton_q1_yes);
        radioQ2Yes = (RadioButton) view.findViewById(R.id.tripoverview_radiobutton_q2_yes);
        radioQ3Yes = (RadioButton) view.findViewById(R.id.tripoverview_radiobutton_q3_yes);
        radioQ4Yes = (RadioButton) view.findViewById(R.id.tripoverview_radiobutton_q4_yes);
        radioQ5Yes = (RadioButton) view.findViewById(R.id.tripoverview_radiobutton_q5_yes);
        radioQ6Yes = (RadioButton) view.findViewById(R.id.tripoverview_radiobutton_q6_yes);
        radioQ1No = (RadioButton) view.findViewById(R.id.tripoverview_radiobutton_q1_no);
        radioQ2No = (RadioButton) view.findViewById(R.id.tripoverview_radiobutton_q2_no);
        radioQ3No = (RadioButton) view.findViewById(R.id.tripoverview_radiobutton_q3_no);
        radioQ4No = (RadioButton) view.findViewById(R.id.tripoverview_radiobutton_q4_no);
        radioQ5No = (RadioButton) view.findViewById(R.id.tripoverview_radiobutton_q5_no);
        radioQ6No = (RadioButton) view.findViewById(R.id.tripoverview_radiobutton_q6_no);
        passengerText = (TextView) view.findViewById(R.id.tripoverview_textview_passanger);
        securityTitleText = (TextView) view.findViewById(R.id.tripoverview_textview_security_title);
        acceptYesRadio = (RadioButton) view.findViewById(R.id.tripoverview_radiobutton_accept_yes);
        acceptNoButton = view.findViewById(R.id.tripoverview_radiobutton_accept_no);
        submitButton = (Button) view.findViewById(R.id.tripoverview_button_submit);
        purposeOfTravelContainer = (ViewGroup) view.findViewById(R.id.tripoverview_purposeOfTravel);
        purposeOfTravelText = (TextView) view.findViewById(R.id.tripoverview_purposeOfTravel_textView);

        // Submission is delegated entirely to the presenter, which handles tracking and
        // navigation.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submit();
            }
        });

        acceptYesRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSubmitEnabled();
            }
        });

        // acceptNoButton is held as a plain View. Only acceptYesRadio's checked state matters, so
        // a click on either accept option just rechecks the button.
        acceptNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSubmitEnabled();
            }
        });

        // attach must come before populate and before the first onStart. The passport list is
        // filled once per view creation, not on each resume.
        presenter.attach(this, getArguments());

        passportsView.populate(dateFormat, presenter.getRealmManager());
    }

    @Override
    public void onDestroyView() {
        // Detaches before super.onDestroyView, pairing with attach in onViewCreated so a recreated
        // view attaches afresh.
        presenter.detach();

        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_overview;
    }

    @Override
    public void updateSubmitEnabled() {
        // Depends only on acceptYesRadio; the answers and passenger count play no part in enabling
        // submit.
        submitButton.setEnabled(acceptYesRadio.isChecked());
    }

    @Override
    public void setAnswers(Boolean[] answers) {
        // Expects at least six entries; index k maps to question k+1. Each Yes/No pair gets
        // opposite states: answers[2]=false checks Q3 No and clears Q3 Yes.
        radioQ1Yes.setChecked(answers[0]);
        radioQ2Yes.setChecked(answers[1]);
        radioQ3Yes.setChecked(answers[2]);
        radioQ4Yes.setChecked(answers[3]);
        radioQ5Yes.setChecked(answers[4]);
        radioQ6Yes.setChecked(answers[5]);

        radioQ1No.setChecked(!answers[0]);
        radioQ2No.setChecked(!answers[1]);
        radioQ3No.setChecked(!answers[2]);
        radioQ4No.setChecked(!answers[3]);
        radioQ5No.setChecked(!answers[4]);
        radioQ6No.setChecked(!answers[5]);
    }

    @Override
    public void hideClassOfAdmission() {
        // GONE removes the section from the layout. The show methods set it back to VISIBLE, so
        // one onStart can switch between the states.
        purposeOfTravelContainer.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showBusinessClass() {
        purposeOfTravelContainer.setVisibility(android.view.View.VISIBLE);
        purposeOfTravelText.setText(getString(R.string.mpc_sdk_cbp_question_class_of_admission_visitor_business));
    }

    @Override
    public void showPleasureClass() {
        purposeOfTravelContainer.setVisibility(android.view.View.VISIBLE);
        purposeOfTravelText.setText(getString(R.string.mpc_sdk_cbp_question_class_of_admission_temporary_visitor_pleasure));
    }

    @Override
    public void showPassengerCount(long count) {
        // The count is turned into a string before formatting, so 2 is inserted as "2".
        passengerText.setText(String.format(getString(R.string.trip_overview_passenger_title), Long.toString(count)));
    }

    @Override
    public void showTitles(int numberOfYesses, int numberOfNoes) {
        // Both titles receive the yes count then the no count, for example 2 and 4. The toolbar
        // passes them to getString as format arguments, while the security title applies
        // String.format to the raw string.
        toolbar.setTitle(getString(R.string.trip_overview_title, numberOfYesses, numberOfNoes));
        securityTitleText.setText(String.format(getString(R.string.trip_overview_security_title), numberOfYesses, numberOfNoes));
    }

}
