/*
 * Binds a QuestionFragment layout: the question text view goes into textView, and two answer views
 * both route clicks to onClickAnswer, each through its own listener holding the finder for the
 * cast. reset clears only textView, the one field inject assigns.
 */
package us.melrinex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class QuestionFragment$$ViewInjector<T extends QuestionFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T fragment, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558635, "field 'textTextView'");
    fragment.textView = finder.castView(view, 2131558635, "field 'textTextView'");
    view = finder.findRequiredView(source, 2131558637, "method 'onClickAnswer'");
    view.setOnClickListener(new us.melrinex.ui.fragment.QuestionFragment$$ViewInjector$1(this, fragment, finder));
    view = finder.findRequiredView(source, 2131558636, "method 'onClickAnswer'");
    view.setOnClickListener(new us.melrinex.ui.fragment.QuestionFragment$$ViewInjector$2(this, fragment, finder));
  }

  @Override public void reset(T fragment) {
    fragment.textView = null;
  }
}
