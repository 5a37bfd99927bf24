/*
 * Dagger binding that assembles the RestAdapter from four dependencies: the OkHttpClient, the
 * Endpoint, Gson and the RequestInterceptor. attach must run before get; it resolves each one
 * through the Linker by the same key its own provider adapter registers. get then reads all four
 * bindings and passes them to the module's restAdapter method.
 */
package us.melrinex.backend;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * A {@code ProvidesBinding<T>} for a provider method of BackendModule.
 */
public final class BackendModule$$ModuleAdapter$ProvidesRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
    implements Provider<RestAdapter> {
  private final BackendModule module;
  private Binding<OkHttpClient> okHttpClient;
  private Binding<Endpoint> endpoint;
  private Binding<Gson> gson;
  private Binding<RequestInterceptor> interceptor;

  public BackendModule$$ModuleAdapter$ProvidesRestAdapterProvidesAdapter(BackendModule module) {
    super("retrofit.RestAdapter", true, "us.melrinex.backend.BackendModule", "providesRestAdapter");
    this.module = module;
    a(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Requesting these four keys is what makes the client, endpoint, Gson and interceptor bindings
    // get built before the RestAdapter.
    okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", BackendModule.class, getClass().getClassLoader());
    endpoint = (Binding<Endpoint>) linker.requestBinding("retrofit.Endpoint", BackendModule.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", BackendModule.class, getClass().getClassLoader());
    interceptor = (Binding<RequestInterceptor>) linker.requestBinding("retrofit.RequestInterceptor", BackendModule.class, getClass().getClassLoader());
  }

  @Override
  public RestAdapter get() {
    // The argument order follows restAdapter(okHttpClient, endpoint, gson, requestInterceptor).
    return module.restAdapter(okHttpClient.get(), endpoint.get(), gson.get(), interceptor.get());
  }
}
