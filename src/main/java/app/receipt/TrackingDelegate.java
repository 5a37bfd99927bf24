package app.receipt;

import com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate;

import timber.log.Timber;

/**
 * Answers each SDK tracking callback by writing one Timber log line that names the event; nothing
 * else is recorded or sent. The argument arrays are empty because the messages have no format
 * arguments.
 */
public class TrackingDelegate implements MpcSdkTrackingDelegate {

  @Override public void trackTosAccepted() {
    Timber.d("onAirsideTosNoticeAccepted() called", new Object[0]);
  }

  @Override public void trackCbpNoticeAcknowledged() {
    Timber.d("onCbpNoticeAcknowledged() called", new Object[0]);
  }

  @Override public void trackQuestionOneAnswered() {
    Timber.d("onQuestionOneAnswered() called", new Object[0]);
  }

  @Override public void trackQuestionTwoAnswered() {
    Timber.d("onQuestionTwoAnswered() called", new Object[0]);
  }

  @Override public void trackQuestionThreeAnswered() {
    Timber.d("onQuestionThreeAnswered() called", new Object[0]);
  }

  @Override public void trackQuestionFourAnswered() {
    Timber.d("onQuestionFourAnswered() called", new Object[0]);
  }

  @Override public void trackQuestionFiveAnswered() {
    Timber.d("onQuestionFiveAnswered() called", new Object[0]);
  }

  @Override public void trackQuestionSixAnswered() {
    Timber.d("onQuestionSixAnswered() called", new Object[0]);
  }

  @Override public void trackClassOfAdmissionSelected() {
    Timber.d("onQuestionPurposeOfTravelAnswered() called", new Object[0]);
  }

  @Override public void trackOverviewSubmit() {
    Timber.d("onDeclarationOverviewAccepted() called", new Object[0]);
  }

  @Override public void trackSubmitProceed() {
    Timber.d("onDeclarationSubmitted() called", new Object[0]);
  }
}
