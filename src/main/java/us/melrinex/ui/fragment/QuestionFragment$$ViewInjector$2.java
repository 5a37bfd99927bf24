/*
 * Passes a debounced click on the second answer view to onClickAnswer; the cast goes through
 * finder.castParam, so a view that is not a RadioButton fails with a message naming both methods.
 */
package us.melrinex.ui.fragment;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

class QuestionFragment$$ViewInjector$2 extends DebouncingOnClickListener {
  final QuestionFragment$$ViewInjector outerInjector;
  final QuestionFragment fragment;
  final Finder finder;

  QuestionFragment$$ViewInjector$2(QuestionFragment$$ViewInjector outerInjector, QuestionFragment dagger, Finder finder) {
    this.outerInjector = outerInjector;
    fragment = dagger;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickAnswer((RadioButton) finder.castParam(view, "doClick", 0, "onClickAnswer", 0));
  }
}
