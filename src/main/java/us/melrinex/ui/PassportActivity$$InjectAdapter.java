/*
 * Dagger binding that builds and fills a PassportActivity. attach must run before get or
 * injectMembers, because it asks the Linker for the realm provider, the UTC-qualified TimeZone,
 * the tracker and the BaseActivity member binding. injectMembers copies each binding's current
 * value into the activity's fields, then lets the BaseActivity binding fill the inherited ones.
 * get creates a new activity and injects it in one step.
 */
package us.melrinex.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.TimeZone;

import javax.inject.Provider;

import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;

public final class PassportActivity$$InjectAdapter extends Binding<PassportActivity> implements MembersInjector<PassportActivity>, Provider<PassportActivity> {
  private Binding<RealmProvider> realmProvider;
  private Binding<TimeZone> timeZone;
  private Binding<UnifiedTracker> tracker;
  private Binding<BaseActivity> supertype;

  public PassportActivity$$InjectAdapter() {
    // The first key provides the activity and the "members/" key injects an existing one; false
    // means a fresh instance is made on every get.
    super("us.melrinex.ui.PassportActivity", "members/us.melrinex.ui.PassportActivity", false, PassportActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", PassportActivity.class, getClass().getClassLoader());
    // The key includes the UtcTimeZone qualifier, so this field receives that specific TimeZone
    // rather than an unqualified binding.
    timeZone = (Binding<TimeZone>) linker.requestBinding("@us.melrinex.annotations.UtcTimeZone()/java.util.TimeZone", PassportActivity.class, getClass().getClassLoader());
    tracker = (Binding<UnifiedTracker>) linker.requestBinding("us.melrinex.analytics.UnifiedTracker", PassportActivity.class, getClass().getClassLoader());
    // Uses the members-only key for BaseActivity, so it fills the superclass fields on this object
    // instead of constructing a BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/us.melrinex.ui.BaseActivity", PassportActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public PassportActivity get() {
    PassportActivity result = new PassportActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PassportActivity object) {
    object.realmProvider = realmProvider.get();
    object.timeZone = timeZone.get();
    object.tracker = tracker.get();
    // Superclass fields are injected after this class's own three fields, on the same object.
    supertype.injectMembers(object);
  }

}
