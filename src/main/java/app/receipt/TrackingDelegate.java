/*
 * Handles each SDK tracking callback by logging one fixed line at verbose level through Timber,
 * with no format arguments and no other effect. The logged text does not always match the method
 * name, so search the logs using the strings written here.
 */
package app.receipt;

import com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate;

import timber.log.Timber;

public class TrackingDelegate implements MpcSdkTrackingDelegate {

  @Override public void trackTosAccepted() {
    Timber.v("onAirsideTosNoticeAccepted() called", new Object[0]);
  }

  @Override public void trackCbpNoticeAcknowledged() {
    Timber.v("onCbpNoticeAcknowledged() called", new Object[0]);
  }

  @Override public void trackQuestionOneAnswered() {
    Timber.v("onQuestionOneAnswered() called", new Object[0]);
  }

  @Override public void trackQuestionTwoAnswered() {
    Timber.v("onQuestionTwoAnswered() called", new Object[0]);
  }

  @Override public void trackQuestionThreeAnswered() {
    Timber.v("onQuestionThreeAnswered() called", new Object[0]);
  }

  @Override public void trackQuestionFourAnswered() {
    Timber.v("onQuestionFourAnswered() called", new Object[0]);
  }

  @Override public void trackQuestionFiveAnswered() {
    Timber.v("onQuestionFiveAnswered() called", new Object[0]);
  }

  @Override public void trackQuestionSixAnswered() {
    Timber.v("onQuestionSixAnswered() called", new Object[0]);
  }

  @Override public void trackClassOfAdmissionSelected() {
    // Logs the purpose-of-travel text, not a class-of-admission name.
    Timber.v("onQuestionPurposeOfTravelAnswered() called", new Object[0]);
  }

  @Override public void trackOverviewSubmit() {
    // The overview submit is logged as the declaration overview being accepted, and the
    // submit-proceed call below is logged as the declaration being submitted.
    Timber.v("onDeclarationOverviewAccepted() called", new Object[0]);
  }

  @Override public void trackSubmitProceed() {
    Timber.v("onDeclarationSubmitted() called", new Object[0]);
  }
}
