/*
 * Drives the passport editor screen. On attach it either loads a stored passport by the
 * "passport_id" in the saved Bundle or launches the document scanner. Every activity result is
 * routed by request code to the scanner, country picker, camera or register handling. Field values
 * live in the view, and the presenter reads them back to validate, check expiry and detect
 * changes, then copies them into a Realm Passport inside a transaction when saving. passportUuid
 * links the screen to one record, and selfieLastModified is set only when a new selfie is picked.
 * Whether storage is ready decides if saving goes straight to Realm or first through the register
 * screen.
 */
package us.melrinex.ui.passports.editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.dorlatro.scanner.sdk.DocumentScannerActivity
import com.dorlatro.scanner.sdk.manager.ScannerManager
import com.dorlatro.scanner.sdk.manager.ScannerRequirements
import com.dorlatro.scanner.sdk.model.Result
import com.dorlatro.scanner.sdk.model.Sex
import io.realm.Realm
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import timber.log.Timber
import us.melrinex.BuildConfiguration
import us.melrinex.R
import us.melrinex.analytics.Tracker
import us.melrinex.data.CryptographyHelper
import us.melrinex.data.FileManager
import us.melrinex.data.MpPlusValidator
import us.melrinex.data.RealmFileManager
import us.melrinex.data.RealmProvider
import us.melrinex.data.RealmRepository
import us.melrinex.data.Types
import us.melrinex.data.model.CountryCodeRepository
import us.melrinex.data.model.Passport
import us.melrinex.data.model.PassportRepository
import us.melrinex.ktx.sha256Base64
import us.melrinex.ui.base.AbstractRealmPresenter
import us.melrinex.ui.benefit.BenefitActivity
import us.melrinex.ui.register.RegisterActivity
import us.melrinex.util.RealmUtil
import us.melrinex.util.EMPTY_STRING
import us.melrinex.util.SelfieManager
import us.melrinex.util.isInFuture
import us.melrinex.util.isInPast

/**
 * buildConfiguration and realmPath are only handed to AbstractRealmPresenter and are not kept as
 * properties here.
 */
