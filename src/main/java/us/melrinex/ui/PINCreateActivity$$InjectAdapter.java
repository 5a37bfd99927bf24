/*
 * Supplies PINCreateActivity instances and fills their injected fields for the Dagger object
 * graph. The linker first calls attach, which resolves one binding per field plus the members
 * binding of BaseActivity. get and injectMembers only read from those bindings, so neither may run
 * before attach. Injection sets this class's three fields, then passes the same object to the
 * BaseActivity binding for the inherited members.
 */
package us.melrinex.ui;

import android.content.Intent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;

/**
 * Adapter class used by Dagger annotation processor
 */


public final class PINCreateActivity$$InjectAdapter extends Binding<PINCreateActivity> implements MembersInjector<PINCreateActivity>, Provider<PINCreateActivity> {
  private Binding<RealmProvider> realmProvider;
  private Binding<Intent> intent;
  private Binding<UnifiedTracker> tracker;
  private Binding<BaseActivity> supertype;

  public PINCreateActivity$$InjectAdapter() {
    // Registers both the provide key and the members key for PINCreateActivity; the false flag
    // leaves it unscoped, so each get call builds a new instance.
    super("us.melrinex.ui.PINCreateActivity", "members/us.melrinex.ui.PINCreateActivity", false, PINCreateActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", PINCreateActivity.class, getClass().getClassLoader());
    intent = (Binding<Intent>) linker.requestBinding("@us.melrinex.service.UpdateAirportAirlinesIntent()/android.content.Intent", PINCreateActivity.class, getClass().getClassLoader());
    tracker = (Binding<UnifiedTracker>) linker.requestBinding("us.melrinex.analytics.UnifiedTracker", PINCreateActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/us.melrinex.ui.BaseActivity", PINCreateActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public PINCreateActivity get() {
    PINCreateActivity result = new PINCreateActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PINCreateActivity object) {
    object.realmProvider = realmProvider.get();
    object.intent = intent.get();
    object.tracker = tracker.get();
    supertype.injectMembers(object);
  }

}
