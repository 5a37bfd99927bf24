/*
 * A fragment that shows the results for one search type, taken from the "type" argument. That
 * argument fixes which adapter is used, and every show method just replaces that adapter's items.
 * Query text changes go to presenter.onItemSelected, a tap on a row goes through
 * OnItemSelectedListener to presenter.search, and a tap on the send-email view goes to
 * presenter.onBackPressed. The adapter is built in onCreateView, and the search widget is built in
 * onCreateOptionsMenu before the presenter is asked for its hint.
 */
package us.melrinex.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.data.model.DeclarationHistory;
import us.melrinex.data.model.Line;
import us.melrinex.data.model.Port;
import us.melrinex.data.model.Terminal;
import us.melrinex.ui.base.AbstractFragmentView;
import us.melrinex.ui.base.Presenter;

public class SearchViewImpl extends AbstractFragmentView
        implements SearchView,
        MenuItem.OnMenuItemClickListener,
        android.view.View.OnClickListener,
        androidx.appcompat.widget.SearchView.OnQueryTextListener,
        OnItemSelectedListener {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.group)
  Group group;
  @BindView(R.id.no_result_tv)
  TextView noResultTextView;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  /**
   * Stays null until the options menu is created. setSearchHint ignores any call made before then.
   */
  private androidx.appcompat.widget.SearchView searchView;

  @Inject
  SearchPresenter<SearchView> presenter;

  /**
   * Chosen once in setupAdapter. Every show method goes through it, so none may run before
   * onCreateView.
   */
  private RecyclerAdapter adapter;

  public static SearchViewImpl newInstance(Bundle bundle) {
    SearchViewImpl fragment = new SearchViewImpl();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_search;
  }

  @Override
  public Presenter getPresenter() {
    return presenter;
  }

  @Override
  public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState) {
    final android.view.View root = super.onCreateView(inflater, container, savedInstanceState);

    // setupToolbar and setupAdapter use the toolbar and recyclerView fields, so they run only
    // after the base call has produced the root view.
    setupToolbar();


    // Set up adapter
    Bundle args = getArguments();
    // setupAdapter dereferences the bundle, so the fragment needs arguments. newInstance supplies
    // them.
    setupAdapter(args);

    return root;
  }

  private void setupToolbar() {
    // Without this call onCreateOptionsMenu is never invoked, so the search widget and its hint
    // would never be set up.
    setHasOptionsMenu(true);

    AppCompatActivity activity = (AppCompatActivity) getActivity();
    if (activity == null) {
      return;
    }
    activity.setSupportActionBar(toolbar);
    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    if (activity != null) {
      activity.getMenuInflater().inflate(R.menu.menu_search, menu);

      MenuItem searchItem = menu.findItem(R.id.action_search);
      if (searchItem != null) {
        searchItem.setOnMenuItemClickListener(this);
        searchView = (androidx.appcompat.widget.SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);

        // Called only after searchView is set, so the hint the presenter sends actually reaches
        // the widget.
        presenter.loadRecents();
      }
    }

    super.onCreateOptionsMenu(menu, inflater);
  }

  private void setupAdapter(Bundle bundle) {
    String type = bundle.getString("type");
    // The type strings must match the presenter's. A null type throws NullPointerException and an
    // unknown one throws IllegalStateException. Both line types use the same adapter and pass this
    // fragment twice.
    switch (type) {
      case "port":
        adapter = new PortRecyclerAdapter(getContext(), this);
        break;
      case "cruise_line":
        adapter = new CodeNameRealmRecyclerAdapter(getContext(), this, this);
        break;
      case "line":
        adapter = new CodeNameRealmRecyclerAdapter(getContext(), this, this);
        break;
      case "terminal":
        adapter = new TerminalRecyclerAdapter(getContext(), this);
        break;
      case "declaration_history":
        adapter = new DeclarationHistoryRecyclerAdapter(getContext(), this);
        break;
      default:
        throw new IllegalStateException("No valid adapter type.");
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void removeItemAt(int i) {
    // The argument is a string resource id, not a position. It only sets the adapter's info text.
    adapter.setInfoTextId(i);
  }


  @Override
  public void setNoResultText(int resId) {
    noResultTextView.setText(resId);
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        getActivity().finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void showLines(List<Line> lines, String terms) {
    adapter.updateItems(lines, terms);
  }

  @Override
  public void showTerminals(List<Terminal> terminals, String terms) {
    adapter.updateItems(terminals, terms);
  }

  @Override
  public void showPorts(List<Port> ports, String terms) {
    adapter.updateItems(ports, terms);
  }

  @Override
  public void showDeclarationHistory(List<DeclarationHistory> declarationHistories, String query) {
    adapter.updateItems(declarationHistories, query);
  }

  @Override
  public void showEmptyState(boolean noResult) {
    // The empty-state group and the list are never visible at the same time.
    if (noResult) {
      group.setVisibility(android.view.View.VISIBLE);
      recyclerView.setVisibility(android.view.View.GONE);
    } else {
      group.setVisibility(android.view.View.GONE);
      recyclerView.setVisibility(android.view.View.VISIBLE);
    }
  }

  @Override
  public void setTitle(int nameResId) {
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    if (activity == null) {
      return;
    }
    activity.getSupportActionBar().setTitle(activity.getResources().getString(nameResId));
  }

  @Override
  public void setSearchHint(String hint) {
    if (searchView != null) {
      searchView.setQueryHint(hint);
    }
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // Returning false leaves submit to the widget's default handling. Filtering already happens on
    // every text change.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    // Every change, including clearing the field to empty, reaches the presenter, which reloads
    // the unfiltered list when the text is empty.
    presenter.onItemSelected(newText);

    return true;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_search) {
      // Returning false lets the menu item carry on with its normal action after the event is
      // tracked.
      presenter.clearSearch();
    }

    return false;
  }

  @Override
  public void onClick(android.view.View v) {
    // Only the tvSendEmail view reacts. It starts the presenter's not-found email flow.
    if (v.getId() == R.id.tvSendEmail) {
      presenter.onBackPressed();
    }
  }

  @Override
  public void onItemSelected(Object o) {
    // The cast assumes every adapter reports a String key. TerminalRecyclerAdapter, for example,
    // passes the terminal UUID.
    selectItem((String) o);
  }

  public void selectItem(String item) {
    presenter.search(item);
  }
}
