/*
 * View side of the questionnaire: builds the pager, moves between pages and opens the overview.
 */
package com.dorlatro.mpc.sdk.ui.questions;

import android.content.Intent;

import com.dorlatro.mpc.sdk.ui.base.View;

public interface QuestionsView extends View {

    void openOverview(Intent intent);
    void setupPager(boolean hasExtraQ);
    void setCurrentQuestion(int currentQuestionIndex);

}
