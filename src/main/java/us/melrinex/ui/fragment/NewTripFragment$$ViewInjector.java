/*
 * ButterKnife injector for NewTripFragment. inject looks up views by id in the given source, casts
 * and stores five view fields, and attaches four click handlers that call the fragment's onClick
 * methods. reset nulls the five fields once the views are gone.
 */
package us.melrinex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.melrinex.R;

public class NewTripFragment$$ViewInjector<T extends us.melrinex.ui.fragment.NewTripFragment> implements ButterKnife.Injector<T> {
  @Override 
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.passport_view, "field 'passportThumbnailView'");
    target.passportThumbnailView = finder.castView(view, R.id.passport_view, "field 'passportThumbnailView'");
    view = finder.a(source, R.id.airline_button, "field 'airlineButton' and method 'onClickAirline'");
    target.airlineButton = finder.castView(view, R.id.airline_button, "field 'airlineButton'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so rapid taps open only one airline dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clickedView) {
        target.onClickAirline();
      }
    });
    view = finder.a(source, R.id.airport_button, "field 'airportButton' and method 'onClickAirport'");
    target.airportButton = finder.castView(view, R.id.airport_button, "field 'airportButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clickedView) {
        target.onClickAirport();
      }
    });
    view = finder.a(source, R.id.questions_button, "field 'entryQuestionsButton' and method 'onClickEntryQuestions'");
    target.entryQuestionsButton = finder.castView(view, R.id.questions_button, "field 'entryQuestionsButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clickedView) {
        target.onClickEntryQuestions();
      }
    });
    view = finder.a(source, R.id.ad_container, "field 'adContainer'");
    target.adContainer = finder.castView(view, R.id.ad_container, "field 'adContainer'");
    // The add-passport button is bound only for its click handler and has no field, so reset has
    // nothing to clear for it.
    view = finder.a(source, R.id.add_passport_button, "method 'onClickAddPassport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View clickedView) {
        target.onClickAddPassport();
      }
    });
  }

  @Override 
  public void reset(T target) {
    target.passportThumbnailView = null;
    target.airlineButton = null;
    target.airportButton = null;
    target.entryQuestionsButton = null;
    target.adContainer = null;
  }
}
