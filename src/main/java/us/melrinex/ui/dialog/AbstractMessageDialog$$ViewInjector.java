/*
 * Binds the message text view for every AbstractMessageDialog subclass. inject runs the parent
 * injector first and then looks up the required dialog_text_message view. reset clears the field
 * after the parent's reset.
 */
package us.melrinex.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import us.melrinex.R;

public class AbstractMessageDialog$$ViewInjector<T extends us.melrinex.ui.dialog.AbstractMessageDialog> extends us.melrinex.ui.dialog.AbstractDialog$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.dialog_text_message, "field 'messageTextView'");
    // castView converts the found view to the field's type, and the description string labels the
    // field in the finder's error messages.
    target.messageTextView = finder.castView(view, R.id.dialog_text_message, "field 'messageTextView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.messageTextView = null;
  }
}
