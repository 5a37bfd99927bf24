/*
 * Wires the five @Inject fields of AbstractUpdateService into the object graph. attach asks the
 * linker for one binding per dependency type, and injectMembers later takes an instance from each
 * binding and stores it on the service. attach must run before injectMembers, since every binding
 * field stays null until then.
 */
package us.melrinex.service;

import com.dorlatro.mpc.sdk.core.MpcCore;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.RealmConfiguration;

import us.melrinex.MelriNexApp;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.CryptographyHelper;

/**
 * Dagger Adapter for us.melrinex.service.AbstractUpdateService.
 * This handles injection of @Injected fields.
 */
public final class AbstractUpdateService$$InjectAdapter extends Binding<AbstractUpdateService>
    {
  private Binding<CryptographyHelper> cryptographyHelperBinding;
  private Binding<Tracker> trackerBinding;
  private Binding<MpcCore> mpcCoreBinding;
  private Binding<MelriNexApp> appBinding;
  private Binding<RealmConfiguration> realmConfigurationBinding;

  @SuppressWarnings("unchecked")
  public AbstractUpdateService$$InjectAdapter() {
    // The null provide key means this binding can only inject the members of an existing instance
    // and never builds one, which fits an abstract class; subclass adapters reach it through the
    // members/ key.
    super(null, "members/us.melrinex.service.AbstractUpdateService", false, AbstractUpdateService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is a fully qualified type name with no qualifier annotation, so it has to match an
    // unqualified binding of that type elsewhere in the graph.
    cryptographyHelperBinding = (Binding<CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", AbstractUpdateService.class, getClass().getClassLoader());
    trackerBinding = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", AbstractUpdateService.class, getClass().getClassLoader());
    mpcCoreBinding = (Binding<MpcCore>) linker.requestBinding("com.dorlatro.mpc.sdk.core.MpcCore", AbstractUpdateService.class, getClass().getClassLoader());
    appBinding = (Binding<MelriNexApp>) linker.requestBinding("us.melrinex.MelriNexApp", AbstractUpdateService.class, getClass().getClassLoader());
    realmConfigurationBinding = (Binding<RealmConfiguration>) linker.requestBinding("io.realm.RealmConfiguration", AbstractUpdateService.class, getClass().getClassLoader());
  }

  /**
   * Used internally.
   */
  @Override
  public void injectMembers(AbstractUpdateService method) {
    // Fields are filled in declaration order from the bindings resolved in attach; the parameter
    // is the service instance being injected.
    method.cryptographyHelper = cryptographyHelperBinding.get();
    method.tracker = trackerBinding.get();
    method.mpcCore = mpcCoreBinding.get();
    method.app = appBinding.get();
    method.realmConfiguration = realmConfigurationBinding.get();
  }

}
