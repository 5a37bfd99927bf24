/*
 * Dagger members injector for SQLiteToRealmObservable. attach requests bindings for Context,
 * RealmProvider, CryptographyHelperLegacy and DaoSession by key string. injectMembers then assigns
 * each resolved value to the matching package-visible @Inject field. attach has to run before
 * injectMembers; otherwise the binding fields are still null.
 */
package us.melrinex.rx.observable;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.data.RealmProvider;
import us.melrinex.legacy.data.CryptographyHelperLegacy;
import us.melrinex.legacy.data.entity.DaoSession;

public final class SQLiteToRealmObservable$$InjectAdapter extends Binding<SQLiteToRealmObservable> implements MembersInjector<SQLiteToRealmObservable> {
  private Binding<Context> contextBinding;
  private Binding<RealmProvider> realmProviderBinding;
  private Binding<CryptographyHelperLegacy> legacyCryptographyHelperBinding;
  private Binding<DaoSession> daoSessionBinding;

  public SQLiteToRealmObservable$$InjectAdapter() {
    // Registered under the members/ key that RxModule$$ModuleAdapter lists in INJECTS, with a null
    // provide key, because this binding only injects fields.
    super(null, "members/us.melrinex.rx.observable.SQLiteToRealmObservable", false, SQLiteToRealmObservable.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SQLiteToRealmObservable.class, getClass().getClassLoader());
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", SQLiteToRealmObservable.class, getClass().getClassLoader());
    legacyCryptographyHelperBinding = (Binding<CryptographyHelperLegacy>) linker.requestBinding("us.melrinex.legacy.data.CryptographyHelperLegacy", SQLiteToRealmObservable.class, getClass().getClassLoader());
    daoSessionBinding = (Binding<DaoSession>) linker.requestBinding("us.melrinex.legacy.data.entity.DaoSession", SQLiteToRealmObservable.class, getClass().getClassLoader());
  }

  @Override
  public void injectMembers(SQLiteToRealmObservable object) {
    // Reached from SQLiteToRealmObservable's constructor, through the application's inject call.
    // Fields are filled in the same order the bindings were requested.
    object.context = contextBinding.a();
    object.realmProvider = realmProviderBinding.a();
    object.legacyCryptographyHelper = legacyCryptographyHelperBinding.a();
    object.daoSession = daoSessionBinding.a();
  }
}
