/*
 * Dagger binding for `AboutViewImpl`. `attach` resolves the presenter binding and the members
 * binding of `AbstractFragmentView`. `injectMembers` sets the presenter and then the parent's
 * fields, and `get` builds a new fragment and injects it.
 */
package us.melrinex.ui.about;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.ui.base.AbstractFragmentView;

public final class AboutViewImpl$$InjectAdapter extends Binding<AboutViewImpl> {
  private Binding<AboutPresenter<AboutView>> presenter;
  private Binding<AbstractFragmentView> supertype;

  public AboutViewImpl$$InjectAdapter() {
    super("us.melrinex.ui.about.AboutViewImpl", "members/us.melrinex.ui.about.AboutViewImpl", false, AboutViewImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key includes the type argument, so a binding must exist for exactly
    // `AboutPresenter<AboutView>`.
    presenter = (Binding<AboutPresenter<AboutView>>) linker.requestBinding("us.melrinex.ui.about.AboutPresenter<us.melrinex.ui.about.AboutView>", AboutViewImpl.class, getClass().getClassLoader());
    supertype = (Binding<AbstractFragmentView>) linker.requestBinding("members/us.melrinex.ui.base.AbstractFragmentView", AboutViewImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(AboutViewImpl object) {
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

  @Override
  public AboutViewImpl get() {
    AboutViewImpl result = new AboutViewImpl();
    injectMembers(result);
    return result;
  }
}
