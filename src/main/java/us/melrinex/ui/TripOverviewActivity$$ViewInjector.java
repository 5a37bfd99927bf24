/*
 * Binds TripOverviewActivity's view fields and click handlers to views found by id in the given
 * source, and reset clears those fields again. inject assigns each single view, attaches
 * debouncing click listeners to the yes, no and complete buttons, and builds the two lists of four
 * question buttons. The yes and no buttons both call onClickYes with the clicked view cast to
 * RadioButton, while the complete button calls onClickSubmit. reset nulls every field that inject
 * set, so the activity stops referring to these views.
 */
package us.melrinex.ui;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import us.melrinex.R;

public class TripOverviewActivity$$ViewInjector<T extends us.melrinex.ui.TripOverviewActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is cast to the field's declared type; the description string names the field in
    // messages when the view is absent or has the wrong type.
    view = finder.castView((View) finder.a(source, R.id.tripPassports, "field 'tripPassportsView'"), R.id.tripPassports, "field 'tripPassportsView'");
    target.tripPassportsView = (us.melrinex.ui.view.TripPassportsView) view;
    view = finder.castView((View) finder.a(source, R.id.passengers, "field 'passangerTextView'"), R.id.passengers, "field 'passangerTextView'");
    target.passengerTextView = (android.widget.TextView) view;
    view = finder.castView((View) finder.a(source, R.id.security_title, "field 'securityTitleTextView'"), R.id.security_title, "field 'securityTitleTextView'");
    target.securityTitleTextView = (android.widget.TextView) view;
    view = finder.castView((View) finder.a(source, R.id.yes_button, "field 'yesRadioButton' and method 'onClickYes'"), R.id.yes_button, "field 'yesRadioButton'");
    target.yesRadioButton = (android.widget.RadioButton) view;
    // The listener is a DebouncingOnClickListener, so clicks that arrive in quick succession are
    // dropped and onClickYes runs once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickYes(
            (RadioButton) finder.castParam(p0, "doClick", 0, "onClickYes", 0)
          );
        }
      }
    );
    // The no button is routed to onClickYes too, so either choice triggers the same refresh in the
    // activity.
    view = finder.castView((View) finder.a(source, R.id.no_button, "field 'noRadioButton' and method 'onClickYes'"), R.id.no_button, "field 'noRadioButton'");
    target.noRadioButton = (android.widget.RadioButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickYes(
            (RadioButton) finder.castParam(p0, "doClick", 0, "onClickYes", 0)
          );
        }
      }
    );
    view = finder.castView((View) finder.a(source, R.id.complete_button, "field 'submitButton' and method 'onClickSubmit'"), R.id.complete_button, "field 'submitButton'");
    target.submitButton = (android.widget.Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // onClickSubmit takes no argument, so the clicked view is not passed on.
          target.onClickSubmit();
        }
      }
    );
    view = finder.castView((View) finder.a(source, R.id.purpose_of_travel_container, "field 'purposeOfTravelContainer'"), R.id.purpose_of_travel_container, "field 'purposeOfTravelContainer'");
    target.purposeOfTravelContainer = (android.view.ViewGroup) view;
    view = finder.castView((View) finder.a(source, R.id.purpose_of_travel_title, "field 'purposeOfTravelTextView'"), R.id.purpose_of_travel_title, "field 'purposeOfTravelTextView'");
    target.purposeOfTravelTextView = (android.widget.TextView) view;
    // The buttons are collected in question order 1 to 4. The activity pairs index i of this list
    // with answers.get(i), so reordering the ids changes which answer each button reflects.
    target.radioButtonListYes = Finder.a(
        (RadioButton) finder.a(source, R.id.question_1_yes, "field 'radioButtonListYes'"),
        (RadioButton) finder.a(source, R.id.question_2_yes, "field 'radioButtonListYes'"),
        (RadioButton) finder.a(source, R.id.question_3_yes, "field 'radioButtonListYes'"),
        (RadioButton) finder.a(source, R.id.question_4_yes, "field 'radioButtonListYes'")
    );
    // This list is built in the same order as radioButtonListYes, so both lists share one index
    // per question.
    target.radioButtonListNo = Finder.a(
        (RadioButton) finder.a(source, R.id.question_1_no, "field 'radioButtonListNo'"),
        (RadioButton) finder.a(source, R.id.question_2_no, "field 'radioButtonListNo'"),
        (RadioButton) finder.a(source, R.id.question_3_no, "field 'radioButtonListNo'"),
        (RadioButton) finder.a(source, R.id.question_4_no, "field 'radioButtonListNo'")
    );
  }

  /**
   * Only the fields are cleared; the listeners set in inject stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.tripPassportsView = null;
    target.passengerTextView = null;
    target.securityTitleTextView = null;
    target.yesRadioButton = null;
    target.noRadioButton = null;
    target.submitButton = null;
    target.purposeOfTravelContainer = null;
    target.purposeOfTravelTextView = null;
    target.radioButtonListYes = null;
    target.radioButtonListNo = null;
  }
}
