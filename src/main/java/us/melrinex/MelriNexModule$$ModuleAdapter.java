/*
 * Describes MelriNexModule to Dagger 1. It passes the module's injectable members, includes and
 * flags to the ModuleAdapter base, and contributes one ProvidesAdapter per provider method under
 * that method's Dagger key. Each ProvidesAdapter records the method name and the keys of its
 * parameters. The linker calls attach to resolve those keys to bindings, and get then calls the
 * named module method with the values of the resolved dependencies. The keys, scopes and
 * dependency lists here must match MelriNexModule's annotations and parameters, because each cast
 * in get assumes that match.
 */
package us.melrinex;

import com.dorlatro.mpc.sdk.core.MpcConfiguration;
import com.dorlatro.scanner.sdk.manager.ScannerRequirements;

import java.util.TimeZone;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;
import us.melrinex.billing.BillingModule;
import us.melrinex.data.DataModule;
import us.melrinex.reactivex.RxModule;
import us.melrinex.remote.RemoteModule;
import us.melrinex.remote.UserAgent;
import us.melrinex.service.ServiceModule;
import us.melrinex.ui.UiModule;

/**
 * A manifest of {@linkplain MelriNexModule the app's root module} and its includes, in the form Dagger 1's
 * code generation gives the other modules (Dagger 1.2 loads modules through their adapters only).
 */