class PassportEditPresenterImpl constructor(
        private val appContext: Context,
        private val eventTracker: Tracker,
        buildConfiguration: BuildConfiguration,
        private val cryptographyHelper: CryptographyHelper,
        realmPath: File,
        private val realmRepository: RealmRepository,
        private val realmProvider: RealmProvider,
        private val realmFileManager: RealmFileManager,
        private val scannerManager: ScannerManager,
        private val scannerRequirements: ScannerRequirements,
        private val mpPlusValidator: MpPlusValidator,
        private val fileManager: FileManager,
        private val selfieManager: SelfieManager)
    : AbstractRealmPresenter<PassportEditView>(
        appContext,
        eventTracker,
        buildConfiguration,
        cryptographyHelper,
        realmPath,
        realmRepository
),
        PassportEditPresenter<PassportEditView>,
        SelfieManager.Callback {

    // Saved and restored by PassportEditPresenterImpl$$StateSaver.
    var selfieLastModified: Date? = null
    /**
     * Empty until loadPassport or savePassport sets it. While it is empty, savePassport creates a
     * new record and onScanClick stays on screen after setVisible(false).
     */
    var passportUuid: String = String.EMPTY_STRING

    override fun attach(view: PassportEditView, state: Bundle?) {
        super.attach(view, state)

        selfieManager.initialize(
                view,
                eventTracker,
                buildConfiguration,
                realmRepository,
                fileManager,
                this)

        // A Bundle holding "passport_id" means an existing record is edited. A null state or a
        // missing key starts a fresh scan instead.
        if (state?.getString("passport_id") != null) {
            loadPassport(passportUuid = state.getString("passport_id")!!)
        } else {
            // Request 300 marks the first scan: cancelling it finishes the editor, while
            // cancelling a rescan (301) leaves the form open.
            launchScanner(requestCode = 300)
        }
    }

    override fun start() {
        super.start()

        eventTracker.trackItemView("add_passport")

        // The flag handed to setLoading is whether the purchased SKU is present.
        val shouldDisplayApproxDateTooltip = isValidated()
        view.setLoading(shouldDisplayApproxDateTooltip)
    }

    /**
     * When this is false, launchScanner does nothing and onExpiryDateClick opens the benefit page
     * instead of scanning.
     */
    private fun isValidated(): Boolean {
        return mpPlusValidator.hasPurchasedSku()
    }

    /**
     * Codes handled here: 200 register, 400 and 401 country pickers, 100 camera, 300 and 301
     * scanner, 302 benefit page. Any other code goes to the base presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            200 -> {
                if (resultCode == Activity.RESULT_OK) {
                    savePassport()
                }
            }
            400 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.getStringExtra("iso3166_code")?.let { code -> onNationalityChanged(code = code) }
                }
            }
            401 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.getStringExtra("iso3166_code")?.let { code -> onAuthorityChanged(code = code) }
                }
            }
            100 -> {
                selfieManager.onCameraResult(requestCode, resultCode, data)
            }
            300,
            301 -> {
                // 0 equals Activity.RESULT_CANCELED. The scanner also answers with the custom
                // codes 100 (MRZ found) and 101 (manual entry).
                if (resultCode == 0) {
                    if (requestCode == 300) {
                        eventTracker.trackCategoryEvent("scanner", "scanner_dismissed")
                        view.finishActivity()
                    }

                } else if (resultCode == 100) {
                    // A missing "mrz" extra is only logged, and the form keeps its current values.
                    val scanResult = data?.getParcelableExtra<Result>("mrz")

                    if (scanResult != null) {
                        eventTracker.trackCategoryEvent("scanner", "scanner_parser_mrz_found")
                        fillFromMrz(scanResult)
                    } else {
                        Timber.d("Result mrz object is null")
                    }

                } else if (resultCode == 101) {
                    // Manual entry leaves every field untouched; only the event is tracked.
                    eventTracker.trackCategoryEvent("scanner", "scanner_manual_entry")
                }
            }
            302 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Once the benefit page returns OK, a rescan is attempted, and launchScanner
                    // still re-checks isValidated before launching.
                    launchScanner(requestCode = 301)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Opens the selfie camera for the current passportUuid, passing an empty path when the view is
     * gone. Results with request 100 are passed to selfieManager.onCameraResult, which reports
     * back through onSelfieSelected.
     */
    override fun onBirthDateClick() {
        selfieManager.startCamera(passportUuid, view?.selfiePicturePath ?: String.EMPTY_STRING)
    }

    /**
     * An unsupported device gets a toast. A purchased SKU rescans with 301. Otherwise page 2 of
     * the benefit screen opens with 302, and its OK result triggers the rescan.
     */
    override fun onExpiryDateClick() {
        if (scannerManager.isSupported()) {
            if (isValidated()) {
                launchScanner(requestCode = 301)
            } else {
                val intent = BenefitActivity.createIntentForPage(appContext, 2)
                view.launchForResult(intent, 302)
            }
        } else {
            view.showLongToast(R.string.passport_scanner_not_supported)
        }
    }

    override fun onSexClick() {
        eventTracker.trackCategoryEvent("rush_my_passport", "rmp_banner")
        view.showPlaceOfBirthPicker()
    }

    /**
     * Only clears errors and reruns checkExpiry, which shows pickers; nothing is saved here.
     */
    override fun onSaveClick() {
        view.clearErrors()
        checkExpiry()
    }

    override fun onNationalityClick() {
        view.clearErrors()
    }

    override fun onIssuingCountryClick() {
        view.clearErrors()
    }

    /**
     * Proceeds to submitPassport only when validateFields passes every check.
     */
    override fun onDeleteClick() {
        onSubmitRequested()
    }

    /**
     * Before leaving, deletes a selfie file that canSave reports as not belonging to a stored
     * record, so a picture from this session is not left on disk.
     */
    override fun onPassportTypeClick() {
        if (canSave()) {
            fileManager.deleteFile(view.selfiePicturePath)
        }

        view.finishActivity()
        view.overrideTransition(2130772013, 2130771997)
    }

    /**
     * Example: the stored record has a.jpg and the view shows b.jpg, giving true. The view shows
     * a.jpg, giving false. An empty view path gives false. When storage is not ready, any
     * non-empty path counts as unsaved.
     */
    private fun canSave(): Boolean {
        if (view.selfiePicturePath.isEmpty()) {
            return false
        }

        if (!isStorageReady()) {
            return true
        }

        val passport = realmRepository.findPassport(passportUuid)
        return passport != null && view.selfiePicturePath != passport.selfiePicturePath
    }

    override fun onPlaceOfBirthClick() {
        validateAndContinue()
    }

    override fun onScanClick() {
        // The screen closes directly only when all nine checks describe an untouched form: no
        // number, names, countries, sex or selfie, no past birth date and no future expiry.
        val shouldReturnToPreviousScreen = isNumberEmpty()
                && isSurnameEmpty()
                && isGivenNameEmpty()
                && !hasInvalidIssueDate()
                && isSexNotSet()
                && isIssuingCountryMissing()
                && !isExpired()
                && isNationalityMissing()
                && isSelfieMissing()

        if (!shouldReturnToPreviousScreen) {
            // isDuplicate is true when no stored record matches the form. An edited record that
            // differs calls setVisible(true) and stays. A new record calls setVisible(false) and
            // stays. An unchanged existing record falls through and finishes.
            if (passportUuid.isNotEmpty() && isDuplicate()) {
                view.setVisible(true)
                return
            }

            if (passportUuid.isEmpty()) {
                view.setVisible(false)
                return
            }
        }

        view.finishActivity()
        view.overrideTransition(2130772013, 2130771997)
    }

    /**
     * Stamping selfieLastModified makes the next savePassport set the record's updated time to
     * this moment.
     */
    override fun onSelfieSelected(selfiePicturePath: String) {
        showSelfie(path = selfiePicturePath)
        selfieLastModified = Date()
    }

    /**
     * Without the purchased SKU nothing happens. On an unsupported device only the event is
     * tracked, so with request 300 the editor stays open with an empty form.
     */
    private fun launchScanner(requestCode: Int) {
        if (isValidated()) {
            Timber.v("Brand: %s, Model: %s", Build.BRAND, Build.MODEL)
            if (scannerManager.isSupported()) {
                eventTracker.trackCategoryEvent("scanner", "scanner_supported")
                val intent = DocumentScannerActivity.createIntent(appContext, scannerRequirements)
                view.launchForResult(intent, requestCode)

                eventTracker.trackCategoryEvent("scanner", "scanner_launch")
            } else {
                eventTracker.trackCategoryEvent("scanner", "scanner_not_supported")
            }
        }
    }

    private fun onSubmitRequested() {
        if (validateFields()) {
            submitPassport()
        }
    }

    /**
     * isCountrySupported is true when a country is missing or is neither USA nor CAN. In that case
     * the confirm dialog is shown instead of continuing.
     */
    private fun submitPassport() {
        if (isCountrySupported()) {
            view.showDeleteConfirm()
        } else {
            validateAndContinue()
        }
    }

    /**
     * Requires a stored record for this uuid, because the !! throws when it is absent. toSex
     * throws for a stored sex outside 0 to 2.
     */
    private fun loadPassport(passportUuid: String) {
        this.passportUuid = passportUuid
        val passport = realmRepository.findPassport(passportUuid)!!
        view.passportNumber = passport.number
        view.surname = passport.surname
        view.givenName = passport.givenName
        view.birthDate = passport.birthdate
        view.expiryDate = passport.expirationDate
        view.sex = toSex(passport.sex)
        view.nationality = passport.nationality.code
        view.issuingCountry = passport.authority.code

        val selfiePicturePath = passport.selfiePicturePath
        // Whether the selfie control is enabled comes from isUpdatedOverYearBefore, evaluated for
        // today's UTC date.
        val isUpdatedOverAYearAgo = passport.isUpdatedOverYearBefore(LocalDate.now(ZoneOffset.UTC))

        showSelfie(path = selfiePicturePath, enabled = isUpdatedOverAYearAgo)
        checkExpiry()
    }

    /**
     * Continues to register or save when storage is not ready or when the form differs from every
     * stored record. An unchanged record just finishes.
     */
    private fun validateAndContinue() {
        if (!isStorageReady() || isDuplicate()) {
            continueToRegister()
        } else {
            view.finishActivity()
        }
    }

    /**
     * Without storage, the register screen opens with request 200, and its RESULT_OK calls
     * savePassport from onActivityResult.
     */
    private fun continueToRegister() {
        if (!isStorageReady()) {
            val intent = Intent(appContext, RegisterActivity::class.java)
            view.launchForResult(intent, 200)
            view.overrideTransition(2130772023, 2130771996)
        } else {
            savePassport()
        }
    }

    /**
     * Refuses to save unless the selfie file exists. Finding or creating the record and copying
     * the fields happen in one Realm transaction.
     */
    private fun savePassport() {
        if (!fileManager.fileExists(view.selfiePicturePath)) {
            Timber.d("Cannot save a passport without a selfie picture!")
            return
        }

        eventTracker.trackCategoryEvent("passport", "passport_save")

        realmProvider.executeTransaction(appContext) { realm ->

            var passport: Passport? = null

            // When editing an existing passport, passportUuid has been set.
            if (passportUuid.isNotEmpty()) {
                // Retrieve the original record.
                passport = PassportRepository.findByUuid(realm, passportUuid)
            }

            // If the record to be edited was not found, or this is a new passport, create a new entry.
            if (passport == null) {
                passport = PassportRepository.createPassport(realm)
            }

            if (passport != null) {
                // Reassigned so that a newly created record is used for later saves and for the
                // result Intent.
                passportUuid = passport.uuid

                if (selfieLastModified != null) {
                    // Don't update the time stamp for unchanged selfies.
                    passport.setUpdatedAt(selfieLastModified!!)
                }

                // A replaced selfie's old file is deleted before copyFieldsTo overwrites the
                // stored path.
                if (view.selfiePicturePath != passport.selfiePicturePath) {
                    deleteSelfie(passport.selfiePicturePath)
                }

                copyFieldsTo(realm, passport)
                Timber.d("Saving passport with uuid = %s", passport.uuid)

                val data = Intent()
                // The result carries a one-element list of uuids under "passport_uuids".
                data.putExtra("passport_uuids", arrayListOf(passportUuid))

                view.showLongToast(R.string.passport_saved)
                view.setResultIntent(data)
            }
        }
    }

    /**
     * Example: nationality USA with issuing country CAN gives false. Any other country, or a
     * missing one, gives true.
     */
    private fun isCountrySupported(): Boolean {
        if (isIssuingCountryMissing() || isNationalityMissing()) {
            return true
        }

        return (!allowedCountries.contains(Types.Country.fromCode(view.nationality))
                || !allowedCountries.contains(Types.Country.fromCode(view.issuingCountry)))
    }

    private fun isUsaPassport(): Boolean {
        return view.nationality == Types.Country.USA.code
    }

    /**
     * Checks run in a fixed order. The first failing check calls the view method beside it and
     * returns false. True is returned only when all eleven checks pass.
     */
    private fun validateFields(): Boolean {
        if (isNumberEmpty()) {
            view.hideErrors()
        } else if (isSurnameEmpty()) {
            view.showInvalidNumber()
        } else if (isSurnameInvalid()) {
            view.showInvalidBirthDate()
        } else if (isGivenNameEmpty()) {
            view.showInvalidExpiryDate()
        } else if (isGivenNameInvalid()) {
            view.showMissingFirstName()
        } else if (!hasInvalidIssueDate()) {
            view.showMissingLastName()
        } else if (isSexNotSet()) {
            view.showMissingNationality()
        } else if (isIssuingCountryMissing()) {
            view.showMissingIssuingCountry()
        } else if (!isExpired()) {
            view.showMissingSex()

            if (isUsaPassport()) {
                view.showBirthDatePicker()
            }
        } else if (isNationalityMissing()) {
            view.showSaveSuccess()
        } else if (isSelfieMissing()) {
            view.showLongToast(R.string.passport_selfie_required)
        } else {
            return true
        }

        return false
    }

    /**
     * True only for a non-null expiry date that isInFuture accepts. validateFields treats false as
     * a failure.
     */
    private fun isExpired(): Boolean {
        return view.expiryDate != null && view.expiryDate!!.isInFuture()
    }

    /**
     * True only for a non-null birth date that isInPast accepts.
     */
    private fun hasInvalidIssueDate(): Boolean {
        return view.birthDate != null && view.birthDate!!.isInPast()
    }

    /**
     * Non-passport documents trigger showDeleteError. Scans whose citizenship or issuing country
     * code is null or missing from countryNames are dropped with a log. Text fields fall back to
     * empty strings. Dates are written only when present and valid, so an invalid date keeps the
     * previous value.
     */
    private fun fillFromMrz(result: Result) {
        if (result.type != Result.Type.PASSPORT) {
            view.showDeleteError()
            return
        }

        eventTracker.trackCategoryEvent("passport", "passport_new_mrz")

        val passport = result.passport
        val hasKnownCountries = countryNames.contains(passport.citizenshipCountry?.code)
                && countryNames.contains(passport.issuingCountry?.code)

        if (!hasKnownCountries) {
            Timber.d("Scanned issuing country %s or nationality %s not supported",
                    passport.citizenshipCountry?.code, passport.issuingCountry?.code)
            return
        }

        view.passportNumber = passport.documentNumber ?: ""
        view.surname = passport.lastName ?: ""
        view.givenName = passport.firstName ?: ""

        val birthDate = passport.dateOfBirth
        if (birthDate != null && birthDate.isValid) {
            view.birthDate = birthDate.date
        }

        val expiryDate = passport.dateOfExpiry
        if (expiryDate != null && expiryDate.isValid) {
            view.expiryDate = expiryDate.date
        }

        view.sex = fromMrzSex(passport.sex)
        view.nationality = passport.citizenshipCountry?.code ?: ""
        view.issuingCountry = passport.issuingCountry?.code ?: ""
        view.showDeleteSuccess()
    }

    /**
     * Must run inside a transaction, because country codes become CountryCode records from the
     * same realm. Dates pass through RealmUtil.clampDate, and sex is stored as its enum ordinal,
     * which toSex reads back.
     */
    private fun copyFieldsTo(realm: Realm, passport: Passport) {
        passport.number = view.passportNumber
        passport.surname = view.surname
        passport.givenName = view.givenName
        passport.birthdate = RealmUtil.clampDate(view.birthDate)
        passport.sex = view.sex.ordinal
        passport.nationality = CountryCodeRepository.findOrCreate(realm, view.nationality)
        passport.expirationDate = RealmUtil.clampDate(view.expiryDate)
        passport.authority = CountryCodeRepository.findOrCreate(realm, view.issuingCountry)
        passport.selfiePicturePath = view.selfiePicturePath

        // The national id is sha256Base64 applied to the selfie path string, and it is set only
        // when a path exists.
        if (passport.selfiePicturePath.isNotEmpty()) {
            passport.setNationalId(passport.selfiePicturePath.sha256Base64())
        }
    }

    private fun onNationalityChanged(code: String) {
        view.nationality = code
        checkExpiry()
    }

    private fun onAuthorityChanged(code: String) {
        view.issuingCountry = code
    }

    /**
     * enabled defaults to false. An empty path, or a path with no file on disk, calls
     * showSaveError instead.
     */
    private fun showSelfie(path: String, enabled: Boolean = false) {
        Timber.d("Show a selfie with path: $path")
        view.selfiePicturePath = path

        if (path.isNotEmpty() && fileManager.fileExists(path)) {
            view.setEnabled(enabled)
        } else {
            view.showSaveError()
        }
    }

    /**
     * A failed delete is only logged, and saving goes on either way.
     */
    private fun deleteSelfie(path: String) {
        if (fileManager.deleteFile(path)) {
            Timber.d("Selfie deleted %s", path)
        } else {
            Timber.i("Selfie delete failed %s", path)
        }
    }

    /**
     * Both conditions must hold; otherwise continueToRegister opens the register screen before
     * anything is saved.
     */
    private fun isStorageReady(): Boolean {
        return cryptographyHelper.isInitialized() && realmFileManager.databaseExists()
    }

    /**
     * Copies the form into an unmanaged Passport inside a transaction on a separately opened
     * realm. Returns true when existsMatching finds no stored match. The finally block closes the
     * realm even if the transaction throws.
     */
    private fun isDuplicate(): Boolean {
        var duplicate = false

        val realm = realmProvider.openRealm(appContext)
        try {
            realm.executeTransaction {
                val passport = Passport()
                copyFieldsTo(realm, passport)
                duplicate = !PassportRepository.existsMatching(realm, passport)
            }
        } finally {
            realmProvider.closeRealm(appContext)
        }

        return duplicate
    }

    private fun isNumberEmpty(): Boolean {
        return view.passportNumber.isEmpty()
    }

    private fun isSurnameEmpty(): Boolean {
        return view.surname.isEmpty()
    }

    private fun isSurnameInvalid(): Boolean {
        return !matchesName(view.surname)
    }

    private fun isGivenNameEmpty(): Boolean {
        return view.givenName.isEmpty()
    }

    private fun isGivenNameInvalid(): Boolean {
        return !matchesName(view.givenName)
    }

    private fun isSexNotSet(): Boolean {
        return view.sex == PassportEditView.Sex.NOT_SET
    }

    /**
     * Reads view.nationality; an empty value or the UNKNOWN code counts as missing.
     */
    private fun isIssuingCountryMissing(): Boolean {
        return view.nationality.isEmpty()
                || view.nationality == Types.Country.UNKNOWN.code
    }

    /**
     * Reads view.issuingCountry; an empty value or the UNKNOWN code counts as missing.
     */
    private fun isNationalityMissing(): Boolean {
        return view.issuingCountry.isEmpty()
                || view.issuingCountry == Types.Country.UNKNOWN.code
    }

    private fun isSelfieMissing(): Boolean {
        return view.selfiePicturePath.isEmpty()
    }

    /**
     * Any stored value other than 0, 1 or 2 throws IllegalStateException.
     */
    private fun toSex(i: Int): PassportEditView.Sex {
        return when (i) {
            0 -> PassportEditView.Sex.MALE
            1 -> PassportEditView.Sex.FEMALE
            2 -> PassportEditView.Sex.OTHER
            else -> throw IllegalStateException()
        }
    }

    /**
     * A null sex, or one that is none of male, female or unknown, maps to NOT_SET, which
     * isSexNotSet rejects.
     */
    private fun fromMrzSex(sex: Sex?): PassportEditView.Sex {
        return when {
            sex == null -> PassportEditView.Sex.NOT_SET
            sex.isMale -> PassportEditView.Sex.MALE
            sex.isFemale -> PassportEditView.Sex.FEMALE
            sex.isUnknown -> PassportEditView.Sex.OTHER
            else -> PassportEditView.Sex.NOT_SET
        }
    }

    /**
     * Allows only ASCII letters, space, hyphen and dot. An empty string also matches, so emptiness
     * is checked separately.
     */
    private fun matchesName(name: String): Boolean {
        return Regex("^[A-Za-z \\-.]*\$").matches(name)
    }

    /**
     * Does nothing without an expiry date or a nationality. An expired passport gets
     * showExpiryDatePicker. One inside the nationality-dependent window gets showSexPicker. Both
     * then run checkUsaNotice, and all others get the nationality and passport type pickers.
     */
    private fun checkExpiry() {
        val expiryDate = view.expiryDate

        if (expiryDate == null || isIssuingCountryMissing()) {
            return
        }

        val currentDate = LocalDate.now(ZoneOffset.UTC)

        when {
            Passport.isExpiredOn(currentDate, expiryDate) -> {
                view.showExpiryDatePicker()
                checkUsaNotice()
            }
            Passport.isExpiringWithinWindow(currentDate, expiryDate, view.nationality) -> {
                view.showSexPicker()
                checkUsaNotice()
            }
            else -> {
                view.showNationalityPicker()
                view.showPassportTypePicker()
            }
        }
    }

    private fun checkUsaNotice() {
        // Compares against USA.toString() rather than USA.code as isUsaPassport does, so the match
        // depends on what toString returns.
        val code2Letter = Types.Country.USA.toString()

        if (view.nationality == code2Letter) {
            view.showIssuingCountryPicker()
        } else {
            view.showPassportTypePicker()
        }
    }

    companion object {
        /**
         * The only countries that isCountrySupported treats as supported.
         */
        private val allowedCountries: ArrayList<Types.Country> = arrayListOf(
                Types.Country.USA,
                Types.Country.CAN
        )

        /**
         * Computed once. fillFromMrz drops scans whose country codes are not in this list.
         */
        private val countryNames: List<String> = Types.Country.names()
    }
}
