/*
 * Contract that the passport editor presenter drives. Form values pass in both directions through
 * mutable properties. Separate calls toggle enablement, visibility and loading, flag each invalid
 * or missing field, report save and delete outcomes, and open the picker that matches each
 * presenter click handler.
 */
package us.melrinex.ui.passports.editor

import android.content.Intent
import java.util.Date
import us.melrinex.ui.base.View

interface PassportEditView : View {

    /**
     * NOT_SET lets the non-nullable sex property hold a value when no sex has been chosen.
     */
    enum class Sex {
        MALE,
        FEMALE,
        OTHER,
        NOT_SET
    }

    fun clearErrors()

    fun setResultIntent(resultIntent: Intent)

    /**
     * Text properties are non-null, so an empty text field must come back as an empty string rather
     * than null.
     */
    var passportNumber: String

    var givenName: String

    var surname: String

    var nationality: String

    /**
     * Dates are nullable, so an unset birth or expiry date is null.
     */
    var birthDate: Date?

    var expiryDate: Date?

    var sex: Sex

    var selfiePicturePath: String

    var issuingCountry: String

    fun setEnabled(enabled: Boolean)

    fun setVisible(visible: Boolean)

    fun hideErrors()

    fun showInvalidNumber()

    fun showInvalidBirthDate()

    fun showInvalidExpiryDate()

    fun showMissingFirstName()

    fun showMissingLastName()

    fun showMissingNationality()

    fun showMissingIssuingCountry()

    fun showMissingSex()

    fun setLoading(loading: Boolean)

    fun showSaveSuccess()

    fun showSaveError()

    fun showDeleteConfirm()

    fun showDeleteSuccess()

    fun showDeleteError()

    fun showBirthDatePicker()

    fun showExpiryDatePicker()

    fun showSexPicker()

    fun showNationalityPicker()

    fun showIssuingCountryPicker()

    fun showPassportTypePicker()

    fun showPlaceOfBirthPicker()

}
