/*
 * Sends a debounced click to the captured fragment's selectPleasure; the injector attaches it to
 * the view bound for onClickPersonal, so that view reports PLEASURE.
 */
package us.melrinex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionTravelPurposeFragment$$ViewInjector$2 extends DebouncingOnClickListener {
  final QuestionTravelPurposeFragment$$ViewInjector outerInjector;
  final QuestionTravelPurposeFragment fragment;

  QuestionTravelPurposeFragment$$ViewInjector$2(QuestionTravelPurposeFragment$$ViewInjector outerInjector, QuestionTravelPurposeFragment dagger) {
    this.outerInjector = outerInjector;
    fragment = dagger;
  }

  @Override
  public void doClick(View view) {
    fragment.selectPleasure();
  }
}
