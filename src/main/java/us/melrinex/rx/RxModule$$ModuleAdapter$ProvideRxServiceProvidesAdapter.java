/*
 * Dagger binding that supplies RxService by calling RxModule.provideRxService. attach must run
 * first: it asks the Linker for the BackendService, RealmProvider and CryptographyHelper bindings
 * by their key strings. get then resolves those three bindings and passes their values to the
 * module method, and a() simply delegates to get.
 */
package us.melrinex.rx;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class RxModule$$ModuleAdapter$ProvideRxServiceProvidesAdapter extends ProvidesBinding
    implements Provider<us.melrinex.rx.RxService> {
  private final RxModule module;
  private Binding<us.melrinex.backend.BackendService> backendServiceBinding;
  private Binding<us.melrinex.data.RealmProvider> realmProviderBinding;
  private Binding<us.melrinex.data.CryptographyHelper> cryptographyHelperBinding;

  public RxModule$$ModuleAdapter$ProvideRxServiceProvidesAdapter(RxModule module) {
    // The arguments name the provided key, the declaring module and the provider method. The key
    // equals the one RxModule$$ModuleAdapter uses when it registers this binding in map.a.
    super("us.melrinex.rx.RxService", true, "us.melrinex.rx.RxModule", "provideRxService");
    this.module = module;
    a(true);
  }

  @Override
  public Object a() {
    return get();
  }

  @Override
  public void attach(Linker linker) {
    backendServiceBinding = (Binding<us.melrinex.backend.BackendService>) linker.requestBinding("us.melrinex.backend.BackendService", RxModule.class, getClass().getClassLoader());
    realmProviderBinding = (Binding<us.melrinex.data.RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", RxModule.class, getClass().getClassLoader());
    cryptographyHelperBinding = (Binding<us.melrinex.data.CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", RxModule.class, getClass().getClassLoader());
  }

  @Override
  public us.melrinex.rx.RxService get() {
    // If attach has not run yet, the binding fields are still null and this call throws a
    // NullPointerException.
    return module.provideRxService(backendServiceBinding.a(), realmProviderBinding.a(), cryptographyHelperBinding.a());
  }

}
