/*
 * Dagger binding that constructs NewTripFragment and fills its three injected fields:
 * realmProvider, unifiedTracker and tagManager. attach must run first, because it resolves the
 * three dependency bindings plus the BaseFragment members binding that get and injectMembers read.
 * get creates the fragment with its no-arg constructor, which also installs an empty arguments
 * bundle, and then injects it. injectMembers sets this class's fields and then delegates to
 * BaseFragment's members binding for the inherited ones.
 */
package us.melrinex.ui.fragment;

import com.google.android.gms.tagmanager.TagManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;

public final class NewTripFragment$$InjectAdapter extends Binding<NewTripFragment> implements MembersInjector<NewTripFragment>, Provider<NewTripFragment> {
  private Binding<RealmProvider> realmProviderBinding;

  private Binding<UnifiedTracker> unifiedTrackerBinding;

  private Binding<TagManager> tagManagerBinding;

  private Binding<BaseFragment> baseFragmentBinding;

  public NewTripFragment$$InjectAdapter() {
    // The provide key and the "members/" key identify this type. false means each get call builds
    // a new fragment instead of reusing one.
    super("us.melrinex.ui.fragment.NewTripFragment", "members/us.melrinex.ui.fragment.NewTripFragment", false, NewTripFragment.class);
  }


  /**
   * Used internally to link bindings/providers together at run time according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", NewTripFragment.class, getClass().getClassLoader());
    unifiedTrackerBinding = (Binding<UnifiedTracker>) linker.requestBinding("us.melrinex.analytics.UnifiedTracker", NewTripFragment.class, getClass().getClassLoader());
    tagManagerBinding = (Binding<TagManager>) linker.requestBinding("com.google.android.gms.tagmanager.TagManager", NewTripFragment.class, getClass().getClassLoader());
    // Requested by its members key only, so this binding injects BaseFragment's fields into an
    // existing object and never creates one.
    baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/us.melrinex.ui.fragment.BaseFragment", NewTripFragment.class, getClass().getClassLoader(), false, true);
  }


  /**
   * Returns a new, injected {@code NewTripFragment}.
   */
  @Override
  public NewTripFragment get() {
     // Each call returns a fresh fragment with all injected fields already set.
     NewTripFragment result = new NewTripFragment();; injectMembers(result); return result;
  }


  /**
   * Injects any member fields on the given instance.
   */
  @Override
  public void injectMembers(NewTripFragment object) {
    // Own fields are assigned first and superclass fields afterwards. Nothing here reads them, so
    // the order affects only when each value is requested.
    object.realmProvider = realmProviderBinding.get();
    object.unifiedTracker = unifiedTrackerBinding.get();
    object.tagManager = tagManagerBinding.get();
    baseFragmentBinding.injectMembers(object);
  }
}
