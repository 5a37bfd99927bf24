/*
 * Supplies Dagger with two qualified bindings: the base URL string and the user-agent provider.
 * Both are derived from the MpcConfiguration that RootModule provides. Each binding first requests
 * its dependencies from the Linker in attach, then resolves them in get() every time it is asked,
 * so attach must run before get. UserConfigModule is stateless, so the adapter creates its own
 * instance in newModule.
 */
package com.dorlatro.mpc.sdk.core;

import com.dorlatro.mpc.sdk.core.backend.DefaultUserAgent;
import com.dorlatro.mpc.sdk.core.backend.UserAgentProvider;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class UserConfigModule$$ModuleAdapter extends ModuleAdapter<UserConfigModule> {
  public static final String[] INJECTS = { };
  public static final Class<?>[] STATIC_INJECTIONS = { };
  public static final Class<?>[] INCLUDES = { };

  public UserConfigModule$$ModuleAdapter() {
    super(UserConfigModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Creates the module instance.
   */
  @Override public UserConfigModule newModule() {
    // UserConfigModule has no fields, so a fresh instance carries nothing, and the bindings below
    // ignore their module reference.
    return new UserConfigModule();
  }

  /**
   * Registers the bindings this module provides.
   */
  @Override
  public void getBindings(BindingsGroup map, UserConfigModule module) {
    // Keys for qualified bindings take the form "@annotation()/type", so consumers must request
    // exactly these strings with the BaseUrl or UserAgent qualifier.
    map.contributeProvidesBinding("@com.dorlatro.mpc.sdk.core.annotation.BaseUrl()/java.lang.String", new ProvideBaseUrlProvidesAdapter(module));
    map.contributeProvidesBinding("@com.dorlatro.mpc.sdk.core.annotation.UserAgent()/com.dorlatro.mpc.sdk.core.backend.UserAgentProvider", new ProvideUserAgentProvidesAdapter(module));
  }

  /**
   * Supplies the base URL from the configuration.
   */
  public static final class ProvideBaseUrlProvidesAdapter extends ProvidesBinding<String>  {
    public final UserConfigModule module;
    /**
     * Stays null until attach below assigns it, and get() dereferences it.
     */
    public Binding<MpcConfiguration> configurationBinding;

    public ProvideBaseUrlProvidesAdapter(UserConfigModule module) {
      super("@com.dorlatro.mpc.sdk.core.annotation.BaseUrl()/java.lang.String", false, "com.dorlatro.mpc.sdk.core.UserConfigModule", "provideBaseUrl");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the MpcConfiguration binding contributed by RootModule$$ModuleAdapter under the
      // same key.
      configurationBinding = (Binding<MpcConfiguration>) linker.requestBinding("com.dorlatro.mpc.sdk.core.MpcConfiguration", UserConfigModule.class, ProvideBaseUrlProvidesAdapter.class.getClassLoader());
    }

    @Override public String get() {
      // Because the binding is not a singleton, the configuration is looked up and getBaseUrl is
      // called again on every request.
      MpcConfiguration configuration = configurationBinding.get();
      return configuration.getBaseUrl();
    }
  }

  /**
   * Supplies the configured user agent, or a default one built from the build info.
   */
  public static final class ProvideUserAgentProvidesAdapter extends ProvidesBinding<UserAgentProvider>  {
    public final UserConfigModule module;
    public Binding<MpcConfiguration> configurationBinding;
    public Binding<BuildInfo> buildInfoBinding;

    public ProvideUserAgentProvidesAdapter(UserConfigModule module) {
      super("@com.dorlatro.mpc.sdk.core.annotation.UserAgent()/com.dorlatro.mpc.sdk.core.backend.UserAgentProvider", false, "com.dorlatro.mpc.sdk.core.UserConfigModule", "provideUserAgent");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      configurationBinding = (Binding<MpcConfiguration>) linker.requestBinding("com.dorlatro.mpc.sdk.core.MpcConfiguration", UserConfigModule.class, ProvideUserAgentProvidesAdapter.class.getClassLoader());
      buildInfoBinding = (Binding<BuildInfo>) linker.requestBinding("com.dorlatro.mpc.sdk.core.BuildInfo", UserConfigModule.class, ProvideUserAgentProvidesAdapter.class.getClassLoader());
    }

    /**
     * Both dependencies are resolved even when buildInfo ends up unused. A non-null configured
     * provider wins; otherwise a new DefaultUserAgent is built from BuildInfo on each call, so
     * callers do not share one default instance.
     */
    @Override public UserAgentProvider get() {
      MpcConfiguration configuration = configurationBinding.get();
      BuildInfo buildInfo = buildInfoBinding.get();
      return configuration.getUserAgentProvider() != null ? configuration.getUserAgentProvider() : new DefaultUserAgent(buildInfo);
    }
  }
}
