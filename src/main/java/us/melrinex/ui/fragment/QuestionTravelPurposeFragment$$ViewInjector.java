/*
 * Attaches one click listener to each of the two required travel-purpose views of a
 * QuestionTravelPurposeFragment layout. No fragment field is assigned, so reset has nothing to
 * clear and stays empty.
 */
package us.melrinex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class QuestionTravelPurposeFragment$$ViewInjector<T extends QuestionTravelPurposeFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T fragment, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558638, "method 'onClickBusiness'");
    view.setOnClickListener(new us.melrinex.ui.fragment.QuestionTravelPurposeFragment$$ViewInjector$1(this, fragment));
    view = finder.findRequiredView(source, 2131558639, "method 'onClickPersonal'");
    view.setOnClickListener(new us.melrinex.ui.fragment.QuestionTravelPurposeFragment$$ViewInjector$2(this, fragment));
  }

  @Override public void reset(T fragment) {
  }
}
