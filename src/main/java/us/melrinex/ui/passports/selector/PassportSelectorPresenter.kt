/*
 * Lists the actions the selector fragment forwards to its presenter: selection changes, a chosen
 * passport, and add, select and scan-prompt requests.
 */
package us.melrinex.ui.passports.selector

import us.melrinex.ui.base.Presenter
import us.melrinex.ui.base.View

interface PassportSelectorPresenter<T : View> : Presenter<T> {
    fun updateSelection(selectedPassportIds: ArrayList<String>)
    fun selectPassport(passportUuid: String)
    fun onAddClick()
    fun onSelectClick()
    fun onScanPromptRequested()
}
