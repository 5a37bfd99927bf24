/*
 * Runs one search screen whose kind ("port", "line", "cruise_line", "terminal" or
 * "declaration_history") is read from the state bundle in attach, and most later methods switch on
 * that kind. attach reopens the Realm if it is closed, starts the initial query and sets the
 * title. Each load method subscribes to a RealmRepository stream and hands every emitted list to
 * the view, together with the query that produced it. Typing goes to onItemSelected, which
 * restarts the matching query with the terms, and search puts the chosen key into an Intent for
 * finishWithResult. onBackPressed builds a not-found email for the two line kinds, and detach
 * closes the Realm again.
 */
package us.melrinex.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import timber.log.Timber;

import us.melrinex.BuildConfiguration;
import us.melrinex.R;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.RealmRepository;
import us.melrinex.data.model.DeclarationHistory;
import us.melrinex.data.model.Line;
import us.melrinex.data.model.Port;
import us.melrinex.data.model.PortRepository;
import us.melrinex.data.model.Terminal;
import us.melrinex.ui.base.AbstractPresenter;
import us.melrinex.util.EmailUtil;

public class SearchPresenterImpl extends AbstractPresenter<SearchView> implements SearchPresenter<SearchView> {

  private final RealmRepository realmRepository;
  /**
   * Null until attach runs. A switch on a null String throws NullPointerException, so loadRecents,
   * search, onItemSelected and onBackPressed all need attach to have run first.
   */
  private String searchType;
  /**
   * Taken from the "port_kind" entry, which is null if that entry is absent. It is passed to
   * watchPorts both for the first list and for every filtered list.
   */
  private String portKind;

  public SearchPresenterImpl(Context context,
                             Tracker tracker,
                             BuildConfiguration buildConfiguration,
                             RealmRepository realmRepository) {
    super(context, tracker, buildConfiguration);

    this.realmRepository = realmRepository;
  }

  @Override
  public void attach(SearchView view, Bundle state) {
    super.attach(view, state);

    // The Realm is closed on detach, so reopen it when attaching again.
    if (realmRepository.isRealmClosed()) {
      realmRepository.openRealm(getContext());
    }

    // The state bundle must be non-null. Its "type" entry chooses the branch in every switch
    // below.
    searchType = state.getString("type");
    portKind = state.getString("port_kind");

    // If the Realm could not be opened, no query is started, but the title is still set below.
    if (realmRepository.isRealmOpen()) {
      loadInitialResults();
    }

    setTitleForType();
  }

  private void setTitleForType() {
    // "line" and "cruise_line" share one title. Any other string throws the
    // IllegalArgumentException from createInvalidTypeException.
    switch (searchType) {
      case "port":
        getView().setTitle(R.string.title_search_port);
        break;
      case "line":
        getView().setTitle(R.string.title_search_line);
        break;
      case "terminal":
        getView().setTitle(R.string.title_search_terminal);
        break;
      case "cruise_line":
        getView().setTitle(R.string.title_search_line);
        break;
      case "declaration_history":
        getView().setTitle(R.string.your_past_DC);
        break;
      default:
        throw createInvalidTypeException(searchType);
    }
  }

  @Override
  public void loadRecents() {
    // Only sets the search hint. The view calls this once its search widget exists.
    switch (searchType) {
      case "port":
        getView().setSearchHint(getContext().getString(R.string.search_port_hint));
        break;
      case "line":
        getView().setSearchHint(getContext().getString(R.string.search_line_hint));
        break;
      case "terminal":
        getView().setSearchHint(getContext().getString(R.string.search_terminal_hint));
        break;
      case "cruise_line":
        getView().setSearchHint(getContext().getString(R.string.search_line_hint));
        break;
      case "declaration_history":
        getView().setSearchHint(getContext().getString(R.string.search_past_declarations_hint));
        break;
      default:
        throw createInvalidTypeException(searchType);
    }
  }


  /**
   * Called from attach and again whenever the query is cleared. Each case passes a null query to
   * its loader.
   */
  private void loadInitialResults() {
    switch (searchType) {
      case "port":
        loadPorts(portKind, null);
        break;
      case "line":
        // The saved "port" entry is used as the lookup key. The found port's getCode() is what
        // goes to watchLines.
        Port port = realmRepository.findPort(getSavedState().getString("port"));
        // The resource id goes to the adapter as its info text. An airport gets the airline
        // text and a sea port gets the cruise-line text.
        if (port.isAirport()) {
          getView().removeItemAt(R.string.search_airline);
        } else {
          getView().removeItemAt(R.string.search_cruise_line);
        }
        loadLines(port.getCode(), null);
        break;
      case "cruise_line":
        // Always sets the airline info text, and loads lines through watchLinesByCode, which takes
        // only the query.
        getView().removeItemAt(R.string.search_airline);
        loadCruiseLines(null);
        break;
      case "terminal":
        String portUuid = getSavedState().getString("port");
        String lineCode = getSavedState().getString("line");
        loadTerminals(portUuid, lineCode, null);
        break;
      case "declaration_history":
        // Only the history type sets this text, and only loadDeclarationHistory toggles the empty
        // state.
        getView().setNoResultText(R.string.no_declaration_history);
        loadDeclarationHistory(null);
        break;
      default:
        throw createInvalidTypeException(searchType);
    }
  }

