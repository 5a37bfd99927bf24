/*
 * Supplies PassportsFragment instances to a Dagger object graph and fills their injected fields.
 * attach must run before get or injectMembers, because it resolves the four bindings those methods
 * read, and until then the binding fields are null. get builds a fresh fragment with the
 * no-argument constructor and then runs injectMembers on it. injectMembers sets realmProvider,
 * dateFormat and unifiedTracker, then hands the same object to the BaseFragment members binding so
 * the superclass fields are filled as well.
 */
package us.melrinex.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.text.DateFormat;

import javax.inject.Provider;

import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;

/**
 * Dagger injector for PassportsFragment.
 */
public final class PassportsFragment$$InjectAdapter extends Binding<PassportsFragment> implements
        MembersInjector<PassportsFragment>, Provider<PassportsFragment> {

  private Binding<RealmProvider> realmProviderBinding;
  private Binding<DateFormat> dateFormatBinding;
  private Binding<UnifiedTracker> unifiedTrackerBinding;
  private Binding<BaseFragment> baseFragmentBinding;

  public PassportsFragment$$InjectAdapter() {
    // The first key is the provider key and the second the members-injection key; false marks this
    // binding as not a singleton, so each get builds a new fragment.
    super("us.melrinex.ui.fragment.PassportsFragment", "members/us.melrinex.ui.fragment.PassportsFragment", false,
        PassportsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", PassportsFragment.class, getClass().getClassLoader());
    // The DateFormat is requested under a qualified key, so only a binding carrying
    // DateFormatUtcMonthDayYear satisfies it, not a plain DateFormat binding.
    dateFormatBinding = (Binding<DateFormat>) linker.requestBinding("@us.melrinex.annotations.DateFormatUtcMonthDayYear()/java.text.DateFormat", PassportsFragment.class, getClass().getClassLoader());
    unifiedTrackerBinding = (Binding<UnifiedTracker>) linker.requestBinding("us.melrinex.analytics.UnifiedTracker", PassportsFragment.class, getClass().getClassLoader());
    // Requested by its members key, so this binding fills inherited fields of an existing object
    // rather than constructing a BaseFragment.
    baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/us.melrinex.ui.fragment.BaseFragment", PassportsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public PassportsFragment get() {
    PassportsFragment result = new PassportsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PassportsFragment object) {
    object.realmProvider = realmProviderBinding.get();
    object.dateFormat = dateFormatBinding.get();
    object.unifiedTracker = unifiedTrackerBinding.get();
    baseFragmentBinding.injectMembers(object);
  }

}
