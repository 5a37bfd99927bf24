/*
 * Registers RxModule's three scheduler providers with Dagger's binding graph. The adapter declares
 * no injects, static injections or includes, and creates the module through newModule. In
 * getBindings it contributes one ProvidesBinding per scheduler, each keyed by a qualifier
 * annotation plus the Scheduler type. Each binding holds the module instance, and on every get it
 * calls the matching package-private RxModule method.
 */
package us.melrinex.reactivex;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.reactivex.Scheduler;

/**
 * A manifest of {@linkplain RxModule this module} and its resolved includes.
 */
public final class RxModule$$ModuleAdapter extends ModuleAdapter {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
  };

  public RxModule$$ModuleAdapter() {
    super(RxModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(BindingsGroup bindings, Object module) {
    bindProviders(bindings, (RxModule) module);
  }

  public RxModule newModule() {
    return new RxModule();
  }

  public void bindProviders(BindingsGroup bindings, RxModule module) {
    // A key pairs a qualifier annotation with io.reactivex.Scheduler, so a Scheduler request
    // resolves only when it carries one of these three qualifiers written exactly as here.
    bindings.contributeProvidesBinding("@us.melrinex.reactivex.annotations.SchedulerMainThread()/io.reactivex.Scheduler", new ProvideSchedulerMainThreadProvidesAdapter(module));
    // The trampoline scheduler is registered through the adapter named Immediate, under the
    // SchedulerTrampoline qualifier.
    bindings.contributeProvidesBinding("@us.melrinex.reactivex.annotations.SchedulerTrampoline()/io.reactivex.Scheduler", new ProvideSchedulerImmediateProvidesAdapter(module));
    bindings.contributeProvidesBinding("@us.melrinex.reactivex.annotations.SchedulerComputation()/io.reactivex.Scheduler", new ProvideSchedulerComputationProvidesAdapter(module));
  }

  /**
   * A {@linkplain ProvidesBinding binding} to scheduler main thread.
   */
  public static final class ProvideSchedulerMainThreadProvidesAdapter extends ProvidesBinding  {
    private final RxModule module;

    @Override public Object get() {
      return getMainThreadScheduler();
    }

    public ProvideSchedulerMainThreadProvidesAdapter(RxModule module) {
      // The false argument marks the binding as not singleton, so get runs again on each
      // resolution; the last two arguments record RxModule and provideSchedulerMainThread as its
      // source.
      super("@us.melrinex.reactivex.annotations.SchedulerMainThread()/io.reactivex.Scheduler", false, "us.melrinex.reactivex.RxModule", "provideSchedulerMainThread");
      this.module = module;
      setLibrary(true);
    }

    public Scheduler getMainThreadScheduler() {
      // Calls into RxModule, which must stay in this package for the package-private call to
      // compile.
      return module.mainThreadScheduler();
    }
  }

  /**
   * A {@linkplain ProvidesBinding binding} to scheduler immediate.
   */
  public static final class ProvideSchedulerImmediateProvidesAdapter extends ProvidesBinding  {
    private final RxModule module;

    @Override public Object get() {
      return getTrampolineScheduler();
    }

    public ProvideSchedulerImmediateProvidesAdapter(RxModule module) {
      // The recorded source method is provideSchedulerImmediate, while the method this binding
      // actually calls is trampolineScheduler.
      super("@us.melrinex.reactivex.annotations.SchedulerTrampoline()/io.reactivex.Scheduler", false, "us.melrinex.reactivex.RxModule", "provideSchedulerImmediate");
      this.module = module;
      setLibrary(true);
    }

    public Scheduler getTrampolineScheduler() {
      return module.trampolineScheduler();
    }
  }

  /**
   * A {@linkplain ProvidesBinding binding} to scheduler computation.
   */
  public static final class ProvideSchedulerComputationProvidesAdapter extends ProvidesBinding  {
    private final RxModule module;

    @Override public Object get() {
      return getComputationScheduler();
    }

    public ProvideSchedulerComputationProvidesAdapter(RxModule module) {
      // Registers the computation scheduler under the SchedulerComputation qualifier; like the
      // other two, it reads from the module on each get.
      super("@us.melrinex.reactivex.annotations.SchedulerComputation()/io.reactivex.Scheduler", false, "us.melrinex.reactivex.RxModule", "provideSchedulerComputation");
      this.module = module;
      setLibrary(true);
    }

    public Scheduler getComputationScheduler() {
      return module.computationScheduler();
    }
  }
}
