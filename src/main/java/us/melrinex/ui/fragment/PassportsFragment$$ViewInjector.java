/*
 * Binds a PassportsFragment layout: inject stores the recycler view in the fragment and attaches
 * the two click listeners, and reset clears the stored view again.
 */
package us.melrinex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PassportsFragment$$ViewInjector<T extends PassportsFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T fragment, Object source) {
    View view;
    // findRequiredView fails rather than returning null when a view is absent, so a layout lacking
    // any of these three views breaks injection.
    view = finder.findRequiredView(source, 2131558628, "field 'recyclerView'");
    fragment.recyclerView = finder.castView(view, 2131558628, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131558630, "method 'addOnClick'");
    view.setOnClickListener(new us.melrinex.ui.fragment.PassportsFragment$$ViewInjector$1(this, fragment));
    view = finder.findRequiredView(source, 2131558633, "method 'tsapreOnClick'");
    view.setOnClickListener(new us.melrinex.ui.fragment.PassportsFragment$$ViewInjector$2(this, fragment));
  }

  @Override public void reset(T fragment) {
    // Only recyclerView is cleared, as it is the single fragment field inject assigns; the
    // listeners are held by the views, not by the fragment.
    fragment.recyclerView = null;
  }
}
