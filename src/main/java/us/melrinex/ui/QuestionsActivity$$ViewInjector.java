/*
 * Binds QuestionsActivity's viewPager field to the required view in the inflated layout, failing
 * if it is missing, and clears the field again on reset.
 */
package us.melrinex.ui;

import android.view.View;

import butterknife.ButterKnife;

public class QuestionsActivity$$ViewInjector<T extends us.melrinex.ui.QuestionsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 0x7f0d0094, "field 'viewPager'");
    target.viewPager = finder.castView(view, 0x7f0d0094, "field 'viewPager'");
  }

  @Override public void reset(T target) {
    target.viewPager = null;
  }
}
