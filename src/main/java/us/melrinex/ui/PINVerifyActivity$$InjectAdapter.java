/*
 * Builds PINVerifyActivity instances and injects the six dependencies its login, migration and
 * reset flows use. attach resolves every key through the linker, including the qualified Intent
 * and the members binding of BaseActivity. get and injectMembers only read those resolved
 * bindings, so attach has to run first or the field reads hit null bindings.
 */
package us.melrinex.ui;

import android.content.Intent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.RealmProvider;
import us.melrinex.legacy.data.CryptographyHelperLegacy;
import us.melrinex.legacy.data.entity.DaoSession;
import us.melrinex.rx.RxService;

/**
 * Adapter class used by Dagger annotation processor
 */


public final class PINVerifyActivity$$InjectAdapter extends Binding<PINVerifyActivity> implements MembersInjector<PINVerifyActivity>, Provider<PINVerifyActivity> {
  private Binding<RealmProvider> realmProvider;
  private Binding<CryptographyHelper> cryptographyHelper;
  private Binding<CryptographyHelperLegacy> cryptographyHelperLegacy;
  private Binding<Intent> intent;
  private Binding<RxService> rxService;
  private Binding<DaoSession> daoSession;
  /**
   * Members-only binding used to inject the fields PINVerifyActivity inherits from BaseActivity,
   * after its own fields are set.
   */
  private Binding<BaseActivity> supertype;

  public PINVerifyActivity$$InjectAdapter() {
    super("us.melrinex.ui.PINVerifyActivity", "members/us.melrinex.ui.PINVerifyActivity", false, PINVerifyActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", PINVerifyActivity.class, getClass().getClassLoader());
    cryptographyHelper = (Binding<CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", PINVerifyActivity.class, getClass().getClassLoader());
    cryptographyHelperLegacy = (Binding<CryptographyHelperLegacy>) linker.requestBinding("us.melrinex.legacy.data.CryptographyHelperLegacy", PINVerifyActivity.class, getClass().getClassLoader());
    // The key carries the UpdateAirportAirlinesIntent qualifier, so this field receives that
    // particular Intent binding rather than an unqualified Intent.
    intent = (Binding<Intent>) linker.requestBinding("@us.melrinex.service.UpdateAirportAirlinesIntent()/android.content.Intent", PINVerifyActivity.class, getClass().getClassLoader());
    rxService = (Binding<RxService>) linker.requestBinding("us.melrinex.rx.RxService", PINVerifyActivity.class, getClass().getClassLoader());
    daoSession = (Binding<DaoSession>) linker.requestBinding("us.melrinex.legacy.data.entity.DaoSession", PINVerifyActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/us.melrinex.ui.BaseActivity", PINVerifyActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public PINVerifyActivity get() {
    // Creates the activity with its no-argument constructor and injects it at once, so each call
    // returns a fully populated, separate instance.
    PINVerifyActivity result = new PINVerifyActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PINVerifyActivity object) {
    object.realmProvider = realmProvider.get();
    object.cryptographyHelper = cryptographyHelper.get();
    object.cryptographyHelperLegacy = cryptographyHelperLegacy.get();
    object.intent = intent.get();
    object.rxService = rxService.get();
    object.daoSession = daoSession.get();
    // Own fields are filled first and the supertype last, so anything BaseActivity injects is set
    // after the six declared here.
    supertype.injectMembers(object);
  }

}
