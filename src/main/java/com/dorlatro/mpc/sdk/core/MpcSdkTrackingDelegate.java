package com.dorlatro.mpc.sdk.core;

/**
 * Receives the SDK's tracking events, one call per step of the declaration flow. The app hands one
 * in through MpcConfiguration.Builder.setTrackingDelegate.
 */
public interface MpcSdkTrackingDelegate {

    void trackTosAccepted();

    void trackCbpNoticeAcknowledged();

    void trackQuestionOneAnswered();

    void trackQuestionTwoAnswered();

    void trackQuestionThreeAnswered();

    void trackQuestionFourAnswered();

    void trackQuestionFiveAnswered();

    void trackQuestionSixAnswered();

    void trackClassOfAdmissionSelected();

    void trackOverviewSubmit();

    void trackSubmitProceed();
}
