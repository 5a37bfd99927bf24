/*
 * Registers DataModuleLegacy's two provider methods with Dagger. getBindings adds one binding per
 * provider, keyed by the fully qualified class name it supplies, and newModule creates the module
 * instance those bindings call into. The empty arrays declare no injection entry points, no static
 * injections and no included modules.
 */
package us.melrinex.legacy.data;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class DataModuleLegacy$$ModuleAdapter extends ModuleAdapter<DataModuleLegacy> {
    private static final String[] INJECTS = {

    };

    private static final Class<?>[] STATIC_INJECTIONS = {

    };

    private static final Class<?>[] INCLUDES = {

    };

    public DataModuleLegacy$$ModuleAdapter() {
        super(DataModuleLegacy.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override public void getBindings(BindingsGroup map, DataModuleLegacy module) {
        // These keys must match the first argument each adapter passes to its superclass.
        map.contributeProvidesBinding("us.melrinex.legacy.data.entity.DaoSession", new DataModuleLegacy$$ModuleAdapter$ProvideDaoSessionProvidesAdapter(module));
        map.contributeProvidesBinding("us.melrinex.legacy.data.CryptographyHelperLegacy", new DataModuleLegacy$$ModuleAdapter$ProvideCryptographyHelperLegacyProvidesAdapter(module));
    }

    @Override public DataModuleLegacy newModule() {
        return new DataModuleLegacy();
    }
}