  private void loadDeclarationHistory(String query) {
    // The subscription is kept in getDisposables along with the presenter's other subscriptions.
    getDisposables().add(realmRepository.watchDeclarationHistories(query)
            .subscribeWith(new DisposableSubscriber<List<DeclarationHistory>>() {
              @Override
              public void onNext(List<DeclarationHistory> declarationHistoryList) {
                // An empty list shows the empty state and skips the adapter update, so the adapter
                // keeps its previous rows hidden behind the empty-state group.
                if (declarationHistoryList.isEmpty()) {
                  getView().showEmptyState(true);
                } else {
                  getView().showEmptyState(false);
                  getView().showDeclarationHistory(declarationHistoryList, query);
                }
              }

              @Override
              public void onError(Throwable t) {
                // Errors are only logged. After onError the subscriber gets no more items, so the
                // view keeps the last list it was shown.
                Timber.e(t);
              }

              @Override
              public void onComplete() {
              }
            }));
  }

  /**
   * Terminals are narrowed by the port and line stored in the saved state, and then by the query
   * if there is one.
   */
  private void loadTerminals(String portUuid, String lineCode, String query) {
    getDisposables().add(realmRepository.watchTerminals(portUuid, lineCode, query)
            .subscribeWith(new DisposableSubscriber<List<Terminal>>() {
              @Override
              public void onNext(List<Terminal> terminals) {
                getView().showTerminals(terminals, query);
              }

              @Override
              public void onError(Throwable t) {
                Timber.e(t);
              }

              @Override
              public void onComplete() {
              }
            }));
  }

  private void loadLines(String portCode, String query) {
    getDisposables().add(realmRepository.watchLines(portCode, query)
            .subscribeWith(new DisposableSubscriber<List<Line>>() {
              @Override
              public void onNext(List<Line> codeNames) {
                // The list is passed on as it is, empty or not. This loader never touches the
                // empty state.
                getView().showLines(codeNames, query);
              }

              @Override
              public void onError(Throwable t) {
                Timber.e(t);
              }

              @Override
              public void onComplete() {
              }
            }));
  }

  private void loadCruiseLines(String query) {
    getDisposables().add(realmRepository.watchLinesByCode(query)
            .subscribeWith(new DisposableSubscriber<List<Line>>() {
              @Override
              public void onNext(List<Line> cruiseLines) {
                getView().showLines(cruiseLines, query);
              }

              @Override
              public void onError(Throwable t) {
                Timber.e(t);
              }

              @Override
              public void onComplete() {
              }
            }));
  }

  private void loadPorts(String kind, String query) {
    getDisposables().add(realmRepository.watchPorts(kind, query)
            .subscribeWith(new DisposableSubscriber<List<Port>>() {
              @Override
              public void onNext(List<Port> ports) {
                getView().showPorts(ports, query);
              }

              @Override
              public void onError(Throwable t) {
                Timber.e(t);
              }

              @Override
              public void onComplete() {
              }
            }));
  }

  @Override
  public void search(String result) {
    // Starts with no extras. Each case adds at most one key that identifies the chosen row.
    Intent data = new Intent();
    switch (searchType) {
      case "port":
        // Use the result to get the port
        Port port = realmRepository.findPort(result);
        // Only when isExpired returns true is port_code added and a trip-kind event tracked. For
        // example, an airport in that case gives the extra port_code = result and the event
        // "trip"/"trip_kind_air". Otherwise the Intent stays empty.
        if (PortRepository.isExpired(port)) {
          data.putExtra("port_code", result);
          if (port.isAirport()) {
            getTracker().trackCategoryEvent("trip", "trip_kind_air");
          } else {
            getTracker().trackCategoryEvent("trip", "trip_kind_sea");
          }
        }
        break;
      case "line":
      case "cruise_line":
        // Both line kinds return the chosen code under the same "line_code" key.
        data.putExtra("line_code", result);
        break;
      case "terminal":
        data.putExtra("terminal_uuid", result);
        break;
      case "declaration_history":
        data.putExtra("declaration_history_uuid", result);
        break;
      default:
        throw createInvalidTypeException(searchType);
    }

    // Reached for every known type, even when no extra was added.
    getView().finishWithResult(data);
  }

