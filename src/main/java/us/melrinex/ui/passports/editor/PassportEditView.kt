package us.melrinex.ui.passports.editor

import android.content.Intent
import java.util.Date
import us.melrinex.ui.base.View

interface PassportEditView : View {

    /**
     * NOT_SET marks that no sex has been chosen, separately from OTHER.
     */
    enum class Sex {
        MALE,
        FEMALE,
        OTHER,
        NOT_SET
    }

    fun clearErrors()

    fun setResultIntent(resultIntent: Intent)

    fun setPassportNumber(passportNumber: String)

    fun setBirthDate(birthDate: Date)

    fun setExpiryDate(expiryDate: Date)

    fun setFirstName(firstName: String)

    fun setLastName(lastName: String)

    fun setNationality(nationality: String)

    fun setIssuingCountry(issuingCountry: String)

    fun setPlaceOfBirth(placeOfBirth: String)

    fun setSex(sex: Sex)

    /**
     * Return types are non-null, so an empty text field must come back as an empty string rather
     * than null.
     */
    fun getPassportNumber(): String

    fun getFirstName(): String

    fun getLastName(): String

    fun getNationality(): String

    fun getBirthDate(): Date

    fun getExpiryDate(): Date

    /**
     * Null is not allowed here, so an unchosen sex is reported as NOT_SET.
     */
    fun getSex(): Sex

    fun getPlaceOfBirth(): String

    fun getIssuingCountry(): String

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
