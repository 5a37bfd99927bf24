/*
 * Runs the selfie capture flow across two calls. startCamera or startForPassport reserves a temp
 * file and launches the SDK screen with request code 100, and the host must forward the result to
 * onCameraResult. A successful capture either replaces a passport's stored selfie inside a Realm
 * transaction or goes to the callback, and other results delete the temp photo. File paths are
 * kept in fields between the two calls.
 */
package us.melrinex.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dorlatro.selfie.sdk.model.StructuredSelfie
import com.dorlatro.selfie.sdk.view.SelfieActivity
import io.realm.Realm
import java.util.Date
import timber.log.Timber
import us.melrinex.BuildConfiguration
import us.melrinex.R
import us.melrinex.analytics.Tracker
import us.melrinex.data.FileManager
import us.melrinex.data.RealmRepository
import us.melrinex.data.model.PassportRepository
import us.melrinex.ktx.sha256Base64
import us.melrinex.ui.base.View

class SelfieManager(private val appContext: Context) {

    /**
     * These are set only by initialize, which must run before startCamera or onCameraResult, since
     * reading an unset lateinit throws.
     */
    private lateinit var view: View
    private lateinit var eventTracker: Tracker
    private lateinit var buildConfiguration: BuildConfiguration
    private lateinit var realmRepository: RealmRepository
    private lateinit var fileManager: FileManager

    private var callback: Callback? = null

    /**
     * These carry state from launch to result: tempPhotoPath is the newest capture, and
     * selfieImagePath is the earlier choice to discard.
     */
    private var persistOnReturn: Boolean = false
    private var tempPhotoPath: String = String.EMPTY_STRING
    private var passportUuid: String = String.EMPTY_STRING
    private var selfieImagePath: String = String.EMPTY_STRING

    fun initialize(
        view: View,
        eventTracker: Tracker,
        buildConfiguration: BuildConfiguration,
        realmRepository: RealmRepository,
        fileManager: FileManager? = null,
        callback: Callback? = null
    ) {
        this.view = view
        this.eventTracker = eventTracker
        this.buildConfiguration = buildConfiguration
        this.realmRepository = realmRepository
        this.fileManager = fileManager ?: FileManager()
        this.callback = callback
    }

    fun startForPassport(passportUuid: String) {
        this.passportUuid = passportUuid
        startCamera(passportUuid, String.EMPTY_STRING, persistOnReturn = true)
    }

    fun startCamera(passportUuid: String, selfieImagePath: String, persistOnReturn: Boolean = false) {
        this.passportUuid = passportUuid
        this.selfieImagePath = selfieImagePath
        this.persistOnReturn = persistOnReturn

        eventTracker.trackCategoryEvent(
            "internal",
            "internal_camera_start"
        )
        // This reserved cache file is deleted once the SDK returns data, because the SDK's own
        // file takes its place.
        tempPhotoPath = createImageFile(appContext).path
        launchCamera()
    }

    fun onCameraResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returning false lets the host route other request codes elsewhere; true means the result
        // was handled.
        if (requestCode != 100) {
            return false
        }

        eventTracker.trackValueEvent(
            "internal",
            "internal_camera_return",
            resultCode
        )

        // With data, the placeholder is deleted and the path becomes the SDK's file, or empty if
        // the extra is missing. Without data, the placeholder stays.
        data?.let {
            val structuredSelfie = it.getSerializableExtra("STRUCTURED_SELFIE") as StructuredSelfie?
            deleteSelfieFile(tempPhotoPath)
            tempPhotoPath = structuredSelfie?.file?.absolutePath ?: String.EMPTY_STRING
        }

        // Codes 2 and 3 come from the selfie screen; any other non-OK code, including a plain
        // cancel, silently discards the temp photo.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (persistOnReturn) {
                    persistSelfie()
                } else {
                    finishSelection()
                }
            }
            // retake requested from the selfie screen
            2 -> {
                showRetakeMessage()
            }
            // capture cancelled from the selfie screen
            3 -> {
                showCancelMessage()
            }
            else -> {
                clearTempPhoto()
            }
        }
        return true
    }

    private fun launchCamera() {
        Timber.d("About to start camera app from Selfie SDK")

        val intent = Intent(appContext, SelfieActivity::class.java)

        // Show the camera overlay
        intent.putExtra("SHOW_SELFIE_OVERLAY", true)

        // Hide the face guide (silhouette)
        intent.putExtra("SHOW_FRAME_FACE_STATUS", false)

        view.launchForResult(intent, 100)
        view.overrideTransition(R.anim.slide_down, R.anim.alpha_out)
    }

    private fun finishSelection() {
        // Without a passport, the earlier choice is deleted outright. With one, it is deleted only
        // if it differs from the saved selfie, so the stored file survives. An unknown passport
        // deletes nothing.
        if (passportUuid.isEmpty()) {
            if (selfieImagePath.isNotEmpty()) {
                deleteSelfieFile(selfieImagePath)
            }
        } else {
            val passport = realmRepository.findPassport(passportUuid)
            if (passport != null && selfieImagePath != passport.selfiePicturePath) {
                deleteSelfieFile(selfieImagePath)
            }
        }

        callback?.onSelfieSelected(tempPhotoPath)
    }

    private fun persistSelfie() {
        var originalSelfiePath = String.EMPTY_STRING
        val realm = realmRepository.realm
        if (realm != null) {
            // One transaction points the passport at the new photo, sets its national id from
            // sha256Base64 of the path string, and stamps the update time.
            realm.executeTransaction { realm1: Realm ->
                val passport = PassportRepository.findByUuid(realm1, passportUuid)
                if (passport != null) {
                    originalSelfiePath = passport.selfiePicturePath
                    passport.selfiePicturePath = tempPhotoPath
                    passport.setNationalId(tempPhotoPath.sha256Base64())
                    passport.setUpdatedAt(Date())
                    view.showLongToast(R.string.selfie_photo_stored_success)
                } else {
                    Timber.d("Passport can not be null")
                }
            }
        } else {
            Timber.d("Realm can not be null")
        }

        // This runs after the transaction, so the old file is removed only once the passport
        // points elsewhere. If no passport was found, the empty path just logs.
        deleteSelfieFile(originalSelfiePath)
    }

    private fun showRetakeMessage() {
        view.showLongToast(R.string.capture_will_retake)
        clearTempPhoto()
    }

    private fun showCancelMessage() {
        view.showLongToast(R.string.capture_cancel)
        clearTempPhoto()
    }

    private fun clearTempPhoto() {
        deleteSelfieFile(tempPhotoPath)
        tempPhotoPath = String.EMPTY_STRING
    }

    private fun deleteSelfieFile(path: String) {
        // Empty paths, missing files and failed deletes all fall through to the info log.
        if (path.isNotEmpty() && fileManager.fileExists(path) && fileManager.deleteFile(path)) {
            Timber.d("Selfie deleted %s", path)
        } else {
            Timber.i("Selfie delete failed %s", path)
        }
    }

    interface Callback {
        fun onSelfieSelected(path: String)
    }
}
