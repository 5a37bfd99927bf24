/*
 * Creates PassportSelectorActivity instances and injects the Realm provider, a DateFormat and the
 * tracker the passport list uses. attach resolves each key through the linker before get or
 * injectMembers can run. Injection then sets the three fields and passes the object on to the
 * BaseActivity members binding.
 */
package us.melrinex.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.text.DateFormat;

import javax.inject.Provider;

import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;

/**
 * Adapter class used by Dagger annotation processor
 */


public final class PassportSelectorActivity$$InjectAdapter extends Binding<PassportSelectorActivity> implements MembersInjector<PassportSelectorActivity>, Provider<PassportSelectorActivity> {
  private Binding<RealmProvider> realmProvider;
  private Binding<DateFormat> dateFormat;
  private Binding<UnifiedTracker> tracker;
  private Binding<BaseActivity> supertype;

  public PassportSelectorActivity$$InjectAdapter() {
    // Registered under both its provide and members keys; the false flag means get builds a fresh
    // instance on every call.
    super("us.melrinex.ui.PassportSelectorActivity", "members/us.melrinex.ui.PassportSelectorActivity", false, PassportSelectorActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", PassportSelectorActivity.class, getClass().getClassLoader());
    // The DateFormatUtcMonthDayYear qualifier in the key picks that specific DateFormat binding,
    // which the adapter uses for each passport's expiry date.
    dateFormat = (Binding<DateFormat>) linker.requestBinding("@us.melrinex.annotations.DateFormatUtcMonthDayYear()/java.text.DateFormat", PassportSelectorActivity.class, getClass().getClassLoader());
    tracker = (Binding<UnifiedTracker>) linker.requestBinding("us.melrinex.analytics.UnifiedTracker", PassportSelectorActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/us.melrinex.ui.BaseActivity", PassportSelectorActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public PassportSelectorActivity get() {
    PassportSelectorActivity result = new PassportSelectorActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PassportSelectorActivity object) {
    object.realmProvider = realmProvider.get();
    object.dateFormat = dateFormat.get();
    object.tracker = tracker.get();
    supertype.injectMembers(object);
  }

}
