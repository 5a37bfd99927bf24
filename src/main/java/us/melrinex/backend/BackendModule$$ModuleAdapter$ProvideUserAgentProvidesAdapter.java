/*
 * Dagger binding for the String qualified by UserAgent, produced by the module's userAgent method.
 * The qualifier is part of the key, so only requests for that exact key, such as the
 * RequestInterceptor binding's, receive this value rather than some other String.
 */
package us.melrinex.backend;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code ProvidesBinding<T>} for a provider method of BackendModule.
 */
public final class BackendModule$$ModuleAdapter$ProvideUserAgentProvidesAdapter extends ProvidesBinding<String>
    implements Provider<String> {
  private final BackendModule module;

  public BackendModule$$ModuleAdapter$ProvideUserAgentProvidesAdapter(BackendModule module) {
    super("@us.melrinex.backend.UserAgent()/java.lang.String", true, "us.melrinex.backend.BackendModule", "provideUserAgent");
    this.module = module;
    a(true);
  }

  @Override
  public String get() {
    return module.userAgent();
  }
}