  @Override
  public void onItemSelected(String terms) {

    // If the user erased the query, reload the initial list
    if (terms == null || terms.isEmpty()) {
      loadInitialResults();
    } else {
      switch (searchType) {
        case "port":
          loadPorts(portKind, terms);
          break;
        case "line":
          // Here the saved "port" string goes straight to watchLines as the port code.
          // loadInitialResults instead passes the getCode() of the port found by that string.
          loadLines(getSavedState().getString("port"), terms);
          break;
        case "cruise_line":
          loadCruiseLines(terms);
          break;
        case "terminal":
          String portUuid = getSavedState().getString("port");
          String lineCode = getSavedState().getString("line");
          loadTerminals(portUuid, lineCode, terms);
          break;
        case "declaration_history":
          loadDeclarationHistory(terms);
          break;
        default:
          throw createInvalidTypeException(searchType);
      }
    }
  }

  @Override
  public void clearSearch() {
    // Only records an analytics event. The view calls this when the search menu item is tapped.
    getTracker().trackCategoryEvent("trip", "trip_new_search");
  }

  @Override
  public void onBackPressed() {
    // Send an email if the user does not find the desired entry
    Intent emailIntent;
    // Only the two line kinds support the email, and any other type throws. "line" uses
    // getHtmlEmailBody and "cruise_line" uses getPlainEmailBody.
    switch (searchType) {
      case "line":
        emailIntent = EmailUtil.createEmailIntent(getContext(), getEmailSubject(), getEmailIntro(), getHtmlEmailBody());
        break;
      case "cruise_line":
        emailIntent = EmailUtil.createEmailIntent(getContext(), getEmailSubject(), getEmailIntro(), getPlainEmailBody());
        break;
      default:
        throw createInvalidTypeException(searchType);
    }

    // The email intent is wrapped in a chooser titled with choose_email_client and started through
    // the view.
    getView().startActivity2(Intent.createChooser(emailIntent, getContext().getString(R.string.choose_email_client)));
  }

  private String getEmailSubject() {
    return getContext().getString(R.string.not_find_email_subject);
  }

  /**
   * Returns the exception rather than throwing it, so each switch default can use throw and the
   * compiler sees that branch end.
   */
  private IllegalArgumentException createInvalidTypeException(String searchType) {
    return new IllegalArgumentException("Invalid search item type:" + searchType);
  }

  private String getEmailIntro() {
    switch (searchType) {
      case "line":
        // The intro text depends on whether the saved port is an airport, and the port name is
        // formatted into it. "cruise_line" uses a fixed intro with no port.
        Port port = realmRepository.findPort(getSavedState().getString("port"));
        if (port.isAirport()) {
          return getContext().getString(R.string.not_find_air_line_email_intro, port.getName());
        } else {
          return getContext().getString(R.string.not_find_cruise_line_email_intro, port.getName());
        }
      case "cruise_line":
        return getContext().getString(R.string.not_find_total_cruise_line_email_intro);
      default:
        throw createInvalidTypeException(searchType);
    }
  }

  private String getHtmlEmailBody() {
    Port port = realmRepository.findPort(getSavedState().getString("port"));

    StringBuilder result = new StringBuilder();
    // For a sea port the result is "<html><body>" + part0 + "<br/><br/>" + cruise part1 +
    // "<br/><br/>" + cruise part2 + "</body></html>".
    result.append("<html><body>");
    result.append(getContext().getString(R.string.not_find_email_body_line_part0));
    result.append("<br/>");
    result.append("<br/>");

    if (port.isAirport()) {
      result.append(getContext().getString(R.string.not_find_email_body_line_part1));
      result.append("<br/>");
      result.append("<br/>");
      result.append(getContext().getString(R.string.not_find_email_body_airline_part2));
    } else {
      result.append(getContext().getString(R.string.not_find_email_body_cruise_line_part1));
      result.append("<br/>");
      result.append("<br/>");
      result.append(getContext().getString(R.string.not_find_email_body_cruise_line_part2));
    }

    result.append("</body></html>");

    return result.toString();
  }

  private String getPlainEmailBody() {
    // Holds the same pieces as the sea-port branch of getHtmlEmailBody, but needs no port lookup
    // and adds no closing tags.
    return "<html><body>"
            + getContext().getString(R.string.not_find_email_body_line_part0)
            + "<br/>"
            + "<br/>"
            + getContext().getString(R.string.not_find_email_body_cruise_line_part1)
            + "<br/>"
            + "<br/>"
            + getContext().getString(R.string.not_find_email_body_cruise_line_part2);
  }

  @Override
  public void detach() {
    // The Realm is closed before the base detach runs, and attach reopens it when the screen comes
    // back.
    realmRepository.closeRealm(getContext());
    super.detach();
  }
}
