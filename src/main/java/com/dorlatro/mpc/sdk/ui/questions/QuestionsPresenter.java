/*
 * Presenter contract for the questionnaire: it receives yes/no answers by index and the admission
 * class the view selected.
 */
package com.dorlatro.mpc.sdk.ui.questions;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.ui.base.Presenter;
import com.dorlatro.mpc.sdk.ui.base.View;

public interface QuestionsPresenter<T extends View> extends Presenter<T> {

    void onQuestionAnswered(int questionIndex, boolean answer);

    void onAdmissionClassSelected(ClassOfAdmission classOfAdmission);

}
