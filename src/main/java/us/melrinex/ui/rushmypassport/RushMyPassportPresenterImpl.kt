/*
 * Presenter for the Rush My Passport screen. It answers apply-now by asking the attached view to
 * show its dialog and does nothing else.
 */
package us.melrinex.ui.rushmypassport

import android.content.Context
import us.melrinex.BuildConfiguration
import us.melrinex.analytics.Tracker
import us.melrinex.ui.base.AbstractPresenter

class RushMyPassportPresenterImpl(context: Context, eventTracker: Tracker, buildConfiguration: BuildConfiguration) :
    AbstractPresenter<RushMyPassportView>(context, eventTracker, buildConfiguration), RushMyPassportPresenter<RushMyPassportView> {

  override fun onApplyNow() {
    getView().showDialog()
  }
}
