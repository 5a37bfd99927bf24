/*
 * Dagger binding that builds PrivacyAndTermsViewImpl with its no-arg constructor and injects it.
 * The presenter bound under the generic PrivacyAndTermsPresenter<PrivacyAndTermsView> key goes
 * into the presenter property, then the AbstractFragmentView members binding handles inherited
 * fields. attach has to be called before get or injectMembers, because both binding fields are
 * null until then and are read with !!.
 */
package us.melrinex.ui.welcome

import dagger.internal.Binding
import dagger.internal.Linker
import us.melrinex.ui.base.AbstractFragmentView

class `PrivacyAndTermsViewImpl$$InjectAdapter` : Binding<PrivacyAndTermsViewImpl>(
  "us.melrinex.ui.welcome.PrivacyAndTermsViewImpl",
  "members/us.melrinex.ui.welcome.PrivacyAndTermsViewImpl",
  false, PrivacyAndTermsViewImpl::class.java) {
  private var privacyAndTermsPresenter: Binding<PrivacyAndTermsPresenter<PrivacyAndTermsView>>? =
      null
  private var supertype: Binding<AbstractFragmentView>? = null

  override fun attach(linker: Linker) {
    privacyAndTermsPresenter = linker.requestBinding(
        "us.melrinex.ui.welcome.PrivacyAndTermsPresenter<us.melrinex.ui.welcome.PrivacyAndTermsView>",
        PrivacyAndTermsViewImpl::class.java, javaClass.classLoader) as
        Binding<PrivacyAndTermsPresenter<PrivacyAndTermsView>>?
    supertype = linker.requestBinding("members/us.melrinex.ui.base.AbstractFragmentView",
        PrivacyAndTermsViewImpl::class.java, javaClass.classLoader, false,
        true) as Binding<AbstractFragmentView>?
  }

  override fun get(): PrivacyAndTermsViewImpl {
    val result = PrivacyAndTermsViewImpl()
    injectMembers(result)
    return result
  }

  /**
   * Own field first, then superclass members.
   */
  override fun injectMembers(`object`: PrivacyAndTermsViewImpl) {
    `object`.presenter = privacyAndTermsPresenter!!.get()
    supertype!!.injectMembers(`object`)
  }
}
