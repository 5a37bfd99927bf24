/*
 * Presenter contract for the Rush My Passport screen, which adds only the apply-now action.
 */
package us.melrinex.ui.rushmypassport

import us.melrinex.ui.base.Presenter
import us.melrinex.ui.base.View

interface RushMyPassportPresenter<T: View> : Presenter<T> {
  fun onApplyNow()
}
