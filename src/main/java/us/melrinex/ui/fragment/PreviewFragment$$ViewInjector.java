/*
 * Binds cameraView for a PreviewFragment from its required view and clears it again on reset, so
 * the image view is only reachable between those two calls.
 */
package us.melrinex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PreviewFragment$$ViewInjector<T extends PreviewFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T fragment, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558622, "field 'cameraView'");
    fragment.cameraView = finder.castView(view, 2131558622, "field 'cameraView'");
  }

  @Override public void reset(T fragment) {
    fragment.cameraView = null;
  }
}
