package us.melrinex.ui.passports.editor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import butterknife.BindView
import butterknife.OnClick
import butterknife.OnFocusChange
import butterknife.OnTextChanged

import com.google.android.material.textfield.TextInputLayout

import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import us.melrinex.R
import us.melrinex.annotations.UtcTimeZone
import us.melrinex.ui.base.AbstractFragmentView
import us.melrinex.ui.base.Presenter
import us.melrinex.ui.dialog.NotSupportedPassportDialog
import us.melrinex.ui.dialog.PassportChangedDialog
import us.melrinex.ui.dialog.PassportRenewDialog
import us.melrinex.ui.dialog.RushMyPassportDialog
import us.melrinex.ui.dialog.ScanSuccessfulDialog
import us.melrinex.ui.dialog.UsaOrCanDialog
import us.melrinex.ui.iso3166.Iso3166Activity
import us.melrinex.ui.passports.editor.PassportEditView.Sex
import us.melrinex.ui.rushmypassport.RushMyPassportActivity
import us.melrinex.ui.widget.DateTimeButton
import us.melrinex.ui.widget.ImageOverlayTextView
import us.melrinex.util.DrawableUtil
import us.melrinex.util.EMPTY_STRING
import us.melrinex.util.TextViewUtil
import us.melrinex.util.clearError
import us.melrinex.util.showError
import us.melrinex.util.uppercaseEditText

class PassportEditViewImpl : AbstractFragmentView(), PassportChangedDialog.Callback, PassportRenewDialog.Callback, UsaOrCanDialog.Callback, PassportEditView {

    @BindView(R.id.surnameTextInputLayout)
    lateinit var surnameTextInputLayout: TextInputLayout

    @BindView(R.id.surnameEditText)
    lateinit var surnameEditText: EditText

    @BindView(R.id.givenNameTextInputLayout)
    lateinit var givenNameTextInputLayout: TextInputLayout

    @BindView(R.id.givenNameEditText)
    lateinit var givenNameEditText: EditText

    @BindView(R.id.dateOfExpirationButton)
    lateinit var dateOfExpirationButton: DateTimeButton

    @BindView(R.id.passportNumberTextInputLayout)
    lateinit var passportNumberTextInputLayout: TextInputLayout

    @BindView(R.id.nationalityTextInputLayout)
    lateinit var nationalityTextInputLayout: TextInputLayout

    @BindView(R.id.nationalityButton)
    lateinit var nationalityButton: EditText

    @BindView(R.id.issuingCountryTextInputLayout)
    lateinit var issuingCountryTextInputLayout: TextInputLayout

    @BindView(R.id.issuingCountryButton)
    lateinit var issuingCountryButton: EditText

    @BindView(R.id.dateOfBirthTextInputLayout)
    lateinit var dateOfBirthTextInputLayout: TextInputLayout

    @BindView(R.id.dateOfBirthButton)
    lateinit var dateOfBirthButton: DateTimeButton

    @BindView(R.id.dateOfExpirationTextInputLayout)
    lateinit var dateOfExpirationTextInputLayout: TextInputLayout

    @BindView(R.id.sexTextInputLayout)
    lateinit var sexTextInputLayout: TextInputLayout

    @BindView(R.id.sexButton)
    lateinit var sexButton: EditText

    @BindView(R.id.scrollView)
    lateinit var scrollView: ScrollView

    @BindView(R.id.passportExpiryBanner)
    lateinit var passportExpiryBanner: TextView

    @BindView(R.id.rushMyPassportBanner)
    lateinit var rushMyPassportBanner: View

    @BindView(R.id.passportNumberEditText)
    lateinit var passportNumberEditText: EditText

    @BindView(R.id.selfieButton)
    lateinit var selfieButton: ImageButton

    @BindView(R.id.selfieImageButton)
    lateinit var selfieImageButton: ImageOverlayTextView

    @BindView(R.id.scanButton)
    lateinit var scanButton: Button

    @Inject
    @get:JvmName("getEditPresenter") lateinit var presenter: PassportEditPresenter<PassportEditView>

    @Inject
    @UtcTimeZone
    lateinit var utcTimeZone: TimeZone

    /**
     * This starts empty and is set from outside before a photo can be shown.
     */
    override var selfiePicturePath: String = String.EMPTY_STRING

    /**
     * The sex is kept here rather than read back from sexButton, because the button shows
     * localized text that cannot be mapped back to the enum.
     */
    private var currentSex = Sex.NOT_SET

    /**
     * All text getters return the current field content as typed. Uppercasing happens in the
     * after-text-changed handlers, not here.
     */
    override var passportNumber: String get() = passportNumberEditText.text.toString()

