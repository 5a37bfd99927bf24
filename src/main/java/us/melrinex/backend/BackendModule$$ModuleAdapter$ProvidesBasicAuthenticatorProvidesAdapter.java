/*
 * Dagger binding for the String named basicAuthenticator, built by the module's basicAuthenticator
 * method from a Context. attach must run before get, since it resolves the Context binding through
 * the Linker. The named qualifier keeps this String apart from the other String bindings.
 */
package us.melrinex.backend;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code ProvidesBinding<T>} for a provider method of BackendModule.
 */
public final class BackendModule$$ModuleAdapter$ProvidesBasicAuthenticatorProvidesAdapter extends ProvidesBinding<String>
    implements Provider<String> {
  private final BackendModule module;
  private Binding<Context> context;

  public BackendModule$$ModuleAdapter$ProvidesBasicAuthenticatorProvidesAdapter(BackendModule module) {
    super("@javax.inject.Named(value=basicAuthenticator)/java.lang.String", true, "us.melrinex.backend.BackendModule", "providesBasicAuthenticator");
    this.module = module;
    a(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", BackendModule.class, getClass().getClassLoader());
  }

  @Override
  public String get() {
    // module.basicAuthenticator throws RuntimeException when the user or key resource is empty, so
    // that failure surfaces here on the first get.
    return module.basicAuthenticator(context.get());
  }
}
