/*
 * Builds BenefitViewImpl instances and fills their injected fields through a Binding keyed by that
 * class's name. attach must run before get or injectMembers, because it asks the Linker for the
 * presenter binding and for the members binding of AbstractFragmentView. If the Linker returns
 * null for either one, attach returns early and that lateinit field stays unset. get constructs
 * the fragment and then runs injectMembers on it.
 */
package us.melrinex.ui.benefit

import dagger.internal.Binding
import dagger.internal.Linker

import us.melrinex.ui.base.AbstractFragmentView

/**
 * Dagger adapter that creates BenefitViewImpl instances and injects their members.
 */
class `BenefitViewImpl$$InjectAdapter`() :
  Binding<BenefitViewImpl>(
    "us.melrinex.ui.benefit.BenefitViewImpl",
    "members/us.melrinex.ui.benefit.BenefitViewImpl",
    false,
    BenefitViewImpl::class.java,
  ) {

  private lateinit var benefitPresenter: Binding<BenefitPresenter<BenefitView>>

  private lateinit var superBinding: Binding<AbstractFragmentView>

  override fun attach(linker: Linker) {
    benefitPresenter =
      linker.requestBinding(
        "us.melrinex.ui.benefit.BenefitPresenter<us.melrinex.ui.benefit.BenefitView>",
        BenefitViewImpl::class.java,
        javaClass.classLoader,
      ) as Binding<BenefitPresenter<BenefitView>>? ?: return
    superBinding =
      linker.requestBinding(
        "members/us.melrinex.ui.base.AbstractFragmentView",
        BenefitViewImpl::class.java,
        javaClass.classLoader,
        false,
        true,
      ) as Binding<AbstractFragmentView>? ?: return
  }

  override fun get(): BenefitViewImpl {
    val impl = BenefitViewImpl()
    injectMembers(impl)
    return impl
  }

  override fun injectMembers(target: BenefitViewImpl) {
    target.benefitPresenter = benefitPresenter.get()
    // Runs after the presenter is set, so the members binding of AbstractFragmentView fills the
    // fields declared by the base class.
    superBinding.injectMembers(target)
  }
}
