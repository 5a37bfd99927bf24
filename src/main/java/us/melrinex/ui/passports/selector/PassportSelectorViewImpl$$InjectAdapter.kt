/*
 * Creates and injects PassportSelectorViewImpl for the Dagger 1 object graph. attach must run
 * before get or injectMembers, because both dereference the bindings it resolves with !!. get
 * builds a new fragment on every call and injects it. injectMembers sets the presenter field
 * first, then lets the AbstractFragmentView members binding fill the inherited fields.
 */
package us.melrinex.ui.passports.selector

import dagger.internal.Binding
import dagger.internal.Linker

import us.melrinex.ui.base.AbstractFragmentView

class `PassportSelectorViewImpl$$InjectAdapter` : Binding<PassportSelectorViewImpl>(
        "us.melrinex.ui.passports.selector.PassportSelectorViewImpl",
        "members/us.melrinex.ui.passports.selector.PassportSelectorViewImpl",
        false, PassportSelectorViewImpl::class.java) {
    private var presenterBinding: Binding<PassportSelectorPresenter<PassportSelectorView>>? = null
    private var fragmentViewBinding: Binding<AbstractFragmentView>? = null

    override fun attach(linker: Linker) {
        // The key names the presenter together with its type argument, so the graph must provide
        // exactly PassportSelectorPresenter<PassportSelectorView>.
        presenterBinding = linker.requestBinding(
                "us.melrinex.ui.passports.selector.PassportSelectorPresenter<us.melrinex.ui.passports.selector.PassportSelectorView>",
                PassportSelectorViewImpl::class.java,
                javaClass.classLoader) as Binding<PassportSelectorPresenter<PassportSelectorView>>?

        fragmentViewBinding = linker.requestBinding("members/us.melrinex.ui.base.AbstractFragmentView",
                PassportSelectorViewImpl::class.java,
                javaClass.classLoader, false, true) as Binding<AbstractFragmentView>?
    }

    override fun get(): PassportSelectorViewImpl {
        val viewImpl = PassportSelectorViewImpl()
        injectMembers(viewImpl)
        return viewImpl
    }

    override fun injectMembers(viewImpl: PassportSelectorViewImpl) {
        viewImpl.passportSelectorPresenter = presenterBinding!!.get()
        fragmentViewBinding!!.injectMembers(viewImpl)
    }
}
