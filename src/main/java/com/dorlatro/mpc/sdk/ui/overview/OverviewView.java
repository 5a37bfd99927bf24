/*
 * Display operations the overview presenter calls during onStart to show a declaration's counts,
 * answers and class of admission.
 */
package com.dorlatro.mpc.sdk.ui.overview;

import com.dorlatro.mpc.sdk.ui.base.View;

public interface OverviewView extends View {

    void showPassengerCount(long count);

    void updateSubmitEnabled();

    void setAnswers(Boolean[] answers);

    void showTitles(int numberOfYesses, int numberOfNoes);

    void hideClassOfAdmission();

    void showBusinessClass();

    void showPleasureClass();

}
