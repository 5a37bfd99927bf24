/*
 * Binds three views of the notice screen onto a NoticeActivity and routes their events to it.
 * Changes of the checkbox call onAcceptChanged, and clicks on the button call onAcknowledged.
 * reset nulls the three fields but leaves the listeners attached to the views.
 */
package us.melrinex.ui;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import us.melrinex.R;

public class NoticeActivity$$ViewInjector<T extends NoticeActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    // One variable holds each looked-up view, so that the same view receives both its field and
    // its listener.
    View view;
    view = finder.a(source, R.id.checkBoxAccept, "field 'checkBoxAccept' and method 'acceptOnCheckedChanged'");
    target.acceptCheckBox = finder.castView(view, R.id.checkBoxAccept, "field 'checkBoxAccept'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // The new checked state is ignored, because the activity reads the checkbox itself.
        @Override public void onCheckedChanged(
          CompoundButton button,
          boolean checked
        ) {
          target.onAcceptChanged();
        }
      });
    view = finder.a(source, R.id.buttonAcknowledged, "field 'buttonAcknowledged' and method 'acknowledgedOnClick'");
    target.acknowledgeButton = finder.castView(view, R.id.buttonAcknowledged, "field 'buttonAcknowledged'");
    // Butter Knife's DebouncingOnClickListener drops clicks that come too close after a previous
    // one, so a fast double tap does not acknowledge twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onAcknowledged();
        }
      });
    target.termsTextView = finder.castView((View) finder.a(source, R.id.textViewTermsOfUse, "field 'textViewTermsOfUse'"), R.id.textViewTermsOfUse, "field 'textViewTermsOfUse'");
  }

  @Override public void reset(T target) {
    target.acceptCheckBox = null;
    target.acknowledgeButton = null;
    target.termsTextView = null;
  }
}
