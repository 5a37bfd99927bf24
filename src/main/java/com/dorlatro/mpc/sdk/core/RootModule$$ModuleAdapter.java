/*
 * Tells Dagger what RootModule provides: a Context and an MpcConfiguration, each read from the
 * RootModule instance. The adapter also declares MpcCore as an injection target and pulls in
 * UserConfigModule and MpcCoreModule. Other modules resolve the MpcConfiguration binding
 * registered here under its type-name key.
 */
package com.dorlatro.mpc.sdk.core;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class RootModule$$ModuleAdapter extends ModuleAdapter<RootModule> {
  public static final String[] INJECTS = { "members/com.dorlatro.mpc.sdk.core.MpcCore",
  };
  public static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Including these modules merges their bindings into the same graph, which is how
   * UserConfigModule's adapters find the MpcConfiguration registered below.
   */
  public static final Class<?>[] INCLUDES = { UserConfigModule.class, MpcCoreModule.class,
  };

  /**
   * newModule is not overridden, and RootModule has no no-argument constructor, so the RootModule
   * instance has to be passed in by whoever builds the graph.
   */
  public RootModule$$ModuleAdapter() {
    super(RootModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  /**
   * Registers the bindings this module provides.
   */
  @Override
  public void getBindings(BindingsGroup map, RootModule module) {
    // The key strings must match exactly the keys other bindings request.
    // UserConfigModule$$ModuleAdapter asks for "com.dorlatro.mpc.sdk.core.MpcConfiguration".
    map.contributeProvidesBinding("android.content.Context", new ProvidesContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorlatro.mpc.sdk.core.MpcConfiguration", new ProvidesMpcConfigurationProvidesAdapter(module));
  }

  /**
   * Supplies the module's Context.
   */
  public static final class ProvidesContextProvidesAdapter extends ProvidesBinding<Context>  {
    public final RootModule module;

    public ProvidesContextProvidesAdapter(RootModule module) {
      super("android.content.Context", false, "com.dorlatro.mpc.sdk.core.RootModule", "providesContext");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Reads the public field on every request instead of caching it, so reassigning
     * RootModule.context changes what later injections receive.
     */
    @Override public Context get() {
      return module.context;
    }
  }

  /**
   * Supplies the module's MpcConfiguration.
   */
  public static final class ProvidesMpcConfigurationProvidesAdapter extends ProvidesBinding<MpcConfiguration>  {
    public final RootModule module;

    public ProvidesMpcConfigurationProvidesAdapter(RootModule module) {
      super("com.dorlatro.mpc.sdk.core.MpcConfiguration", false, "com.dorlatro.mpc.sdk.core.RootModule", "providesMpcConfiguration");
      this.module = module;
      setLibrary(false);
    }

    @Override public MpcConfiguration get() {
      return module.configuration;
    }
  }
}
