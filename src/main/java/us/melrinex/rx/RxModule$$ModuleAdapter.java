/*
 * Dagger module adapter for RxModule. It lists SQLiteToRealmObservable and RxServiceImpl as
 * members injection targets, creates RxModule instances, and registers a single provider binding,
 * for RxService.
 */
package us.melrinex.rx;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class RxModule$$ModuleAdapter extends ModuleAdapter<RxModule> {
  private static final String[] INJECTS = { "members/us.melrinex.rx.observable.SQLiteToRealmObservable", "members/us.melrinex.rx.RxServiceImpl", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public RxModule$$ModuleAdapter() {
    super(RxModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public RxModule newModule() {
    return new RxModule();
  }

  @Override
  public void a(BindingsGroup map, RxModule module) {
    // Registers the provider under the same key string that ProvideRxServiceProvidesAdapter passes
    // to its superclass, so requests for RxService resolve to it.
    map.a("us.melrinex.rx.RxService", new RxModule$$ModuleAdapter$ProvideRxServiceProvidesAdapter(module));
  }

}
