/*
 * Presenter contract for the passport editor: a handler for each field picker, plus scan, save and
 * delete actions.
 */
package us.melrinex.ui.passports.editor

import us.melrinex.ui.base.Presenter
import us.melrinex.ui.base.View

interface PassportEditPresenter<T : View> : Presenter<T> {

    fun onBirthDateClick()

    fun onExpiryDateClick()

    fun onSexClick()

    fun onNationalityClick()

    fun onIssuingCountryClick()

    fun onPassportTypeClick()

    fun onPlaceOfBirthClick()

    fun onScanClick()

    fun onSaveClick()

    fun onDeleteClick()
}
