/*
 * Fragment view of the ISO 3166 picker. Each change to the toolbar SearchView's text goes to the
 * injected presenter, results come back through showItems into the Iso3166RecyclerAdapter, and a
 * tapped row reaches the presenter through onItemSelected. showTitle installs the fragment's
 * toolbar as the activity's action bar and turns on the options menu that holds the search field.
 */
package us.melrinex.ui.iso3166;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.data.Iso3166;
import us.melrinex.ui.base.AbstractFragmentView;
import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.search.OnItemSelectedListener;
import us.melrinex.ui.search.RecyclerAdapter;

public class Iso3166ViewImpl extends AbstractFragmentView implements
    SearchView.OnQueryTextListener, Iso3166View, OnItemSelectedListener<Iso3166> {

  public static Iso3166ViewImpl newInstance(Bundle arguments) {
    Iso3166ViewImpl view = new Iso3166ViewImpl();
    view.setArguments(arguments);
    return view;
  }

  /**
   * Filled by Iso3166ViewImpl$$InjectAdapter, not by the constructor or newInstance.
   */
  @Inject Iso3166Presenter<Iso3166View> presenter;
  @Override public Presenter getPresenter() { return presenter; }

  private RecyclerAdapter adapter;
  private SearchView searchView;
  @BindView(R.id.iso3166_recycler) RecyclerView recyclerView;
  @BindView(R.id.iso3166_toolbar) Toolbar toolbar;

  @Override public int getLayoutResId() { return R.layout.fragment_iso3166; }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view =  super.onCreateView(inflater, container, savedInstanceState);
    // setupRecyclerView dereferences recyclerView, so it runs only after the super call has
    // returned the inflated view.
    setupRecyclerView();

    return view;
  }

  @Override
  public void showTitle(int actionbarTitle) {
    // Without this the fragment is not asked for a menu, onCreateOptionsMenu never runs, and no
    // search field appears.
    setHasOptionsMenu(true);

    // getActivity is null when the fragment is detached, and in that case the title is skipped.
    AppCompatActivity activity = (AppCompatActivity)getActivity();
    if(activity != null) {
      activity.setSupportActionBar(toolbar);
      activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      activity.getSupportActionBar().setTitle(actionbarTitle);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    if(activity != null) {
      activity.getMenuInflater().inflate(R.menu.menu_iso3166, menu);
      MenuItem searchItem = menu.findItem(R.id.iso3166_action_search);
      if(searchItem != null) {
        searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        // The hint reuses the action-bar title resource from the arguments set by
        // Iso3166Activity.newIntent.
        searchView.setQueryHint(getString(
            getArguments().getInt("actionbar_title")));
      }
    }
    super.onCreateOptionsMenu(menu, inflater);
  }

  private void setupRecyclerView() {
    adapter = new Iso3166RecyclerAdapter(getContext(), this);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    switch (menuItem.getItemId()) {
      case android.R.id.home:
        // Up closes the whole host activity rather than popping the fragment.
        getActivity().finish();
        return true;

      default:
        return super.onOptionsItemSelected(menuItem);
    }
  }

  /**
   * Returning false lets the SearchView apply its default submit handling; filtering already
   * happens on each change.
   */
  @Override public boolean onQueryTextSubmit(String query) { return false; }

  @Override
  public boolean onQueryTextChange(String query) {
    presenter.search(query);
    return true;
  }

  @Override
  public void showItems(List<Iso3166> items, String query) {
    adapter.updateItems(items, query);
  }

  @Override
  public void onItemSelected(Iso3166 item) {
    presenter.select(item);
  }
}
