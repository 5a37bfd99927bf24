package us.melrinex.ui.base;

import androidx.fragment.app.Fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.BuildConfiguration;

/**
 * Members-injection binding for {@code AbstractFragmentView}.
 */
public final class AbstractFragmentView$$InjectAdapter extends Binding<AbstractFragmentView> {
  /**
   * Members-injection binding: it fills buildConfiguration, then lets the Fragment supertype
   * binding inject its own members.
   */
  private Binding<BuildConfiguration> buildConfiguration;
  private Binding<Fragment> supertype;

  public AbstractFragmentView$$InjectAdapter() {
    super(null, "members/us.melrinex.ui.base.AbstractFragmentView", false, AbstractFragmentView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    buildConfiguration = (Binding<BuildConfiguration>) linker.requestBinding("us.melrinex.BuildConfiguration", AbstractFragmentView.class, getClass().getClassLoader());
    supertype = (Binding<Fragment>) linker.requestBinding("members/androidx.fragment.app.Fragment", AbstractFragmentView.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override public void injectMembers(AbstractFragmentView object) {
    // The own field is set first, then the supertype members.
    object.buildConfiguration = buildConfiguration.get();
    supertype.injectMembers(object);
  }
}
