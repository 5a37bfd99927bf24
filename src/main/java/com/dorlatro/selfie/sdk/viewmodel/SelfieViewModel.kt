package com.dorlatro.selfie.sdk.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorlatro.selfie.sdk.face.FaceDetectionConfig
import com.dorlatro.selfie.sdk.face.FaceFulfillmentChecker
import com.dorlatro.selfie.sdk.imaging.BitmapManager
import com.dorlatro.selfie.sdk.imaging.SelfieCallback
import com.dorlatro.selfie.sdk.mlkit.SelfieFulfillments
import com.dorlatro.selfie.sdk.state.SelfieEvent.*
import com.dorlatro.selfie.sdk.state.SelfieStateModel
import com.dorlatro.selfie.sdk.vision.FrameMetadata
import com.dorlatro.selfie.sdk.vision.PictureCallback
import com.google.firebase.ml.vision.face.FirebaseVisionFace

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The viewmodel for business logic methods and live data for UI to subscribe
 */
class SelfieViewModel : androidx.lifecycle.ViewModel(), SelfieCallback, PictureCallback {

    @JvmField
    val mutableState = MutableLiveData<SelfieStateModel>()

    val state: LiveData<SelfieStateModel> = mutableState

    @JvmField
    var job: Job? = null

    val fulfillments = SelfieFulfillments()

    private val analyzer = FaceFulfillmentChecker(FaceDetectionConfig(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 255))

    /**
     * Start from INIT so state.value is non-null from the outset. onShutterClicked does nothing
     * while it is null.
     */
    init {
        mutableState.value = SelfieStateModel(INIT)
    }

    /**
     * This callback is fired when user picture captured
     */
    override fun onPictureTaken(bitmapRawData: ByteArray, mirror: Boolean, rotationDegrees: Float,
                                temporaryPictureFile: File) {
        // This is set synchronously before the save starts, so isCaptureState is already true and
        // further shutter clicks are ignored while the bitmap is written.
        mutableState.value = SelfieStateModel(SELFIE_STOP_CAMERA_PREVIEW)
        // Kept so retakePicture and onCleared can cancel an unfinished save.
        job = viewModelScope.launch {
            BitmapManager.saveBitmap(bitmapRawData, mirror, rotationDegrees, temporaryPictureFile, this@SelfieViewModel)
        }
    }

    /**
     * This callback is fired when image processing has finished for the file
     */
    override fun onSuccess() {
        // postValue, unlike assigning value, may be called from any thread, so this callback need
        // not arrive on the main thread.
        mutableState.postValue(SelfieStateModel(SELFIE_PICTURE_TAKEN, fulfillments))
    }

    /**
     * This callback is fired when image processing has failed for the file
     */
    override fun onFailure() {
        mutableState.postValue(SelfieStateModel(SELFIE_TAKE_PICTURE_ERROR))
    }

    /**
     * Cancels a running capture and returns to status updates
     */
    fun retakePicture() {
        // Acts only in a capture state. Otherwise the call is a no-op.
        if (isCaptureState()) {
            job?.cancel()
            mutableState.value = SelfieStateModel(SELFIE_STATUS_UPDATE)
        }
    }

    /**
     * Handles a click on the shutter button.
     */
    fun onShutterClicked() {
        mutableState.value?.run {
            // PICTURE_TAKEN is itself a capture state, so it must be tested before
            // !isCaptureState(). Otherwise the confirming click would fall through to the log
            // branch.
            when {
                viewState == SELFIE_PICTURE_TAKEN ->
                    mutableState.value = SelfieStateModel(SELFIE_USE_PICTURE, fulfillments)
                !isCaptureState() ->
                    mutableState.value = SelfieStateModel(SELFIE_TAKE_PICTURE, fulfillments)
                else -> Log.d("SelfieViewModel", "onShutterClicked - no action required")
            }
        }
    }

    fun onCancelRequested() {
        cancel()
    }

    fun cancel() {
        mutableState.value = SelfieStateModel(CANCELED)
    }

    /**
     * Is camera in process to be captured or in capture state
     */
    fun isCaptureState(): Boolean = mutableState.value?.viewState == SELFIE_TAKE_PICTURE ||
            mutableState.value?.viewState == SELFIE_STOP_CAMERA_PREVIEW ||
            mutableState.value?.viewState == SELFIE_PICTURE_TAKEN

    fun onPermissionDenied(neverAskAgain: Boolean = false) {
        if (neverAskAgain) {
            mutableState.value = SelfieStateModel(PERMISSION_DENIED_NEVER_ASK_AGAIN)
        } else {
            mutableState.value = SelfieStateModel(PERMISSION_DENIED)
        }
    }

    /**
     * This method is called every time when face is detected from FACE DETECTION process
     */
    fun onFacesDetected(faces: List<FirebaseVisionFace>, frameMetadata: FrameMetadata) {
        // With no face, every flag is reset to false and the status update carries no
        // fulfillments.
        if (faces.isEmpty()) {
            fulfillments.copyFrom(SelfieFulfillments())
            mutableState.value = SelfieStateModel(SELFIE_STATUS_UPDATE)
            return
        }

        // Copied into the shared instance rather than replaced, so state models already emitted
        // hold this same object and see the new values.
        fulfillments.copyFrom(analyzer.checkFulfillments(frameMetadata, faces))
        mutableState.value = SelfieStateModel(SELFIE_STATUS_UPDATE, fulfillments)
        Log.d("SelfieViewModel", "onFacesDetected: $fulfillments")
    }

    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }
}
