/*
 * Fragment for the intro screen: a swipeable pager with tab indicators, plus login and
 * registration buttons, driven by an injected IntroPresenter. Button taps go to the presenter,
 * which calls back through the IntroView methods to toggle buttons, open the login screen or show
 * the device integrity dialog. A successful result carrying that dialog's request code is passed
 * back to the presenter as onIntroSeen.
 */
package us.melrinex.ui.welcome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import us.melrinex.R
import us.melrinex.ui.base.AbstractFragmentView
import us.melrinex.util.PlayStore
import us.melrinex.util.setUpActivity

class IntroViewImpl : AbstractFragmentView(), IntroView {
  @BindView(R.id.intro_button_registration) lateinit var registrationButton: Button
  @BindView(R.id.intro_button_login) lateinit var loginButton: Button
  @BindView(R.id.intro_pager) lateinit var pager: ViewPager2
  @BindView(R.id.intro_tab_layout) lateinit var tabLayout: TabLayout

  @Inject lateinit var introPresenter: IntroPresenter<IntroView>

  @OnClick(R.id.intro_button_login) fun onUnlockClick() {
    presenter.onLoginClick()
  }

  @OnClick(R.id.intro_button_registration) fun onGetStartedClick() {
    presenter.onRegisterClick()
  }

  override fun getPresenter(): IntroPresenter<IntroView>
    = introPresenter

  override fun showProgress() {
    PlayStore.open(requireActivity(), "us.melrinex")
  }

  override fun showUnlockOption() {
    loginButton.visibility = View.VISIBLE
    registrationButton.visibility = View.GONE
  }

  override fun showRegisterOption() {
    loginButton.visibility = View.GONE
    registrationButton.visibility = View.VISIBLE
  }

  /**
   * Does nothing if the host is not a WelcomeActivity or the fragment is detached.
   */
  override fun showLoginScreen() {
    (activity as? WelcomeActivity)?.showLogin()
  }

  override fun showSafetyNetWarning() {
    parentFragmentManager.beginTransaction().run {
      add(DeviceIntegrityDialog.showForFragment(this@IntroViewImpl), "DEVICE_INTEGRITY_DIALOG")
      commit()
    }
  }

  override fun onCreateView(inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    // The pager and tabs are touched only after super returns, which is when they are expected to
    // be bound.
    val view = super.onCreateView(inflater, container, savedInstanceState)
    pager.adapter = IntroPagerAdapter(requireActivity())
    // attach needs the adapter already set, since it throws without one and creates one tab per
    // item.
    TabLayoutMediator(tabLayout, pager, ::configureTab).attach()
    // With the default coefficients, the title moves by half the page width times position and the
    // description by a full width: at width 1000 and position 0.5, that is 250 and 500 pixels.
    pager.setPageTransformer(IntroParallaxPageTransformer(viewLayers = pageLayers()))
    setUpActivity(requireActivity())
    return view
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onActivityResult(
      requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Both checks are needed: other requests or a cancelled dialog leave the intro unmarked.
    if (resultCode == Activity.RESULT_OK && requestCode == DeviceIntegrityDialog.REQUEST_CODE) {
      presenter.onIntroSeen()
    }
  }

  private fun pageLayers() = listOf(
      listOf(R.id.welcome_page_title),
      listOf(R.id.welcome_page_description)
  )

  private fun configureTab(tab: TabLayout.Tab, position: Int) {
    // No text or icon is set on the tabs
  }

  override fun getLayoutResId(): Int
    = R.layout.view_intro

  companion object {
    @JvmStatic fun newInstance(args: Bundle?): IntroViewImpl {
      return IntroViewImpl().apply {
        arguments = args
      }
    }
  }
}
