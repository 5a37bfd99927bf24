/*
 * View contract for the Rush My Passport screen, whose one extra call shows the dialog.
 */
package us.melrinex.ui.rushmypassport

import us.melrinex.ui.base.View

interface RushMyPassportView : View{

  fun showDialog()
}
