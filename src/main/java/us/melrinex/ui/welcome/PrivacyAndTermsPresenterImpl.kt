/*
 * Terms presenter that answers an accept tap by asking its view to show the intro; the context,
 * tracker and configuration are only passed on to AbstractPresenter.
 */
package us.melrinex.ui.welcome

import android.content.Context
import us.melrinex.BuildConfiguration
import us.melrinex.analytics.Tracker
import us.melrinex.ui.base.AbstractPresenter

class PrivacyAndTermsPresenterImpl(
    context: Context,
    eventTracker: Tracker,
    buildConfiguration: BuildConfiguration)
  : AbstractPresenter<PrivacyAndTermsView>(context, eventTracker, buildConfiguration),
    PrivacyAndTermsPresenter<PrivacyAndTermsView> {

  override fun onAcceptClick() = view.showIntro()
}
