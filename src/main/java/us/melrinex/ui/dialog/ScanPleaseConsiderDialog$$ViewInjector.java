/*
 * Adds a second binding for ScanPleaseConsiderDialog. After the AbstractMessageDialog injector
 * sets messageTextView, it binds the same dialog_text_message view to simpleMessageTextView, so
 * both fields point at one TextView. reset clears the field after the parent's reset.
 */
package us.melrinex.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import us.melrinex.R;

public class ScanPleaseConsiderDialog$$ViewInjector<T extends us.melrinex.ui.dialog.ScanPleaseConsiderDialog> extends us.melrinex.ui.dialog.AbstractMessageDialog$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.dialog_text_message, "field 'simpleMessageTextView'");
    target.simpleMessageTextView = finder.castView(view, R.id.dialog_text_message, "field 'simpleMessageTextView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.simpleMessageTextView = null;
  }
}
