/*
 * Dagger binding that supplies the legacy DaoSession by calling DataModuleLegacy.provideDaoSession
 * with an injected Context. Dagger first calls attach, which looks up the Context binding, and
 * only then calls get, which reads the Context from it. Calling get before attach would fail on
 * the null field. The true flag marks the binding as a singleton.
 */
package us.melrinex.legacy.data;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import us.melrinex.legacy.data.entity.DaoSession;

/**
 * A {@code dagger.internal.Binding} for {@link DataModuleLegacy#provideDaoSession(android.content.Context)}.
 */
public final class DataModuleLegacy$$ModuleAdapter$ProvideDaoSessionProvidesAdapter extends ProvidesBinding<DaoSession>
        implements Provider<DaoSession> {
    private final DataModuleLegacy module;

    private Binding<Context> contextBinding;

    public DataModuleLegacy$$ModuleAdapter$ProvideDaoSessionProvidesAdapter(DataModuleLegacy module) {
        super("us.melrinex.legacy.data.entity.DaoSession", true, "us.melrinex.legacy.data.DataModuleLegacy", "provideDaoSession");
        this.module = module;
        a(true);
    }

    @Override public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", DataModuleLegacy.class, getClass().getClassLoader());
    }

    @Override public DaoSession get() {
        // May return null, because the module only opens a session when the legacy database file
        // exists.
        return module.provideDaoSession(contextBinding.get());
    }
}
