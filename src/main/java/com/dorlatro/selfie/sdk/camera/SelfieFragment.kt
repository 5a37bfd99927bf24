/*
 * Hosts the selfie capture screen: a front camera preview feeds frames to face detection, whose
 * results go to SelfieViewModel, and the fragment renders each state the view model publishes. The
 * view model is created and observed in onCreate. Views are bound in onViewCreated, which then
 * starts the preview behind the permission check, and pause and stop halt and release the preview.
 * Clicks and face results are forwarded to the view model. handleState turns its events into UI
 * changes, a capture, or finishing the host activity with a result code, plus a StructuredSelfie
 * extra on success.
 */
package com.dorlatro.selfie.sdk.camera

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorlatro.selfie.sdk.R
import com.dorlatro.selfie.sdk.face.FaceDetectionProcessor
import com.dorlatro.selfie.sdk.metrics.SelfieSdk
import com.dorlatro.selfie.sdk.mlkit.SelfieFulfillments
import com.dorlatro.selfie.sdk.model.StructuredSelfie
import com.dorlatro.selfie.sdk.state.SelfieEvent
import com.dorlatro.selfie.sdk.state.SelfieStateModel
import com.dorlatro.selfie.sdk.viewmodel.SelfieViewModel
import com.dorlatro.selfie.sdk.vision.CameraSource
import com.dorlatro.selfie.sdk.vision.CameraSourcePreview
import com.dorlatro.selfie.sdk.vision.FrameMetadata
import com.dorlatro.selfie.sdk.widget.SelfieStatusTextView
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import java.io.File

