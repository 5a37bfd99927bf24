/*
 * Builds UpdateEnforcerViewImpl instances for Dagger and fills their injected fields. attach
 * resolves the two dependent bindings through the Linker, and get and injectMembers use them
 * afterwards, so attach must run first.
 */
package us.melrinex.ui.enforcer.update

import dagger.internal.Binding
import dagger.internal.Linker
import us.melrinex.ui.base.AbstractFragmentView

/**
 * Dagger binding that creates and members-injects `UpdateEnforcerViewImpl`.
 */
class `UpdateEnforcerViewImpl$$InjectAdapter` : Binding<UpdateEnforcerViewImpl> {
    private var presenter: Binding<UpdateEnforcerPresenter<UpdateEnforcerView>>? = null
    private var supertype: Binding<AbstractFragmentView>? = null

    /**
     * Registers under the class's provide key and its members key, and marks the binding as not a
     * singleton.
     */
    constructor() : super("us.melrinex.ui.enforcer.update.UpdateEnforcerViewImpl", "members/us.melrinex.ui.enforcer.update.UpdateEnforcerViewImpl", false, UpdateEnforcerViewImpl::class.java) {}

    override fun attach(linker: Linker) {
        // The presenter is looked up by its full generic key. The supertype binding injects
        // AbstractFragmentView's own members.
        presenter = linker.requestBinding("us.melrinex.ui.enforcer.update.UpdateEnforcerPresenter<us.melrinex.ui.enforcer.update.UpdateEnforcerView>", UpdateEnforcerViewImpl::class.java, javaClass.classLoader) as Binding<UpdateEnforcerPresenter<UpdateEnforcerView>>?
        supertype = linker.requestBinding("members/us.melrinex.ui.base.AbstractFragmentView", UpdateEnforcerViewImpl::class.java, javaClass.classLoader, false, true) as Binding<AbstractFragmentView>?
    }

    override fun get(): UpdateEnforcerViewImpl {
        val result = UpdateEnforcerViewImpl()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: UpdateEnforcerViewImpl) {
        // Both bindings are dereferenced with !!, so calling this before attach throws a
        // NullPointerException.
        `object`.updateEnforcerPresenter = presenter!!.get()
        supertype!!.injectMembers(`object`)
    }
}
