/*
 * Supplies TripOverviewActivity instances and fills their injected fields for the dependency
 * graph. attach resolves three bindings through the Linker, and get and injectMembers can only run
 * after it because they read those bindings. get creates a new activity and hands it to
 * injectMembers, which sets realmProvider and unifiedTracker and then lets the BaseActivity
 * members binding inject the inherited fields.
 */
package us.melrinex.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;

/**
 * A binding helper that represents the dependencies of a particular class.
 */
public final class TripOverviewActivity$$InjectAdapter extends Binding<TripOverviewActivity> implements Provider<TripOverviewActivity>, MembersInjector<TripOverviewActivity> {
  private Binding<RealmProvider> realmProvider;
  private Binding<UnifiedTracker> unifiedTracker;
  private Binding<BaseActivity> supertype;

  public TripOverviewActivity$$InjectAdapter() {
    // The first key is the provide key and the second is the members key with the "members/"
    // prefix; false marks the binding as not a singleton, so each get builds a new activity.
    super("us.melrinex.ui.TripOverviewActivity", "members/us.melrinex.ui.TripOverviewActivity", false, TripOverviewActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", TripOverviewActivity.class, getClass().getClassLoader());
    unifiedTracker = (Binding<UnifiedTracker>) linker.requestBinding("us.melrinex.analytics.UnifiedTracker", TripOverviewActivity.class, getClass().getClassLoader());
    // The "members/" key asks only for BaseActivity's member injection, not for a way to construct
    // BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/us.melrinex.ui.BaseActivity", TripOverviewActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public TripOverviewActivity get() {
    TripOverviewActivity result = new TripOverviewActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TripOverviewActivity object) {
    object.realmProvider = realmProvider.get();
    object.unifiedTracker = unifiedTracker.get();
    // Superclass fields are injected last, after this class's own two fields.
    supertype.injectMembers(object);
  }

}
