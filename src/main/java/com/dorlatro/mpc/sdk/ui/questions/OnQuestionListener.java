/*
 * Callbacks from question pages: a yes/no answer with its index, or a chosen admission class.
 */
package com.dorlatro.mpc.sdk.ui.questions;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;

public interface OnQuestionListener {

    void onQuestionAnswered(int questionIndex, boolean answer);

    void onAdmissionClassSelected(ClassOfAdmission classOfAdmission);

}
