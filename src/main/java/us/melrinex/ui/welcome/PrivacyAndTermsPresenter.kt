/*
 * Presenter contract for the terms screen, adding only the accept action.
 */
package us.melrinex.ui.welcome

import us.melrinex.ui.base.Presenter
import us.melrinex.ui.base.View

interface PrivacyAndTermsPresenter<T : View> : Presenter<T> {
  fun onAcceptClick()
}
