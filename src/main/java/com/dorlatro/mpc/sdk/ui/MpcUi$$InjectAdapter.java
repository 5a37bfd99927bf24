/*
 * Fills the three injected fields of MpcUi. attach looks up a binding for each field's key through
 * the linker, and injectMembers later copies each binding's value into the object. attach must
 * therefore run first, or the binding fields are still null.
 */
package com.dorlatro.mpc.sdk.ui;

import com.dorlatro.mpc.sdk.core.MpcConfiguration;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Calendar;

public final class MpcUi$$InjectAdapter extends Binding<MpcUi> {
  public Binding<RealmManager> realmManagerBinding;
  public Binding<Calendar> calendarBinding;
  public Binding<MpcConfiguration> configurationBinding;

  /**
   * Passes no provide key, only the members key, so this binding serves field injection of MpcUi
   * rather than supplying MpcUi itself; false marks it as not a singleton.
   */
  public MpcUi$$InjectAdapter() {
    super(null, "members/com.dorlatro.mpc.sdk.ui.MpcUi", false, MpcUi.class);
  }

  @Override public void attach(Linker linker) {
    realmManagerBinding = (Binding<RealmManager>) linker.requestBinding("com.dorlatro.mpc.sdk.ui.realm.RealmManager", MpcUi.class, MpcUi$$InjectAdapter.class.getClassLoader());
    // The key carries the UtcCalendar qualifier, so only a Calendar bound under that qualifier
    // matches, not a plain Calendar binding.
    calendarBinding = (Binding<Calendar>) linker.requestBinding("@com.dorlatro.mpc.sdk.ui.annotation.UtcCalendar()/java.util.Calendar", MpcUi.class, MpcUi$$InjectAdapter.class.getClassLoader());
    configurationBinding = (Binding<MpcConfiguration>) linker.requestBinding("com.dorlatro.mpc.sdk.core.MpcConfiguration", MpcUi.class, MpcUi$$InjectAdapter.class.getClassLoader());
  }

  @Override public void injectMembers(MpcUi object) {
    object.realmManager = realmManagerBinding.get();
    object.calendar = calendarBinding.get();
    object.configuration = configurationBinding.get();
  }
}
