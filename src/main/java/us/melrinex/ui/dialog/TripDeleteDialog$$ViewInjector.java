/*
 * Binds TripDeleteDialog's messageTextView2 to the same dialog_text_message view that the parent
 * injector assigns to messageTextView. The description string still names messageTextView, so
 * finder errors mention that name. reset nulls messageTextView2 after the parent's reset.
 */
package us.melrinex.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import us.melrinex.R;

public class TripDeleteDialog$$ViewInjector<T extends us.melrinex.ui.dialog.TripDeleteDialog> extends us.melrinex.ui.dialog.AbstractMessageDialog$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.dialog_text_message, "field 'messageTextView'");
    target.messageTextView2 = finder.castView(view, R.id.dialog_text_message, "field 'messageTextView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.messageTextView2 = null;
  }
}