class SelfieFragment
    : Fragment(), View.OnClickListener, FaceDetectionProcessor.FaceDetectionCallback {

    // The bundle may carry SHOW_SELFIE_OVERLAY and SHOW_FRAME_FACE_STATUS booleans, which are read
    // in onViewCreated; a null bundle falls back to the field defaults.
    companion object FACTORY {
        fun newInstance(bundle: Bundle?): SelfieFragment {
            return SelfieFragment().apply {
                arguments = bundle
            }
        }
    }

    // Defaults used when arguments lack a flag: the overlay is shown and the frame face status
    // text is hidden.
    private val showSelfieOverlay = true
    private var showFrameFaceStatus = false

    // Created once by startCameraPreview and reused across retakes; until the permission path
    // calls startCameraPreview it stays null, and onResume then hands null to the preview.
    private var cameraSource: CameraSource? = null
    private lateinit var cameraPreview: CameraSourcePreview
    private lateinit var selfiePicturePreview: ImageView
    private lateinit var frameFaceStatusText: SelfieStatusTextView
    private lateinit var noSmileStatusText: SelfieStatusTextView
    private lateinit var eyesOpenFaceStatusText: SelfieStatusTextView
    private lateinit var onePersonFaceStatusText: SelfieStatusTextView
    private lateinit var retakeSelfieButton: Button
    private lateinit var takeSelfieButton: ImageView
    private lateinit var takeSelfieButtonText: TextView

    // Public so the permission helpers can report denials; assigned in onCreate, before
    // onViewCreated and onResume read it.
    lateinit var selfieViewModel: SelfieViewModel

    override fun onResume() {
        super.onResume()
        // While the view model reports capture state, the live camera is not reattached on resume.
        if (!selfieViewModel.isCaptureState()) {
            cameraPreview.setCameraSource(cameraSource)
        }
    }

    override fun onPause() {
        cameraPreview.stop()
        super.onPause()
    }

    override fun onStop() {
        cameraPreview.release()
        super.onStop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_selfie, container, false)
    }

    // Builds the camera source only on the first call, front facing, with this fragment as the
    // face detection callback, then attaches it to the preview; reached only once the permission
    // is held.
    fun startCameraPreview() {
        if (cameraSource == null) {
            cameraSource = CameraSource(activity).apply {

                // Use the front facing camera
                setFacing(Camera.CameraInfo.CAMERA_FACING_FRONT)

                // Feed camera frames to the face detection pipeline
                setMachineLearningFrameProcessor(FaceDetectionProcessor(this@SelfieFragment))
            }
        }
        cameraPreview.setCameraSource(cameraSource)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handleCameraPermissionResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cameraPreview = view.findViewById(R.id.structured_selfie_camera_preview)

        selfiePicturePreview = view.findViewById(R.id.structured_selfie_picture_preview)

        frameFaceStatusText = view.findViewById(R.id.structured_selfie_frame_face_text)
        noSmileStatusText = view.findViewById(R.id.structured_selfie_no_smile_text)
        eyesOpenFaceStatusText = view.findViewById(R.id.structured_selfie_eyes_open_face_text)
        onePersonFaceStatusText = view.findViewById(R.id.structured_selfie_one_person_face_text)

        view.findViewById<Button>(R.id.structured_selfie_cancel).setOnClickListener(this)

        retakeSelfieButton = view.findViewById(R.id.structured_selfie_retake)
        retakeSelfieButton.setOnClickListener(this)

        takeSelfieButton = view.findViewById(R.id.structured_selfie_shutter)
        takeSelfieButton.setOnClickListener(this)

        takeSelfieButtonText = view.findViewById(R.id.structured_selfie_shutter_text)

        val selfieOverlay = view.findViewById<ImageView>(R.id.structured_selfie_overlay)

        val bundle = arguments
        if (bundle != null) {
            // Each key is read separately, so a bundle that sets only one flag keeps the field
            // default for the other.
            selfieOverlay.visibility = if (bundle.getBoolean("SHOW_SELFIE_OVERLAY", showSelfieOverlay)) View.VISIBLE else View.GONE
            frameFaceStatusText.visibility = if (bundle.getBoolean("SHOW_FRAME_FACE_STATUS", showFrameFaceStatus)) View.VISIBLE else View.GONE
        } else {
            selfieOverlay.visibility = if (showSelfieOverlay) View.VISIBLE else View.GONE
            frameFaceStatusText.visibility = if (showFrameFaceStatus) View.VISIBLE else View.GONE
        }
        // Runs last so cameraPreview is bound before startCameraPreview attaches a source to it.
        startCameraPreviewWithPermissionCheck()
    }

    // Called by the LiveData observer registered in onCreate for every state the view model
    // publishes.
    private fun handleState(stateModel: SelfieStateModel) {
        when (stateModel.viewState) {
            SelfieEvent.SELFIE_TAKE_PICTURE -> {

                val fulfillments: SelfieFulfillments? = stateModel.fulfillments

                // The tracker may be absent; the score falls back to 0 when there are no
                // fulfillments.
                SelfieSdk.tracker?.onSelfieError(fulfillments?.getScore() ?: 0)

                // Switches the shutter to accept mode and shows retake; the visible retake button
                // is what the status update branch later checks to know a picture is pending.
                retakeSelfieButton.visibility = View.VISIBLE
                takeSelfieButtonText.visibility = View.GONE
                takeSelfieButton.setImageResource(R.drawable.ic_shutter_background_checked_ripple)
                takeSelfieButton.contentDescription = getString(R.string.structured_selfie_accept)

                // Passes true for alwaysShowResult, unlike the status update branch, which passes
                // false.
                showFulfillments(fulfillments, true)
                cameraSource?.takePicture(selfieViewModel)
            }
            SelfieEvent.SELFIE_TAKE_PICTURE_ERROR -> {
                activity?.apply {
                    // Result code 1 here, with 2 and 3 in the permission branches below, lets the
                    // caller tell these failures apart from RESULT_OK and RESULT_CANCELED.
                    setResult(1, null)
                    finish()
                }
            }
            SelfieEvent.SELFIE_PICTURE_TAKEN -> {
                cameraPreview.visibility = View.GONE

                selfiePicturePreview.visibility = View.VISIBLE
                // Cleared first because ImageView skips reloading when setImageURI gets the same
                // URI again, and the temporary file path is the same on every retake.
                selfiePicturePreview.setImageDrawable(null)
                cameraSource?.let {
                    selfiePicturePreview.setImageURI(Uri.parse(it.temporaryPictureFile.path))
                }
            }
            SelfieEvent.SELFIE_USE_PICTURE -> {
                // Missing fulfillments become a default SelfieFulfillments, so the
                // StructuredSelfie extra always has one.
                val fulfillments = stateModel.fulfillments ?: SelfieFulfillments()
                activity?.apply {
                    cameraSource?.apply {
                        // Moves the temporary picture into app private storage under a name
                        // prefixed with the current time in milliseconds, then returns that file
                        // in the result.
                        val file = File(filesDir, "${System.currentTimeMillis()}_selfie_picture.jpg")
                        temporaryPictureFile.renameTo(file)
                        Intent().apply { putExtra("STRUCTURED_SELFIE", StructuredSelfie(file, fulfillments)) }.also {
                            activity?.apply {
                                setResult(Activity.RESULT_OK, it)
                                finish()
                            }
                        }
                    }
                }
            }
            SelfieEvent.SELFIE_STATUS_UPDATE -> {
                // A visible retake button means a picture was shown, so the first status update
                // after a retake reattaches the camera, restores the shutter and greys the status
                // texts before new results are drawn.
                if (retakeSelfieButton.visibility == View.VISIBLE) {

                    SelfieSdk.tracker?.onSelfieStarted()

                    cameraPreview.setCameraSource(cameraSource)

                    cameraPreview.visibility = View.VISIBLE

                    selfiePicturePreview.visibility = View.GONE

                    retakeSelfieButton.visibility = View.GONE
                    takeSelfieButtonText.visibility = View.VISIBLE
                    takeSelfieButton.setImageResource(R.drawable.ic_shutter_background_default_ripple)
                    takeSelfieButton.contentDescription = getString(R.string.structured_selfie_press)

                    resetStatusTexts()
                }
                showFulfillments(stateModel.fulfillments, false)
            }
            // Reports completion to the tracker, if one is set, before finishing with
            // RESULT_CANCELED.
            SelfieEvent.CANCELED -> {
                SelfieSdk.tracker?.onSelfieCompleted()
                activity?.apply {
                    setResult(Activity.RESULT_CANCELED, null)
                    finish()
                }
            }
            SelfieEvent.PERMISSION_DENIED -> {
                activity?.apply {
                    setResult(2, null)
                    finish()
                }
            }
            SelfieEvent.PERMISSION_DENIED_NEVER_ASK_AGAIN -> {
                activity?.apply {
                    setResult(3, null)
                    finish()
                }
            }
            // Only stops the preview; the camera source is kept for a later setCameraSource.
            SelfieEvent.SELFIE_STOP_CAMERA_PREVIEW -> {
                cameraPreview.stop()
            }
            SelfieEvent.INIT -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders scopes the view model to this fragment, so the same instance survives
        // configuration changes.
        selfieViewModel = ViewModelProviders.of(this).get(SelfieViewModel::class.java)
        selfieViewModel.state.observe(this, Observer { stateModel -> handleState(stateModel) })
    }

    // Buttons only forward to the view model; the UI changes they cause come back through
    // handleState.
    override fun onClick(view: View) {
        when (view.id) {
            R.id.structured_selfie_cancel -> {
                selfieViewModel.onCancelRequested()
            }
            R.id.structured_selfie_retake -> {
                selfieViewModel.retakePicture()
            }
            R.id.structured_selfie_shutter -> {
                selfieViewModel.onShutterClicked()
            }
        }
    }

    // Called from the face detection pipeline; frames are dropped while the view model reports
    // capture state, so detection cannot change the state during capture.
    fun onFacesDetected(faces: List<FirebaseVisionFace>, frameMetadata: FrameMetadata) {
        if (!selfieViewModel.isCaptureState()) {
            selfieViewModel.onFacesDetected(faces, frameMetadata)
        }
    }

    // With null fulfillments all four status texts are greyed out instead of showing results.
    private fun showFulfillments(fulfillments: SelfieFulfillments?, alwaysShowResult: Boolean) {
        if (fulfillments != null) {

            frameFaceStatusText.setStatus(fulfillments.isFaceInPosition(), alwaysShowResult)
            noSmileStatusText.setStatus(fulfillments.isNoSmile, alwaysShowResult)
            eyesOpenFaceStatusText.setStatus(fulfillments.areEyesOpen, alwaysShowResult)
            onePersonFaceStatusText.setStatus(fulfillments.isOnePerson, alwaysShowResult)

        } else {
            resetStatusTexts()
        }
    }

    // Greys out all four status texts, used after a retake and when there are no fulfillments.
    private fun resetStatusTexts() {
        frameFaceStatusText.setGreyStatus()
        noSmileStatusText.setGreyStatus()
        eyesOpenFaceStatusText.setGreyStatus()
        onePersonFaceStatusText.setGreyStatus()
    }
}
