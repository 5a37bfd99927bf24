/*
 * Binds TripProceedLaterActivity's reminder text view by id and wires the view with id delete to
 * landedOnClick through a debouncing listener. reset clears only reminderTextView, which is the
 * one field that inject assigns.
 */
package us.melrinex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import us.melrinex.R;

public class TripProceedLaterActivity$$ViewInjector<T extends us.melrinex.ui.TripProceedLaterActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.castView((View) finder.a(source, R.id.textViewReminderAt, "field 'textViewReminderAt'"), R.id.textViewReminderAt, "field 'textViewReminderAt'");
    target.reminderTextView = (TextView) view;
    // This view is not stored in a field; it is looked up only to attach the click handler.
    view = finder.a(source, R.id.delete, "method 'landedOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.landedOnClick();
        }
      }
    );
  }

  @Override public void reset(T target) {
    target.reminderTextView = null;
  }
}
