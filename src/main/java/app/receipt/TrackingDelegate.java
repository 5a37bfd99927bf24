package app.receipt;

import com.dorlatro.mpc.sdk.core.MpcSdkTrackingDelegate;

import timber.log.Timber;

/**
 * Answers each SDK tracking callback by writing one Timber log line that names the event; nothing
 * else is recorded or sent. The argument arrays are empty because the messages have no format
 * arguments.
 */
public class TrackingDelegate implements MpcSdkTrackingDelegate {

  @Override public void a() {
    Timber.a("onAirsideTosNoticeAccepted() called", new Object[0]);
  }

  @Override public void b() {
    Timber.a("onCbpNoticeAcknowledged() called", new Object[0]);
  }

  @Override public void c() {
    Timber.a("onQuestionOneAnswered() called", new Object[0]);
  }

  @Override public void d() {
    Timber.a("onQuestionTwoAnswered() called", new Object[0]);
  }

  @Override public void e() {
    Timber.a("onQuestionThreeAnswered() called", new Object[0]);
  }

  @Override public void f() {
    Timber.a("onQuestionFourAnswered() called", new Object[0]);
  }

  @Override public void g() {
    Timber.a("onQuestionFiveAnswered() called", new Object[0]);
  }

  @Override public void h() {
    Timber.a("onQuestionSixAnswered() called", new Object[0]);
  }

  @Override public void i() {
    Timber.a("onQuestionPurposeOfTravelAnswered() called", new Object[0]);
  }

  @Override public void j() {
    Timber.a("onDeclarationOverviewAccepted() called", new Object[0]);
  }

  @Override public void k() {
    Timber.a("onDeclarationSubmitted() called", new Object[0]);
  }
}
