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
import us.melrinex.util.TextViewUtil
import us.melrinex.util.clearError
import us.melrinex.util.emptyString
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
    lateinit var presenter: PassportEditPresenter<PassportEditView>

    @Inject
    @UtcTimeZone
    lateinit var utcTimeZone: TimeZone

    /**
     * This starts empty and is set from outside before a photo can be shown.
     */
    override var photoPath: String = String.emptyString()

    /**
     * The sex is kept here rather than read back from sexButton, because the button shows
     * localized text that cannot be mapped back to the enum.
     */
    private var currentSex = Sex.NOT_SET

    /**
     * All text getters return the current field content as typed. Uppercasing happens in the
     * after-text-changed handlers, not here.
     */
    override val passportNumber: String get() = passportNumberEditText.text.toString()

    override fun setPassportNumber(number: String) {
        passportNumberEditText.setText(number)
    }

    override val surname: String get() = surnameEditText.text.toString()

    override fun setSurname(surname: String) {
        surnameEditText.setText(surname)
    }

    override val givenName: String get() = givenNameEditText.text.toString()

    override fun setGivenName(givenName: String) {
        givenNameEditText.setText(givenName)
    }

    override val birthDate: Date? get() = dateOfBirthButton.date

    override fun setBirthDate(date: Date?) {
        dateOfBirthButton.setDateAndTimeZone(date, utcTimeZone)
    }

    override val expiryDate: Date? get() = dateOfExpirationButton.date

    override fun setExpiryDate(date: Date?) {
        dateOfExpirationButton.setDateAndTimeZone(date, utcTimeZone)
    }

    override val nationality: String get() = nationalityButton.text.toString()

    override fun setNationality(country: String) {
        nationalityButton.setText(country)
    }

    override val sex: Sex get() = currentSex

    override fun setSex(sex: Sex) {
        currentSex = sex
        sexButton.setText(
            when (sex) {
                Sex.MALE -> getString(R.string.sex_male)
                Sex.FEMALE -> getString(R.string.sex_female)
                Sex.OTHER -> getString(R.string.sex_other)
                // Empty text lets the TextInputLayout show its hint in place of a value.
                Sex.NOT_SET -> String.emptyString()
            }
        )
    }

    override val issuingCountry: String get() = issuingCountryButton.text.toString()

    override fun setIssuingCountry(country: String) {
        issuingCountryButton.setText(country)
    }

    /**
     * The base class receives the injected presenter through this override.
     */
    override fun providePresenter(): Presenter<PassportEditView> = presenter

    /**
     * Every bound field is touched only after super.onCreateView returns, so the date buttons must
     * be configured here and not earlier. Both buttons use the same UTC zone that setBirthDate and
     * setExpiryDate pass, so a chosen calendar day is not shifted by the device's offset.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        dateOfBirthButton.setTimeZone(utcTimeZone)
        dateOfBirthButton.setDateChangedListener { presenter.onDateOfBirthChanged() }
        dateOfExpirationButton.setTimeZone(utcTimeZone)
        dateOfExpirationButton.setDateChangedListener { presenter.onDateOfExpirationChanged() }
        return view
    }

    /**
     * Runs after each edit so that the passport number is kept in uppercase. The surname and given
     * name handlers below do the same for their fields.
     */
    @OnTextChanged(value = [R.id.passportNumberEditText], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    fun afterPassportTextChanged() {
        uppercaseEditText(passportNumberEditText)
    }

    @OnTextChanged(value = [R.id.surnameEditText], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    fun afterSurnameTextChanged() {
        uppercaseEditText(surnameEditText)
    }

    @OnTextChanged(value = [R.id.givenNameEditText], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    fun afterNameTextChanged() {
        uppercaseEditText(givenNameEditText)
    }

    /**
     * An EditText fires its text watchers on setText too, so setPassportNumber also reaches
     * onPassportNumberChanged, not only typing by the user.
     */
    @OnTextChanged(value = [R.id.passportNumberEditText], callback = OnTextChanged.Callback.TEXT_CHANGED)
    fun onPassportEditTextChanged() {
        presenter.onPassportNumberChanged()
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
            clearError(layout)
        }
    }

    @OnClick(R.id.cancelButton)
    fun onClickCancel() {
        // If the fragment is detached, activity is null and the cancel tap does nothing.
        activity?.onBackPressed()
    }

    @OnClick(R.id.doneButton)
    fun onClickDone() {
        presenter.handleDoneClicked()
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
                    setSex(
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
        presenter.handleCameraClicked()
    }

    @OnClick(R.id.scanButton)
    fun onClickScanPassport() {
        presenter.handleScanPassportClicked()
    }

    @OnClick(R.id.rushMyPassportBanner)
    fun onClickRushMyPassport() {
        presenter.handleRushMyPassportClicked()
    }

    /**
     * Only the alpha changes. The button stays clickable, and a click still reaches
     * onClickScanPassport whether or not scanning is enabled.
     */
    override fun setScanEnabled(enabled: Boolean) {
        scanButton.alpha = if (enabled) 1f else 0.5f
    }

    override fun showPassportNumberRequiredError() {
        showError(
            passportNumberTextInputLayout,
            getString(R.string.passport_view_error_required_text, getString(R.string.passport_edit_passport_number_hint))
        )
    }

    override fun showLastNameRequiredError() {
        showError(surnameTextInputLayout, getString(R.string.passport_view_error_required_text, getString(R.string.passport_edit_surname_hint)))
    }

    override fun showLastNameInvalidError() {
        showError(surnameTextInputLayout, getString(R.string.passport_view_error_invalid_inputs))
    }

    override fun showFirstNameRequiredError() {
        showError(givenNameTextInputLayout, getString(R.string.passport_view_error_required_text, getString(R.string.passport_edit_given_names_hint)))
    }

    override fun showFirstNameInvalidError() {
        showError(givenNameTextInputLayout, getString(R.string.passport_view_error_invalid_inputs))
    }

    override fun showDobRequiredError() {
        showError(
            dateOfBirthTextInputLayout,
            getString(R.string.passport_view_error_date_of_birth_text, getString(R.string.passport_edit_date_of_birth_hint))
        )
    }

    override fun showSexRequiredError() {
        showError(sexTextInputLayout, getString(R.string.passport_view_error_required_text, getString(R.string.passport_edit_sex_hint)))
    }

    override fun showNationalityRequiredError() {
        showError(nationalityTextInputLayout, getString(R.string.passport_view_error_required_text, getString(R.string.passport_edit_citizenship_hint)))
    }

    override fun showExpirationDateRequiredError() {
        showError(
            dateOfExpirationTextInputLayout,
            getString(R.string.passport_view_error_expiration_text, getString(R.string.passport_edit_date_of_expiration_hint))
        )
    }

    override fun showIssuingCountryRequiredError() {
        showError(issuingCountryTextInputLayout, getString(R.string.passport_view_error_required_text, getString(R.string.passport_edit_issuing_authority_hint)))
    }

    /**
     * photoPath must already hold the image path before this is called with showCamera false,
     * because the drawable is built from it.
     */
    override fun showSelfieImage(showCamera: Boolean) {
        // The plain selfie button and the image view swap visibility, so exactly one of them is
        // shown. hideSelfieImage reverses the swap.
        selfieButton.visibility = View.GONE
        selfieImageButton.visibility = View.VISIBLE
        if (showCamera) {
            selfieImageButton.showImageAndText(
                R.drawable.ic_passport_photo_camera, R.string.passport_view_take_photo
            )
        } else {
            selfieImageButton.showDrawable(
                DrawableUtil.createRoundedSquareDrawable(context, photoPath),
                R.string.passport_view_other_photo
            )
        }
    }

    override fun hideSelfieImage() {
        selfieButton.visibility = View.VISIBLE
        selfieImageButton.visibility = View.GONE
    }

    override fun showUsaOrCanDialog() {
        val dialog = UsaOrCanDialog.newInstance(true)
        // The target fragment lets the dialog deliver its Callback methods to this fragment.
        // Request code 0 is not read in this class.
        dialog.setTargetFragment(this, 0)
        dialog.show(parentFragmentManager, "scan_please_consider_dialog")
    }

    override fun showScanSuccessfulDialog() {
        ScanSuccessfulDialog.newInstance().show(parentFragmentManager, "scan_successful_dialog")
    }

    override fun showNotSupportedPassportDialog() {
        NotSupportedPassportDialog.newInstance().show(parentFragmentManager, "not_supported_passport")
    }

    override fun showPassportChangedDialog(expired: Boolean) {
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
        presenter.onConfirm()
    }

    /**
     * A dismissal is handled the same way as pressing Done, so validation and saving run again.
     */
    override fun onDismissed() {
        presenter.handleDoneClicked()
    }

    override fun onRetry() {
        presenter.onRetry()
    }

    override fun showPassportRenewDialog() {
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
        showExpirationDateRequiredError()
    }

    override fun showPassportExpiredBanner() {
        passportExpiryBanner.visibility = View.VISIBLE
        passportExpiryBanner.setText(R.string.passport_edit_expired_warning)
    }

    override fun showPassportExpiringBanner() {
        passportExpiryBanner.visibility = View.VISIBLE
        passportExpiryBanner.setText(R.string.passport_edit_expiring_warning)
    }

    override fun hidePassportExpiryBanner() {
        passportExpiryBanner.visibility = View.GONE
    }

    override fun showRushMyPassportBanner() {
        rushMyPassportBanner.visibility = View.VISIBLE
    }

    override fun hideRushMyPassportBanner() {
        rushMyPassportBanner.visibility = View.GONE
    }

    override fun showRushMyPassportDialog() {
        RushMyPassportDialog.newInstance().show(parentFragmentManager, "rush_my_passport_dialog")
    }

    fun onPassportUpdated() {
        presenter.onPassportUpdated()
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
