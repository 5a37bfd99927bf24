/*
 * Binds the passport RecyclerView of PassportSelectorActivity by id and clears that reference
 * again in reset; a missing view fails in findRequiredView with the field description.
 */
package us.melrinex.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * View injector class used to bind views of {@link us.melrinex.ui.PassportSelectorActivity}
 */

public class PassportSelectorActivity$$ViewInjector<T extends PassportSelectorActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, us.melrinex.R.id.rv_passport, "field 'passportsRecyclerView'");
    target.passportsRecyclerView = (RecyclerView) finder.castView(view, us.melrinex.R.id.rv_passport, "field 'passportsRecyclerView'");
  }

  @Override public void reset(T target) {
    target.passportsRecyclerView = null;
  }
}
