/*
 * Registers ServiceModule with the object graph. It lists the four services whose members the
 * module can inject and contributes two provides bindings, one per update Intent. Each binding
 * resolves the application Context in attach and passes it to the matching module method in get.
 * Keys pair a qualifier annotation with the Intent type, which lets injection sites tell the
 * airport Intent from the seaport one.
 */
package us.melrinex.service;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manager of modules and plugs them in using the graph methods. This is
 * churned by javac, so its a little ugly.
 */
public final class ServiceModule$$ModuleAdapter extends ModuleAdapter<ServiceModule> {
  /**
   * Each entry is a members/ key, one per service that can receive injection through this module.
   */
  private static final String[] INJECTS = { "members/us.melrinex.service.RateAppJobIntentService", "members/us.melrinex.service.UpdateAirportsService", "members/us.melrinex.service.UpdateSeaportsService", "members/us.melrinex.service.UpdatePassportReminderJobIntentService", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ServiceModule$$ModuleAdapter() {
    // The trailing false and true mark the module as incomplete, since the
    // ApplicationContext-qualified Context it needs is bound elsewhere, and as a library module.
    super(ServiceModule.class, INJECTS, STATIC_INJECTIONS, false /* no overrides */, INCLUDES, false, true);
  }

  @Override
  public ServiceModule newModule() {
    return new ServiceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ServiceModule module) {
    // Key strings must match the requesting key exactly, qualifier prefix included, or the Intent
    // stays unresolved at link time.
    map.contributeProvidesBinding("@us.melrinex.annotations.UpdateAirportsIntent()/android.content.Intent", new ProvideUpdateAirportsIntentProvidesAdapter(module));
    map.contributeProvidesBinding("@us.melrinex.annotations.UpdateSeaportsIntent()/android.content.Intent", new ProvideUpdateSeaportsIntentProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link us.melrinex.service.ServiceModule#provideUpdateAirportsIntent(android.content.Context)}.
   */
  public static final class ProvideUpdateAirportsIntentProvidesAdapter extends ProvidesBinding<Intent> {
    private final ServiceModule module;
    private Binding<Context> contextBinding;

    public ProvideUpdateAirportsIntentProvidesAdapter(ServiceModule module) {
      // The second argument true makes the binding a singleton, matching @Singleton on the module
      // method, so one Intent instance is shared.
      super("@us.melrinex.annotations.UpdateAirportsIntent()/android.content.Intent", true, "us.melrinex.service.ServiceModule", "provideUpdateAirportsIntent");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", ServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public Intent get() {
      // Valid only after attach has set contextBinding.
      return module.provideUpdateAirportsIntent(contextBinding.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link us.melrinex.service.ServiceModule#provideUpdateSeaportsIntent(android.content.Context)}.
   */
  public static final class ProvideUpdateSeaportsIntentProvidesAdapter extends ProvidesBinding<Intent> {
    private final ServiceModule module;
    private Binding<Context> contextBinding;

    public ProvideUpdateSeaportsIntentProvidesAdapter(ServiceModule module) {
      super("@us.melrinex.annotations.UpdateSeaportsIntent()/android.content.Intent", true, "us.melrinex.service.ServiceModule", "provideUpdateSeaportsIntent");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Uses the same qualified Context as the airport binding, so both Intents are built against
      // the application context.
      contextBinding = (Binding<Context>) linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context", ServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public Intent get() {
      return module.provideUpdateSeaportsIntent(contextBinding.get());
    }
  }
}
