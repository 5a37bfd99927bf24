/*
 * Dagger binding that supplies CryptographyHelperLegacy by calling
 * DataModuleLegacy.provideCryptographyHelperLegacy. The key string given to super must equal the
 * key DataModuleLegacy$$ModuleAdapter registers it under. The true argument marks the binding as a
 * singleton, matching the @Singleton provider method. It needs no other bindings, so it has no
 * attach step.
 */
package us.melrinex.legacy.data;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} for {@link us.melrinex.legacy.data.DataModuleLegacy#provideCryptographyHelperLegacy()}.
 */
public final class DataModuleLegacy$$ModuleAdapter$ProvideCryptographyHelperLegacyProvidesAdapter extends ProvidesBinding<CryptographyHelperLegacy>
        implements Provider<CryptographyHelperLegacy> {
    private final DataModuleLegacy module;

    public DataModuleLegacy$$ModuleAdapter$ProvideCryptographyHelperLegacyProvidesAdapter(DataModuleLegacy module) {
        super("us.melrinex.legacy.data.CryptographyHelperLegacy", true,
                "us.melrinex.legacy.data.DataModuleLegacy",
                "provideCryptographyHelperLegacy");
        this.module = module;
        a(true);
    }

    @Override public CryptographyHelperLegacy get() {
        // Each call asks the module, which builds a new helper.
        return module.provideCryptographyHelperLegacy();
    }
}
