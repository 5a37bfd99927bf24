/*
 * Dagger binding that creates Iso3166ViewImpl and injects its fields. attach must run first to
 * resolve the presenter binding and the binding for AbstractFragmentView's members; get then
 * constructs the fragment, and injectMembers sets presenter before delegating the inherited
 * fields.
 */
package us.melrinex.ui.iso3166;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.ui.base.AbstractFragmentView;

public final class Iso3166ViewImpl$$InjectAdapter extends Binding<Iso3166ViewImpl> {
  private Binding<Iso3166Presenter<Iso3166View>> presenterBinding;
  private Binding<AbstractFragmentView> superBinding;

  public Iso3166ViewImpl$$InjectAdapter() {
    super("us.melrinex.ui.iso3166.Iso3166ViewImpl", "members/us.melrinex.ui.iso3166.Iso3166ViewImpl", false, Iso3166ViewImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    presenterBinding = (Binding<Iso3166Presenter<Iso3166View>>)linker.requestBinding("us.melrinex.ui.iso3166.Iso3166Presenter<us.melrinex.ui.iso3166.Iso3166View>", Iso3166ViewImpl.class, getClass().getClassLoader());
    // The trailing flags mark this superclass binding as allowed to have no injections and as
    // coming from a library.
    superBinding = (Binding<AbstractFragmentView>)linker.requestBinding("members/us.melrinex.ui.base.AbstractFragmentView", Iso3166ViewImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public Iso3166ViewImpl get() {
    Iso3166ViewImpl result = new Iso3166ViewImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(Iso3166ViewImpl object) {
    object.presenter = presenterBinding.get();
    superBinding.injectMembers(object);
  }
}