public final class MelriNexModule$$ModuleAdapter extends ModuleAdapter<MelriNexModule> {
  /**
   * This is the members-injection key for MelriNexApp, matching the module's injects. Dagger 1
   * writes such keys with a "members/" prefix.
   */
  private static final String[] INJECTS = { "members/us.melrinex.MelriNexApp" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { UiModule.class, DataModule.class, ServiceModule.class,
      RemoteModule.class, BillingModule.class, RxModule.class };

  /**
   * A qualified key is written as the qualifier annotation, then a slash, then the type. The
   * shared constant keeps the time zone provider and the calendar's dependency on the same string.
   */
  private static final String APP_CONTEXT = "@us.melrinex.annotations.ApplicationContext()/android.content.Context";
  private static final String UTC_TIME_ZONE = "@us.melrinex.annotations.UtcTimeZone()/java.util.TimeZone";

  public MelriNexModule$$ModuleAdapter() {
    // Passes overrides false, complete true and library false. With complete true, Dagger checks
    // that every dependency of this module and its includes is bound.
    super(MelriNexModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup bindings, MelriNexModule module) {
    add(bindings, module, "us.melrinex.MelriNexApp", true, "provideApp");
    add(bindings, module, APP_CONTEXT, true, "provideApplicationContext");
    add(bindings, module, "us.melrinex.analytics.Tracker", true, "provideTracker");
    add(bindings, module, "us.melrinex.BuildConfiguration", true, "provideBuildConfiguration");
    add(bindings, module, "java.time.Clock", true, "provideClock");
    add(bindings, module, "android.app.NotificationManager", true, "provideNotificationManager");
    add(bindings, module, "android.app.AlarmManager", true, "provideAlarmManager");
    // This binding is unscoped, so each calendar that is built gets a new UTC TimeZone.
    add(bindings, module, UTC_TIME_ZONE, false, "provideUtcTimeZone");
    add(bindings, module, "@com.dorlatro.mpc.sdk.ui.annotation.UtcCalendar()/java.util.Calendar", false,
        "provideUtcCalendar", UTC_TIME_ZONE);
    add(bindings, module, "@com.dorlatro.mpc.sdk.core.annotation.DeviceUuid()/java.lang.String", false,
        "provideDeviceUuid");
    add(bindings, module, "com.dorlatro.mpc.sdk.core.MpcConfiguration", true, "provideMpcConfiguration",
        "us.melrinex.remote.UserAgent");
    add(bindings, module, "com.dorlatro.mpc.sdk.core.MpcCore", true, "provideMpcCore",
        "com.dorlatro.mpc.sdk.core.MpcConfiguration");
    // This binding is unscoped, as in the module, so it is rebuilt from Remote Config whenever it
    // is requested. The singleton ScannerManager requests it only once.
    add(bindings, module, "com.dorlatro.scanner.sdk.manager.ScannerRequirements", false,
        "provideScannerRequirements", "us.melrinex.FirebaseRemoteConfigWrapper");
    add(bindings, module, "com.dorlatro.scanner.sdk.manager.ScannerManager", true, "provideScannerManager",
        "com.dorlatro.scanner.sdk.manager.ScannerRequirements");
  }

  /**
   * Registers one provides binding under key. The dependencies list holds the keys of the method's
   * parameters in order, and an empty list stands for a method without parameters.
   */
  private static void add(BindingsGroup bindings, MelriNexModule module, String key, boolean singleton,
      String method, String... dependencies) {
    bindings.contributeProvidesBinding(key, new ProvidesAdapter(module, key, singleton, method, dependencies));
  }

  @Override public MelriNexModule newModule() {
    // The module needs the application, so Dagger cannot create it. The graph must be given an
    // instance, as ObjectGraph.create(new MelriNexModule(this)) does in MelriNexApp.
    throw new UnsupportedOperationException("MelriNexModule needs the application: pass an instance");
  }

  /**
   * A {@linkplain ProvidesBinding binding} to one provider method of the module.
   */
  static final class ProvidesAdapter extends ProvidesBinding<Object> {
    private final MelriNexModule module;
    private final String method;
    private final String[] dependencyKeys;
    private final Binding<?>[] dependencies;

    ProvidesAdapter(MelriNexModule module, String key, boolean singleton, String method, String[] dependencyKeys) {
      super(key, singleton, "us.melrinex.MelriNexModule", method);
      this.module = module;
      this.method = method;
      this.dependencyKeys = dependencyKeys;
      // attach fills this array, one slot per dependency key, in the same order as the keys.
      this.dependencies = new Binding<?>[dependencyKeys.length];
      setLibrary(false);
    }

    /**
     * Resolves each dependency key to its binding during linking. get reads these slots, so get
     * must not run before attach.
     */
    @Override public void attach(Linker linker) {
      for (int i = 0; i < dependencyKeys.length; i++) {
        dependencies[i] = linker.requestBinding(dependencyKeys[i], MelriNexModule.class, getClass().getClassLoader());
      }
    }

    @Override public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      java.util.Collections.addAll(getBindings, dependencies);
    }

    /**
     * Chooses the call by the method name given to add. For example, provideUtcCalendar takes
     * dependencies[0], which is the UTC_TIME_ZONE binding, and casts its value to TimeZone.
     */
    @Override public Object get() {
      switch (method) {
        case "provideApp": return module.provideApp();
        case "provideApplicationContext": return module.provideApplicationContext();
        case "provideTracker": return module.provideTracker();
        case "provideBuildConfiguration": return module.provideBuildConfiguration();
        case "provideClock": return module.provideClock();
        case "provideNotificationManager": return module.provideNotificationManager();
        case "provideAlarmManager": return module.provideAlarmManager();
        case "provideUtcTimeZone": return module.provideUtcTimeZone();
        case "provideUtcCalendar": return module.provideUtcCalendar((TimeZone) dependencies[0].get());
        case "provideDeviceUuid": return module.provideDeviceUuid();
        case "provideMpcConfiguration": return module.provideMpcConfiguration((UserAgent) dependencies[0].get());
        case "provideMpcCore": return module.provideMpcCore((MpcConfiguration) dependencies[0].get());
        case "provideScannerRequirements":
          return module.provideScannerRequirements((FirebaseRemoteConfigWrapper) dependencies[0].get());
        case "provideScannerManager": return module.provideScannerManager((ScannerRequirements) dependencies[0].get());
        // Reached only when add is given a method name that has no case here.
        default: throw new AssertionError(method);
      }
    }
  }
}
