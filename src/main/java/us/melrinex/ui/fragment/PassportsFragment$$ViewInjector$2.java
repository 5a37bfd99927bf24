/*
 * Forwards a debounced click to the captured fragment's openTsaPreWebsite, ignoring which view was
 * clicked; DebouncingOnClickListener decides whether a click reaches doClick at all.
 */
package us.melrinex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PassportsFragment$$ViewInjector$2 extends DebouncingOnClickListener {
  final PassportsFragment$$ViewInjector outerInjector;
  final PassportsFragment fragment;

  PassportsFragment$$ViewInjector$2(PassportsFragment$$ViewInjector outerInjector, PassportsFragment dagger) {
    this.outerInjector = outerInjector;
    fragment = dagger;
  }

  @Override
  public void doClick(View view) {
    fragment.openTsaPreWebsite();
  }
}
