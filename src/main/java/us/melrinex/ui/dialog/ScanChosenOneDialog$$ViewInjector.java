/*
 * Wires ScanChosenOneDialog's views after the parent injector runs. It binds manuallyTextView and
 * gives it a listener that calls onManuallyClick. It also gives the dialog_scan_passport view,
 * which has no field, a listener that calls launchScanner. reset clears only the field and leaves
 * the listeners on the views.
 */
package us.melrinex.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import us.melrinex.R;

public class ScanChosenOneDialog$$ViewInjector<T extends us.melrinex.ui.dialog.ScanChosenOneDialog> extends us.melrinex.ui.dialog.AbstractDialog$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.dialog_manually_text_view, "field 'manuallyTextView' and method 'manuallyOnClick'");
    target.manuallyTextView = finder.castView(view, R.id.dialog_manually_text_view, "field 'manuallyTextView'");
    view.setOnClickListener(new ScanChosenOneDialog$$ViewInjector$1(this, target));
    // Both views are required, so the finder reports an error naming the described field or method
    // when one is absent.
    view = finder.findRequiredView(source, R.id.dialog_scan_passport, "method 'scanPassportOnClick'");
    view.setOnClickListener(new ScanChosenOneDialog$$ViewInjector$2(this, target));
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.manuallyTextView = null;
  }
}