        set(number) {
        passportNumberEditText.setText(number)
    }

    override var surname: String get() = surnameEditText.text.toString()

        set(surname) {
        surnameEditText.setText(surname)
    }

    override var givenName: String get() = givenNameEditText.text.toString()

        set(givenName) {
        givenNameEditText.setText(givenName)
    }

    override var birthDate: Date? get() = dateOfBirthButton.date

        set(date) {
        dateOfBirthButton.setDateAndTimeZone(date, utcTimeZone)
    }

    override var expiryDate: Date? get() = dateOfExpirationButton.date

        set(date) {
        dateOfExpirationButton.setDateAndTimeZone(date, utcTimeZone)
    }

    override var nationality: String get() = nationalityButton.text.toString()

        set(country) {
        nationalityButton.setText(country)
    }

    override var sex: Sex get() = currentSex

        set(sex) {
        currentSex = sex
        sexButton.setText(
            when (sex) {
                Sex.MALE -> getString(R.string.sex_male)
                Sex.FEMALE -> getString(R.string.sex_female)
                Sex.OTHER -> getString(R.string.sex_other)
                // Empty text lets the TextInputLayout show its hint in place of a value.
                Sex.NOT_SET -> String.EMPTY_STRING
            }
        )
    }

    override var issuingCountry: String get() = issuingCountryButton.text.toString()

        set(country) {
        issuingCountryButton.setText(country)
    }

    /**
     * The base class receives the injected presenter through this override.
     */
    override fun getPresenter(): Presenter<PassportEditView> = presenter

