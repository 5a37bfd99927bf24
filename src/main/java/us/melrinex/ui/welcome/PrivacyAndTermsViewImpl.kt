/*
 * Fragment showing the privacy statement with clickable web links and an accept button. The tap
 * goes to the injected presenter, which calls showIntro back to hand over to the hosting
 * WelcomeActivity.
 */
package us.melrinex.ui.welcome

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import us.melrinex.R
import us.melrinex.ui.base.AbstractFragmentView
import us.melrinex.util.setUpActivity

class PrivacyAndTermsViewImpl : AbstractFragmentView(), PrivacyAndTermsView {
  @BindView(R.id.terms_textView_privacy_statement) lateinit var tvPrivacyStatement: TextView
  /**
   * The getter is renamed on the JVM so it does not clash with the getPresenter override below.
   */
  @Inject @get:JvmName("getTermsPresenter") lateinit var presenter: PrivacyAndTermsPresenter<PrivacyAndTermsView>
  override fun getPresenter() = presenter

  @OnClick(R.id.terms_button_accept) fun onAcceptButtonClick() {
    presenter.onAcceptClick()
  }

  override fun showIntro() {
    // Unlike the intro screen, a missing or wrong host activity throws IllegalStateException
    // instead of being ignored.
    getActivity()
        ?.let { it as? WelcomeActivity }
        ?.showIntro()
        ?: throw IllegalStateException("invalid containing activity: ${activity}")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    linkPrivacyStatement()
    setUpActivity(requireActivity())
    return view
  }

  /**
   * Linkify turns web addresses into link spans, and LinkMovementMethod makes them respond to
   * taps.
   */
  private fun linkPrivacyStatement() {
    Linkify.addLinks(tvPrivacyStatement, Linkify.WEB_URLS)
    tvPrivacyStatement.movementMethod = LinkMovementMethod.getInstance()
  }

  override fun getLayoutResId(): Int
    = R.layout.view_terms

  companion object {
    @JvmStatic fun newInstance(): PrivacyAndTermsViewImpl {
      return PrivacyAndTermsViewImpl()
    }
  }
}
