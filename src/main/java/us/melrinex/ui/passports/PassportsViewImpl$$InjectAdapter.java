package us.melrinex.ui.passports;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.ui.base.AbstractFragmentView;

/**
 * A {@code Binding<PassportsViewImpl>} implementation which:
 * <ul>
 * <li>Injects the presenter field and the members of {@code AbstractFragmentView}.</li>
 * <li>Resolves bindings for each of its dependencies.</li>
 * <li>Creates new instances of {@code PassportsViewImpl}.</li>
 * </ul>
 *
 * @see dagger.internal.Binding
 */
public final class PassportsViewImpl$$InjectAdapter extends Binding<PassportsViewImpl> {
  private Binding<PassportsPresenter<PassportsView>> presenterBinding;
  private Binding<AbstractFragmentView> superBinding;

  /**
   * Creates a new binding to {@code PassportsViewImpl}.
   */
  public PassportsViewImpl$$InjectAdapter() {
    // The second key has the "members/" prefix, so this binding can create new instances and can
    // also inject into existing ones. The false flag marks it as not a singleton.
    super("us.melrinex.ui.passports.PassportsViewImpl", "members/us.melrinex.ui.passports.PassportsViewImpl", false, PassportsViewImpl.class);
  }

  /**
   * Links the binding to its dependencies.
   * The linker provides dependencies using {@link Linker#requestBinding}.
   *
   * @param linker the linker to request bindings from.
   */
  @Override public void attach(Linker linker) {
    presenterBinding = (Binding<PassportsPresenter<PassportsView>>) linker.requestBinding("us.melrinex.ui.passports.PassportsPresenter<us.melrinex.ui.passports.PassportsView>", PassportsViewImpl.class, getClass().getClassLoader());
    // Only the superclass members are requested here, so AbstractFragmentView's fields are
    // injected in addition to the presenter.
    superBinding = (Binding<AbstractFragmentView>) linker.requestBinding("members/us.melrinex.ui.base.AbstractFragmentView", PassportsViewImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Creates a new instance and injects its members.
   */
  @Override public PassportsViewImpl get() {
    PassportsViewImpl result = new PassportsViewImpl();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the dependencies specified by {@link #attach(Linker)}.
   */
  @Override public void injectMembers(PassportsViewImpl object) {
    // attach must have run first, or both bindings are null. The presenter is assigned before the
    // superclass members.
    object.presenter = presenterBinding.get();
    superBinding.injectMembers(object);
  }
}
