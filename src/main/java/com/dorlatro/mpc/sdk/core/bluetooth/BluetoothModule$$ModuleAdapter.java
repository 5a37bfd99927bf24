/*
 * Registers a provides-binding for each of the eight BluetoothModule provider methods under a
 * string key, so that Dagger's linker can resolve them at runtime. In attach, each nested binding
 * requests its dependency keys from the linker. In get, it reads those bindings and calls the
 * matching module method. The keys form a chain: the BluetoothAdapter feeds the batching-support
 * Boolean, which feeds ScanSettings. ScanSettings, the wrapper and the timeout Long then feed
 * BluetoothLeManager. Context is requested but never contributed here, so it has to be bound by
 * another module.
 */
package com.dorlatro.mpc.sdk.core.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manager for a no-arg module {@linkplain
 * BluetoothModule com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule}.
 */
public final class BluetoothModule$$ModuleAdapter extends ModuleAdapter<BluetoothModule> {
  /**
   * Empty: the module declares no injection entry points, no static injections and no included
   * modules, so its only role is to supply bindings.
   */
  private static final String[] INJECTS = { };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public BluetoothModule$$ModuleAdapter() {
    // The flags are: overrides false, so these bindings replace none; complete false, so the
    // Context they need may be bound outside this module; and library true, so unused bindings
    // here are not reported as errors.
    super(BluetoothModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @SuppressWarnings("unchecked")
  @Override public BluetoothModule newModule() {
    return new BluetoothModule();
  }

  /**
   * Keys are fully qualified type names. The two qualified keys put the annotation first, as in
   * "@…BleScanTimeout()/java.lang.Long", and must match the string each consumer requests
   * character for character.
   */
  @Override public void getBindings(BindingsGroup map, BluetoothModule module) {
    map.contributeProvidesBinding("android.bluetooth.BluetoothAdapter", new ProvideBluetoothAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorlatro.mpc.sdk.core.bluetooth.BluetoothAdapterWrapper", new ProvideBluetoothAdapterWrapperProvidesAdapter(module));
    // ProvideScanSettingsProvidesAdapter requests this Boolean key to decide on the report delay.
    map.contributeProvidesBinding("@com.dorlatro.mpc.sdk.core.annotation.BleScanBatchingSupported()/java.lang.Boolean", new ProvideIsOffloadedScanBatchingSupportedProvidesAdapter(module));
    map.contributeProvidesBinding("android.bluetooth.le.ScanSettings", new ProvideScanSettingsProvidesAdapter(module));
    map.contributeProvidesBinding("@com.dorlatro.mpc.sdk.core.annotation.BleScanTimeout()/java.lang.Long", new ProvideScanTimeoutInMillisProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorlatro.mpc.sdk.core.bluetooth.BluetoothLeManager", new ProvideBluetoothLeManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.dorlatro.mpc.sdk.core.bluetooth.BluetoothPermissionWrapper", new ProvideBluetoothPermissionWrapperProvidesAdapter(module));
  }

  /**
   * A {@code Binding<BluetoothAdapter>} implementation which satisfies
   * Dagger's infrastructure requirements to inject using the
   * {@code com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule#provideBluetoothAdapter()}
   * {@code @Provides}-annotated method.
   */
  public static final class ProvideBluetoothAdapterProvidesAdapter extends ProvidesBinding<BluetoothAdapter> {
    private final BluetoothModule module;
    private Binding<Context> contextBinding;

    public ProvideBluetoothAdapterProvidesAdapter(BluetoothModule module) {
      // The arguments are the key, a singleton flag set to false, and the module class and method
      // that back the binding. Because the binding is not a singleton, each get calls
      // provideBluetoothAdapter again.
      super("android.bluetooth.BluetoothAdapter", false, "com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule", "provideBluetoothAdapter");
      this.module = module;
      // Library mode keeps Dagger from flagging this binding when nothing injects it; every
      // binding in this class sets it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // attach runs during linking, before any get. The cast is unchecked because requestBinding
      // returns a wildcard binding.
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BluetoothModule.class, getClass().getClassLoader());
    }

    @Override
    public BluetoothAdapter get() {
      // Resolves Context on each call and hands it to the module, which asks the system
      // BluetoothManager for the adapter.
      return module.provideBluetoothAdapter(contextBinding.get());
    }
  }

  /**
   * A {@code Binding<BluetoothAdapterWrapper>} implementation which satisfies
   * Dagger's infrastructure requirements to inject using the
   * {@code com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule#provideBluetoothAdapterWrapper()}
   * {@code @Provides}-annotated method.
   */
  public static final class ProvideBluetoothAdapterWrapperProvidesAdapter extends ProvidesBinding<BluetoothAdapterWrapper> {
    private final BluetoothModule module;
    private Binding<Context> contextBinding;

    public ProvideBluetoothAdapterWrapperProvidesAdapter(BluetoothModule module) {
      super("com.dorlatro.mpc.sdk.core.bluetooth.BluetoothAdapterWrapper", false, "com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule", "provideBluetoothAdapterWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests Context rather than the BluetoothAdapter key, because
      // provideBluetoothAdapterWrapper looks the adapter up itself.
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BluetoothModule.class, getClass().getClassLoader());
    }

    @Override
    public BluetoothAdapterWrapper get() {
      return module.provideBluetoothAdapterWrapper(contextBinding.get());
    }
  }

  /**
   * A {@code Binding<Boolean>} implementation which satisfies
   * Dagger's infrastructure requirements to inject using the
   * {@code com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule#provideIsOffloadedScanBatchingSupported()}
   * {@code @Provides}-annotated method.
   */
  public static final class ProvideIsOffloadedScanBatchingSupportedProvidesAdapter extends ProvidesBinding<Boolean> {
    private final BluetoothModule module;
    private Binding<BluetoothAdapter> adapterBinding;

    public ProvideIsOffloadedScanBatchingSupportedProvidesAdapter(BluetoothModule module) {
      super("@com.dorlatro.mpc.sdk.core.annotation.BleScanBatchingSupported()/java.lang.Boolean", false, "com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule", "provideIsOffloadedScanBatchingSupported");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Depends on the BluetoothAdapter key, so resolving the batching flag first builds an
      // adapter through ProvideBluetoothAdapterProvidesAdapter.
      adapterBinding = (Binding<BluetoothAdapter>) linker.requestBinding("android.bluetooth.BluetoothAdapter", BluetoothModule.class, getClass().getClassLoader());
    }

    @Override
    public Boolean get() {
      // The module returns a primitive boolean that is boxed here, so this binding never yields
      // null.
      return module.provideIsOffloadedScanBatchingSupported(adapterBinding.get());
    }
  }

  /**
   * A {@code Binding<ScanSettings>} implementation which satisfies
   * Dagger's infrastructure requirements to inject using the
   * {@code com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule#provideScanSettings()}
   * {@code @Provides}-annotated method.
   */
  public static final class ProvideScanSettingsProvidesAdapter extends ProvidesBinding<ScanSettings> {
    private final BluetoothModule module;
    private Binding<Boolean> booleanBinding;

    public ProvideScanSettingsProvidesAdapter(BluetoothModule module) {
      super("android.bluetooth.le.ScanSettings", false, "com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule", "provideScanSettings");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the qualified key string, which must be identical to the one registered in
      // getBindings.
      booleanBinding = (Binding<Boolean>) linker.requestBinding("@com.dorlatro.mpc.sdk.core.annotation.BleScanBatchingSupported()/java.lang.Boolean", BluetoothModule.class, getClass().getClassLoader());
    }

    @Override
    public ScanSettings get() {
      // Unboxes the flag from the binding above; true makes provideScanSettings add the 5-second
      // report delay.
      return module.provideScanSettings(booleanBinding.get());
    }
  }

  /**
   * A {@code Binding<Long>} implementation which satisfies
   * Dagger's infrastructure requirements to inject using the
   * {@code com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule#provideScanTimeoutInMillis()}
   * {@code @Provides}-annotated method.
   */
  public static final class ProvideScanTimeoutInMillisProvidesAdapter extends ProvidesBinding<Long> {
    /**
     * Has no dependencies, so it keeps the default attach and requests nothing from the linker.
     */
    private final BluetoothModule module;

    public ProvideScanTimeoutInMillisProvidesAdapter(BluetoothModule module) {
      super("@com.dorlatro.mpc.sdk.core.annotation.BleScanTimeout()/java.lang.Long", false, "com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule", "provideScanTimeoutInMillis");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Long get() {
      // Boxes the fixed 30_000 ms timeout on every call.
      return module.provideScanTimeoutInMillis();
    }
  }

  /**
   * A {@code Binding<BluetoothLeManager>} implementation which satisfies
   * Dagger's infrastructure requirements to inject using the
   * {@code com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule#provideBluetoothLeManager()}
   * {@code @Provides}-annotated method.
   */
  public static final class ProvideBluetoothLeManagerProvidesAdapter extends ProvidesBinding<BluetoothLeManager> {
    private final BluetoothModule module;
    private Binding<BluetoothAdapterWrapper> adapterWrapperBinding;
    private Binding<ScanSettings> scanSettingsBinding;
    private Binding<Long> timeoutBinding;

    public ProvideBluetoothLeManagerProvidesAdapter(BluetoothModule module) {
      // Not a singleton, so each injection point gets its own BluetoothLeManagerImpl, with a
      // separate listener, filter list, scanning flag and timeout.
      super("com.dorlatro.mpc.sdk.core.bluetooth.BluetoothLeManager", false, "com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule", "provideBluetoothLeManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The settings key pulls in the batching flag and, through it, the adapter. The wrapper key
      // needs only Context.
      adapterWrapperBinding = (Binding<BluetoothAdapterWrapper>) linker.requestBinding("com.dorlatro.mpc.sdk.core.bluetooth.BluetoothAdapterWrapper", BluetoothModule.class, getClass().getClassLoader());
      scanSettingsBinding = (Binding<ScanSettings>) linker.requestBinding("android.bluetooth.le.ScanSettings", BluetoothModule.class, getClass().getClassLoader());
      timeoutBinding = (Binding<Long>) linker.requestBinding("@com.dorlatro.mpc.sdk.core.annotation.BleScanTimeout()/java.lang.Long", BluetoothModule.class, getClass().getClassLoader());
    }

    @Override
    public BluetoothLeManager get() {
      // Unboxes the timeout Long into the long parameter and builds a new manager on each call.
      return module.provideBluetoothLeManager(adapterWrapperBinding.get(), scanSettingsBinding.get(), timeoutBinding.get());
    }
  }

  /**
   * A {@code Binding<SharedPreferences>} implementation which satisfies
   * Dagger's infrastructure requirements to inject using the
   * {@code com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule#provideSharedPreferences()}
   * {@code @Provides}-annotated method.
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> {
    private final BluetoothModule module;
    private Binding<Context> contextBinding;

    public ProvideSharedPreferencesProvidesAdapter(BluetoothModule module) {
      super("android.content.SharedPreferences", false, "com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BluetoothModule.class, getClass().getClassLoader());
    }

    @Override
    public SharedPreferences get() {
      // Opens the private preferences file in which the permission wrapper keeps its
      // location-request flag.
      return module.provideSharedPreferences(contextBinding.get());
    }
  }

  /**
   * A {@code Binding<BluetoothPermissionWrapper>} implementation which satisfies
   * Dagger's infrastructure requirements to inject using the
   * {@code com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule#provideBluetoothPermissionWrapper()}
   * {@code @Provides}-annotated method.
   */
  public static final class ProvideBluetoothPermissionWrapperProvidesAdapter extends ProvidesBinding<BluetoothPermissionWrapper> {
    private final BluetoothModule module;
    private Binding<Context> contextBinding;
    private Binding<BluetoothAdapter> adapterBinding;
    private Binding<SharedPreferences> preferencesBinding;

    public ProvideBluetoothPermissionWrapperProvidesAdapter(BluetoothModule module) {
      super("com.dorlatro.mpc.sdk.core.bluetooth.BluetoothPermissionWrapper", false, "com.dorlatro.mpc.sdk.core.bluetooth.BluetoothModule", "provideBluetoothPermissionWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BluetoothModule.class, getClass().getClassLoader());
      adapterBinding = (Binding<BluetoothAdapter>) linker.requestBinding("android.bluetooth.BluetoothAdapter", BluetoothModule.class, getClass().getClassLoader());
      // This SharedPreferences key resolves through ProvideSharedPreferencesProvidesAdapter in
      // this same class.
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", BluetoothModule.class, getClass().getClassLoader());
    }

    @Override
    public BluetoothPermissionWrapper get() {
      // Passes the three values in the order provideBluetoothPermissionWrapper declares them:
      // context, adapter, preferences.
      return module.provideBluetoothPermissionWrapper(contextBinding.get(), adapterBinding.get(), preferencesBinding.get());
    }
  }
}
