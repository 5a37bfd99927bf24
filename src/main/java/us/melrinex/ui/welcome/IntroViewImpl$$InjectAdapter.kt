/*
 * Dagger binding that can both construct and inject IntroViewImpl: get makes an instance with the
 * no-arg constructor and passes it to injectMembers, which sets introPresenter and then defers to
 * the AbstractFragmentView members binding. attach must run first, since both binding fields stay
 * null until then.
 */
package us.melrinex.ui.welcome

import dagger.internal.Binding
import dagger.internal.Linker
import us.melrinex.ui.base.AbstractFragmentView

class `IntroViewImpl$$InjectAdapter` : Binding<IntroViewImpl>(
  "us.melrinex.ui.welcome.IntroViewImpl",
  "members/us.melrinex.ui.welcome.IntroViewImpl",
  false, IntroViewImpl::class.java) {
  private var presenter: Binding<IntroPresenter<IntroView>>? = null
  private var supertype: Binding<AbstractFragmentView>? = null

  override fun attach(linker: Linker) {
    // The key carries the generic argument, so only a binding for IntroPresenter<IntroView>
    // matches.
    presenter = linker.requestBinding(
        "us.melrinex.ui.welcome.IntroPresenter<us.melrinex.ui.welcome.IntroView>",
        IntroViewImpl::class.java, javaClass.classLoader) as Binding<IntroPresenter<IntroView>>?
    supertype = linker.requestBinding(
        "members/us.melrinex.ui.base.AbstractFragmentView", IntroViewImpl::class.java,
        javaClass.classLoader, false, true) as Binding<AbstractFragmentView>?
  }

  override fun get(): IntroViewImpl {
    val result = IntroViewImpl()
    injectMembers(result)
    return result
  }

  override fun injectMembers(`object`: IntroViewImpl) {
    `object`.introPresenter = presenter!!.get()
    supertype!!.injectMembers(`object`)
  }
}
