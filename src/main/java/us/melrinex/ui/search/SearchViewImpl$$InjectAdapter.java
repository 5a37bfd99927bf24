/*
 * A Dagger binding that builds and injects SearchViewImpl. attach must run first: it asks the
 * linker for the SearchPresenter<SearchView> binding, keyed by its full generic type string, and
 * for the members binding of AbstractFragmentView. injectMembers sets the presenter field and then
 * lets the superclass binding inject its own members, and get creates the fragment with its
 * no-argument constructor before doing that injection.
 */
package us.melrinex.ui.search;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.ui.base.AbstractFragmentView;

public final class SearchViewImpl$$InjectAdapter extends Binding<SearchViewImpl> {
  private Binding<SearchPresenter<SearchView>> presenterBinding;
  private Binding<AbstractFragmentView> superBinding;

  public SearchViewImpl$$InjectAdapter() {
    super("us.melrinex.ui.search.SearchViewImpl", "members/us.melrinex.ui.search.SearchViewImpl", false, us.melrinex.ui.search.SearchViewImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenterBinding = (Binding<SearchPresenter<SearchView>>) linker.requestBinding("us.melrinex.ui.search.SearchPresenter<us.melrinex.ui.search.SearchView>", us.melrinex.ui.search.SearchViewImpl.class, getClass().getClassLoader());
    superBinding = (Binding<AbstractFragmentView>) linker.requestBinding("members/us.melrinex.ui.base.AbstractFragmentView", us.melrinex.ui.search.SearchViewImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(us.melrinex.ui.search.SearchViewImpl object) {
    // presenterBinding and superBinding are null until attach has run, so calling this earlier
    // throws NullPointerException.
    object.presenter = presenterBinding.get();
    superBinding.injectMembers(object);
  }

  @Override
  public us.melrinex.ui.search.SearchViewImpl get() {
    us.melrinex.ui.search.SearchViewImpl result = new us.melrinex.ui.search.SearchViewImpl();
    injectMembers(result);
    return result;
  }
}
