/*
 * Lists what the presenter may ask of its screen: list setup and data, the add/select button swap,
 * the scan prompt and the editor.
 */
package us.melrinex.ui.passports.selector

import io.realm.OrderedRealmCollection

import us.melrinex.data.model.Passport
import us.melrinex.ui.base.View

interface PassportSelectorView : View {
    fun showPassports(passportRealmList: OrderedRealmCollection<Passport>)
    fun configureList(singleSelection: Boolean, onlyAllowUsaOrCan: Boolean)
    fun showScanPrompt()
    fun showAddButton()
    fun showSelectButton()
    fun openPassportEditor()
}
