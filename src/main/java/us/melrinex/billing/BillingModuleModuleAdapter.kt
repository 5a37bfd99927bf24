/*
 * Connects BillingModule to the dependency graph. The adapter creates the module and registers a
 * single provides binding under the BillingClientWrapper key. That binding asks the linker for the
 * application Context in attach, and on each get passes it to provideBillingClientWrapper, so
 * attach must run before get.
 */
package us.melrinex.billing

import android.content.Context
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

class `BillingModule$$ModuleAdapter` : ModuleAdapter<BillingModule>(BillingModule::class.java,
    injectableTypes_BillingModule, staticInjections_BillingModule, false, includes_BillingModule,
    false, true) {
    public override fun newModule() = BillingModule()

    override fun getBindings(group: BindingsGroup, module: BillingModule) {
        group.contributeProvidesBinding("us.melrinex.billing.BillingClientWrapper",
            ProvideBillingClientWrapperProvidesAdapter(module))
    }

    private companion object {
        private val injectableTypes_BillingModule = arrayOf<String>(
        )

        private val staticInjections_BillingModule = arrayOf<Class<*>>()

        private val includes_BillingModule = arrayOf<Class<*>>()
    }

    class ProvideBillingClientWrapperProvidesAdapter(private val module: BillingModule) :
        ProvidesBinding<BillingClientWrapper>("us.melrinex.billing.BillingClientWrapper",
        true, "us.melrinex.billing.BillingModule",
        "provideBillingClientWrapper") {
        private lateinit var appContextBinding: Binding<Context>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            // If the linker returns null, attach returns early and the lateinit field stays unset,
            // so a later get throws UninitializedPropertyAccessException.
            appContextBinding =
                linker.requestBinding("@us.melrinex.annotations.ApplicationContext()/android.content.Context",
                    BillingModule::class.java,
                    ProvideBillingClientWrapperProvidesAdapter::class.java.classLoader) as Binding<Context>? ?: return
        }

        override fun get(): BillingClientWrapper =
            module.provideBillingClientWrapper(appContextBinding.get())
    }
}
