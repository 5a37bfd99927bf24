/*
 * Dagger binding that creates EmptyDeclarationHistoryViewImpl fragments and injects their
 * presenter. attach resolves the presenter binding and the AbstractFragmentView members binding;
 * get and injectMembers rely on both being set.
 */
package us.melrinex.ui.emptydeclarationhistory

import dagger.internal.Binding
import dagger.internal.Linker

import us.melrinex.ui.base.AbstractFragmentView

class `EmptyDeclarationHistoryViewImpl$$InjectAdapter` : Binding<EmptyDeclarationHistoryViewImpl>("us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryViewImpl", "members/us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryViewImpl", false, EmptyDeclarationHistoryViewImpl::class.java) {
  private var presenterBinding: Binding<EmptyDeclarationHistoryPresenter<EmptyDeclarationHistoryView>>? = null
  private var abstractFragmentViewBinding: Binding<AbstractFragmentView>? = null

  /**
   * The presenter field is filled first, then the inherited AbstractFragmentView members; a
   * missing attach call makes the !! throw.
   */
  override fun injectMembers(o: EmptyDeclarationHistoryViewImpl) {
    o.emptyDeclarationHistoryPresenter = presenterBinding!!.get()
    abstractFragmentViewBinding!!.injectMembers(o)
  }

  override fun get(): EmptyDeclarationHistoryViewImpl {
    val impl = EmptyDeclarationHistoryViewImpl()
    injectMembers(impl)
    return impl
  }

  @Suppress("UNCHECKED_CAST")
  override fun attach(linker: Linker) {
    // The key spells out the generic argument, so it has to match the presenter provider's key
    // character for character, or linking fails to find it.
    presenterBinding = linker.requestBinding("us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryPresenter<us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryView>", EmptyDeclarationHistoryViewImpl::class.java, javaClass.classLoader) as Binding<EmptyDeclarationHistoryPresenter<EmptyDeclarationHistoryView>>?
    abstractFragmentViewBinding = linker.requestBinding("members/us.melrinex.ui.base.AbstractFragmentView", EmptyDeclarationHistoryViewImpl::class.java, javaClass.classLoader, false, true) as Binding<AbstractFragmentView>?
  }
}
