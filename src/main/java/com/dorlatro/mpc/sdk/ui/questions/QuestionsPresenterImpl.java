/*
 * Collects questionnaire answers and saves them as a customs declaration. attach must run first:
 * it reads the port, terminal and line codes, asks RealmManager whether a Canadian passport is
 * present, and tells the view how many pages to build. Each answer is tracked, stored and advances
 * the pager. After the sixth answer, the presenter either submits with a null admission class or,
 * when the extra question applies, waits for onAdmissionClassSelected to submit with the chosen
 * class. Submitting saves through RealmManager and asks the view to open the overview.
 */
package com.dorlatro.mpc.sdk.ui.questions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate;
import com.dorlatro.mpc.sdk.ui.base.AbstractPresenter;
import com.dorlatro.mpc.sdk.ui.overview.OverviewActivity;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;

public class QuestionsPresenterImpl extends AbstractPresenter<QuestionsView>
                                    implements QuestionsPresenter<QuestionsView> {

    public String portCode;
    public String terminalUuid;
    public String lineCode;
    /**
     * Holds only the six yes/no answers at indexes 0 to 5. The extra page reports an admission
     * class instead of writing here.
     */
    public boolean[] answers = new boolean[6];
    public boolean hasExtraQuestion;

    public QuestionsPresenterImpl(Context context, RealmManager realmManager,
                                  MpcSdkTrackingDelegate trackingDelegate) {
        super(context, realmManager, trackingDelegate);
    }

    @Override
    public void onAdmissionClassSelected(ClassOfAdmission classOfAdmission) {
        getTrackingDelegate().trackClassOfAdmissionSelected();
        submitAdmission(classOfAdmission);
    }

    public final void submitAdmission(ClassOfAdmission classOfAdmission) {
        getRealmManager().saveCustomsDeclaration(portCode, terminalUuid, lineCode,
                                                 answers, classOfAdmission);
        Intent intent = OverviewActivity.newIntent(getContext());
        // FORWARD_RESULT hands this activity's result target on to the overview, so the overview's
        // result reaches whoever started the questions.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        getView().openOverview(intent);
    }

    @Override
    public void attach(QuestionsView view, Bundle bundle) {
        super.attach(view, bundle);
        // The arguments built by createIntent are required; without them the codes would be
        // unknown.
        if (bundle == null) {
            throw new IllegalStateException("No data has been passed in bundle.");
        }
        portCode = bundle.getString("port_code");
        terminalUuid = bundle.getString("terminal_uuid");
        lineCode = bundle.getString("line_code");
        hasExtraQuestion = getRealmManager().hasCanadianPassport();
        getView().setupPager(hasExtraQuestion);
    }

    @Override
    public void onQuestionAnswered(int questionIndex, boolean answer) {
        switch (questionIndex) {
            case 0: getTrackingDelegate().trackQuestionOneAnswered();
            break;
            case 1: getTrackingDelegate().trackQuestionTwoAnswered();
            break;
            case 2: getTrackingDelegate().trackQuestionThreeAnswered();
            break;
            case 3: getTrackingDelegate().trackQuestionFourAnswered();
            break;
            case 4: getTrackingDelegate().trackQuestionFiveAnswered();
            break;
            case 5: getTrackingDelegate().trackQuestionSixAnswered();
            break;
        }
        this.answers[questionIndex] = answer;
        // Without the extra question, index 5 submits at once. With it, index 5 moves to page 6,
        // the travel-purpose page.
        if (!hasExtraQuestion && questionIndex == 5) {
            submitAdmission(null);
        } else {
            getView().setCurrentQuestion(questionIndex + 1);
        }
    }
}
