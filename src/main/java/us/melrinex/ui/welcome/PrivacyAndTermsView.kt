/*
 * View contract for the terms screen; the presenter calls showIntro after acceptance.
 */
package us.melrinex.ui.welcome

import us.melrinex.ui.base.View

interface PrivacyAndTermsView : View {
  fun showIntro()
}