    /**
     * Every bound field is touched only after super.onCreateView returns, so the date buttons must
     * be configured here and not earlier. Both buttons use the same UTC zone that setBirthDate and
     * setExpiryDate pass, so a chosen calendar day is not shifted by the device's offset.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        dateOfBirthButton.setTimeZone(utcTimeZone)
        dateOfBirthButton.setDateChangedListener { presenter.onNationalityClick() }
        dateOfExpirationButton.setTimeZone(utcTimeZone)
        dateOfExpirationButton.setDateChangedListener { presenter.onSaveClick() }
        return view
    }

    /**
     * Runs after each edit so that the passport number is kept in uppercase. The surname and given
     * name handlers below do the same for their fields.
     */
    @OnTextChanged(value = [R.id.passportNumberEditText], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    fun afterPassportTextChanged() {
        passportNumberEditText.uppercaseEditText()
    }

    @OnTextChanged(value = [R.id.surnameEditText], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    fun afterSurnameTextChanged() {
        surnameEditText.uppercaseEditText()
    }

    @OnTextChanged(value = [R.id.givenNameEditText], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    fun afterNameTextChanged() {
        givenNameEditText.uppercaseEditText()
    }

    /**
     * An EditText fires its text watchers on setText too, so setPassportNumber also reaches
     * onPassportNumberChanged, not only typing by the user.
     */
    @OnTextChanged(value = [R.id.passportNumberEditText], callback = OnTextChanged.Callback.TEXT_CHANGED)
    fun onPassportEditTextChanged() {
        presenter.onIssuingCountryClick()
    }

    /**
     * The set covers all eight field layouts that the show...Error methods can mark.
     */
    override fun clearErrors() {
        for (layout in setOf(
            passportNumberTextInputLayout,
            surnameTextInputLayout,
            givenNameTextInputLayout,
            dateOfBirthTextInputLayout,
            dateOfExpirationTextInputLayout,
            sexTextInputLayout,
            nationalityTextInputLayout,
            issuingCountryTextInputLayout
        )) {
            layout.clearError()
        }
    }

    @OnClick(R.id.cancelButton)
    fun onClickCancel() {
        // If the fragment is detached, activity is null and the cancel tap does nothing.
        activity?.onBackPressed()
    }

    @OnClick(R.id.doneButton)
    fun onClickDone() {
        presenter.onDeleteClick()
    }

    @OnFocusChange(R.id.passportNumberEditText, R.id.surnameEditText, R.id.givenNameEditText)
    fun onEditableTextFieldFocusChange() {
        if (!passportNumberEditText.isFocused && !surnameEditText.isFocused && !givenNameEditText.isFocused) {
            TextViewUtil.hideKeyboard(requireActivity(), passportNumberEditText)
            setEditTextCursorVisible(false)
        } else {
            setEditTextCursorVisible(true)
        }
    }

    @OnClick(R.id.sexButton)
    fun onClickSex() {
        setEditTextCursorVisible(false)
        // The indices follow the order of R.array.sex_items: 0 male, 1 female, 2 other. -1 tells
        // setSingleChoiceItems to preselect nothing when the sex is NOT_SET.
        var selected = -1
        when (sex) {
            Sex.MALE -> selected = 0

            Sex.FEMALE -> selected = 1

            Sex.OTHER -> selected = 2

            Sex.NOT_SET -> selected = -1
        }
        // The dialog is only shown while the fragment has a context. Cancel leaves currentSex
        // unchanged. Pressing OK without choosing an item keeps -1, which maps back to NOT_SET.
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(getString(R.string.passport_edit_sex_hint))
                .setSingleChoiceItems(R.array.sex_items, selected) { dialogInterface, i ->
                    selected = i
                }
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.OK) { dialogInterface, i ->
                    sex = (
                        when (selected) {
                            0 -> Sex.MALE
                            1 -> Sex.FEMALE
                            2 -> Sex.OTHER
                            else -> Sex.NOT_SET
                        }
                    )
                }
                .create()
                .show()
        }
    }

    // 400: request code of the nationality picker
    @OnClick(R.id.nationalityButton)
    fun onClickNationality() {
        setEditTextCursorVisible(false)
        startActivityForResult(
            Iso3166Activity.newIntent(
                context,
                R.string.passport_edit_field_nationality, Iso3166Activity.Type.COUNTRY
            ), 400
        )
    }

    // 401: request code of the issuing country picker
    @OnClick(R.id.issuingCountryButton)
    fun onClickIssuingCountry() {
        setEditTextCursorVisible(false)
        startActivityForResult(
            Iso3166Activity.newIntent(
                context,
                R.string.passport_edit_field_issuing_country, Iso3166Activity.Type.COUNTRY
            ), 401
        )
    }

    @OnClick(R.id.dateOfBirthButton)
    fun onClickDateOfBirth() {
        setEditTextCursorVisible(false)
        dateOfBirthButton.showPicker()
    }

    @OnClick(R.id.dateOfExpirationButton)
    fun onClickDateOfExpiration() {
        setEditTextCursorVisible(false)
        dateOfExpirationButton.showPicker()
    }

    @OnClick(R.id.cameraButton)
    fun cameraButtonOnClick() {
        presenter.onBirthDateClick()
    }

    @OnClick(R.id.scanButton)
    fun onClickScanPassport() {
        presenter.onExpiryDateClick()
    }

    @OnClick(R.id.rushMyPassportBanner)
    fun onClickRushMyPassport() {
        presenter.onSexClick()
    }

    /**
     * Only the alpha changes. The button stays clickable, and a click still reaches
     * onClickScanPassport whether or not scanning is enabled.
     */
    override fun setLoading(enabled: Boolean) {
        scanButton.alpha = if (enabled) 1f else 0.5f
    }

    override fun hideErrors() {
        passportNumberTextInputLayout.showError(
            getString(R.string.passport_view_error_required_text, getString(R.string.passport_edit_passport_number_hint))
        )
    }

    override fun showInvalidNumber() {
        surnameTextInputLayout.showError(getString(R.string.passport_view_error_required_text, getString(R.string.passport_edit_surname_hint)))
    }

    override fun showInvalidBirthDate() {
        surnameTextInputLayout.showError(getString(R.string.passport_view_error_invalid_inputs))
    }

    override fun showInvalidExpiryDate() {
        givenNameTextInputLayout.showError(getString(R.string.passport_view_error_required_text, getString(R.string.passport_edit_given_names_hint)))
    }

    override fun showMissingFirstName() {
        givenNameTextInputLayout.showError(getString(R.string.passport_view_error_invalid_inputs))
    }

    override fun showMissingLastName() {
        dateOfBirthTextInputLayout.showError(
            getString(R.string.passport_view_error_date_of_birth_text, getString(R.string.passport_edit_date_of_birth_hint))
        )
    }

    override fun showMissingNationality() {
        sexTextInputLayout.showError(getString(R.string.passport_view_error_required_text, getString(R.string.passport_edit_sex_hint)))
    }

    override fun showMissingIssuingCountry() {
        nationalityTextInputLayout.showError(getString(R.string.passport_view_error_required_text, getString(R.string.passport_edit_citizenship_hint)))
    }

    override fun showMissingSex() {
        dateOfExpirationTextInputLayout.showError(
            getString(R.string.passport_view_error_expiration_text, getString(R.string.passport_edit_date_of_expiration_hint))
        )
    }

    override fun showSaveSuccess() {
        issuingCountryTextInputLayout.showError(getString(R.string.passport_view_error_required_text, getString(R.string.passport_edit_issuing_authority_hint)))
    }

    /**
     * selfiePicturePath must already hold the image path before this is called with showCamera false,
     * because the drawable is built from it.
     */
    override fun setEnabled(showCamera: Boolean) {
        // The plain selfie button and the image view swap visibility, so exactly one of them is
        // shown. showSaveError reverses the swap.
        selfieButton.visibility = View.GONE
        selfieImageButton.visibility = View.VISIBLE
        if (showCamera) {
            selfieImageButton.showImageAndText(
                R.drawable.ic_passport_photo_camera, R.string.passport_view_take_photo
            )
        } else {
            selfieImageButton.showDrawable(
                DrawableUtil.createRoundedSquareDrawable(context, selfiePicturePath),
                R.string.passport_view_other_photo
            )
        }
    }

    override fun showSaveError() {
        selfieButton.visibility = View.VISIBLE
        selfieImageButton.visibility = View.GONE
    }

    override fun showDeleteConfirm() {
        val dialog = UsaOrCanDialog.newInstance(true)
        // The target fragment lets the dialog deliver its Callback methods to this fragment.
        // Request code 0 is not read in this class.
        dialog.setTargetFragment(this, 0)
        dialog.show(parentFragmentManager, "scan_please_consider_dialog")
    }

    override fun showDeleteSuccess() {
        ScanSuccessfulDialog.newInstance().show(parentFragmentManager, "scan_successful_dialog")
    }

    override fun showDeleteError() {
        NotSupportedPassportDialog.newInstance().show(parentFragmentManager, "not_supported_passport")
    }

    override fun setVisible(expired: Boolean) {
        val dialog = PassportChangedDialog.newInstance(
            if (expired) {
                R.string.passport_changed_message_expired
            } else {
                R.string.passport_changed_message
            }
        )
        // PassportChangedDialog reports back through PassportChangedDialog.Callback, which this
        // fragment implements. The expired flag only chooses the message.
        dialog.setTargetFragment(this, 0)
        dialog.show(parentFragmentManager, "passport_changed_dialog")
    }

    override fun setResultIntent(intent: Intent) {
        finishWithResult(intent)
    }

    override fun onConfirm() {
        presenter.onPlaceOfBirthClick()
    }

    /**
     * A dismissal is handled the same way as pressing Done, so validation and saving run again.
     */
    override fun onDismissed() {
        presenter.onDeleteClick()
    }

    override fun onRetry() {
        presenter.onPassportTypeClick()
    }

    override fun showBirthDatePicker() {
        val dialog = PassportRenewDialog.newInstance()
        dialog.setTargetFragment(this, 0)
        dialog.show(parentFragmentManager, "passport_renew_dialog")
    }

    /**
     * Choosing to renew later opens the RushMyPassport screen rather than editing the passport.
     */
    override fun onRenewLater() {
        startActivity(RushMyPassportActivity.createIntent(requireContext()))
    }

    /**
     * Marks the expiry field with the expiration error so that the user enters the renewed
     * passport's date.
     */
    override fun onRenewNow() {
        showMissingSex()
    }

    override fun showExpiryDatePicker() {
        passportExpiryBanner.visibility = View.VISIBLE
        passportExpiryBanner.setText(R.string.passport_edit_expired_warning)
    }

    override fun showSexPicker() {
        passportExpiryBanner.visibility = View.VISIBLE
        passportExpiryBanner.setText(R.string.passport_edit_expiring_warning)
    }

    override fun showNationalityPicker() {
        passportExpiryBanner.visibility = View.GONE
    }

    override fun showIssuingCountryPicker() {
        rushMyPassportBanner.visibility = View.VISIBLE
    }

    override fun showPassportTypePicker() {
        rushMyPassportBanner.visibility = View.GONE
    }

    override fun showPlaceOfBirthPicker() {
        RushMyPassportDialog.newInstance().show(parentFragmentManager, "rush_my_passport_dialog")
    }

    fun onBackPressed() {
        presenter.onScanClick()
    }

    /**
     * Used before opening a picker or dialog so that no text field shows a blinking cursor while a
     * non-text field is being edited.
     */
    private fun setEditTextCursorVisible(isVisible: Boolean) {
        for (editText in setOf(
            passportNumberEditText,
            surnameEditText,
            givenNameEditText
        )) {
            editText.isCursorVisible = isVisible
        }
    }

    override fun getLayoutResId(): Int = R.layout.view_passport_edit

    companion object {
        /**
         * The instance is created without arguments. All field values arrive later through the
         * setters.
         */
        fun create(): PassportEditViewImpl {
            return PassportEditViewImpl()
        }
    }
}
