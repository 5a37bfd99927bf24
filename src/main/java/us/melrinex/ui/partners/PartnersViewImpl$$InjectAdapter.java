/*
 * Dagger binding for PartnersViewImpl. attach asks the linker for the presenter binding, keyed by
 * its full generic type, and for the members binding of AbstractFragmentView. injectMembers then
 * sets the fragment's presenter field and lets the superclass binding fill inherited fields, and
 * get builds a new fragment and injects it.
 */
package us.melrinex.ui.partners;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.ui.base.AbstractFragmentView;

public final class PartnersViewImpl$$InjectAdapter extends Binding<PartnersViewImpl> {
  private Binding<PartnersPresenter<PartnersView>> presenter;
  private Binding<AbstractFragmentView> supertype;

  public PartnersViewImpl$$InjectAdapter() {
    super("us.melrinex.ui.partners.PartnersViewImpl", "members/us.melrinex.ui.partners.PartnersViewImpl", false, PartnersViewImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<PartnersPresenter<PartnersView>>) linker.requestBinding("us.melrinex.ui.partners.PartnersPresenter<us.melrinex.ui.partners.PartnersView>", PartnersViewImpl.class, getClass().getClassLoader());
    supertype = (Binding<AbstractFragmentView>) linker.requestBinding("members/us.melrinex.ui.base.AbstractFragmentView", PartnersViewImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(PartnersViewImpl object) {
    // presenter and supertype are set only in attach, so attach must run before this method or
    // get.
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

  @Override
  public PartnersViewImpl get() {
    PartnersViewImpl result = new PartnersViewImpl();
    injectMembers(result);
    return result;
  }

}
