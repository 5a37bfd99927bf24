/*
 * Passes a debounced click to the fragment's onClickAnswer, casting the clicked view through
 * finder.castParam, which raises an error naming doClick and onClickAnswer if the view is not a
 * RadioButton.
 */
package us.melrinex.ui.fragment;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

class QuestionFragment$$ViewInjector$1 extends DebouncingOnClickListener {
  final QuestionFragment$$ViewInjector outerInjector;
  final QuestionFragment fragment;
  final Finder finder;

  QuestionFragment$$ViewInjector$1(QuestionFragment$$ViewInjector outerInjector, QuestionFragment dagger, Finder finder) {
    this.outerInjector = outerInjector;
    fragment = dagger;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickAnswer((RadioButton) finder.castParam(view, "doClick", 0, "onClickAnswer", 0));
  }
}
