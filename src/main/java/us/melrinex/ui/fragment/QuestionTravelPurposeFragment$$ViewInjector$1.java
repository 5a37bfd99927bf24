/*
 * Sends a debounced click to the captured fragment's selectBusiness, whatever view was clicked;
 * the same fragment instance serves every click.
 */
package us.melrinex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionTravelPurposeFragment$$ViewInjector$1 extends DebouncingOnClickListener {
  final QuestionTravelPurposeFragment$$ViewInjector outerInjector;
  final QuestionTravelPurposeFragment fragment;

  QuestionTravelPurposeFragment$$ViewInjector$1(QuestionTravelPurposeFragment$$ViewInjector outerInjector, QuestionTravelPurposeFragment dagger) {
    this.outerInjector = outerInjector;
    fragment = dagger;
  }

  @Override
  public void doClick(View view) {
    fragment.selectBusiness();
  }
}
