/*
 * Extension functions on SelfieFragment that gate the camera preview on the CAMERA permission.
 * startCameraPreviewWithPermissionCheck starts the preview at once when the permission is held.
 * Otherwise it shows a rationale dialog whose buttons drive a CameraPermissionRequest, or asks the
 * system directly. handleCameraPermissionResult, called from the fragment's permission callback,
 * turns the system's answer into a preview start or a denial sent to the view model.
 */
package com.dorlatro.selfie.sdk.camera

import android.Manifest
import android.app.AlertDialog
import com.dorlatro.selfie.sdk.R
import permissions.dispatcher.PermissionUtils

@JvmField
val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

fun SelfieFragment.startCameraPreviewWithPermissionCheck() {
    val context = requireActivity()
    if (PermissionUtils.hasSelfPermissions(context, *CAMERA_PERMISSIONS)) {
        startCameraPreview()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS)) {
        val permissionRequest = CameraPermissionRequest(this)
        val showRationaleMessageId = R.string.permission_camera_rationale
        // Put up a dialog informing the user this is being requested
        activity?.also {
            AlertDialog.Builder(it)
                    .setPositiveButton(R.string.button_allow, ProceedClickListener(permissionRequest, showRationaleMessageId))
                    .setNegativeButton(R.string.button_deny, CancelClickListener(permissionRequest, showRationaleMessageId))
                    .setCancelable(false)
                    .setMessage(showRationaleMessageId)
                    .show()
        }
    } else {
        requestPermissions(CAMERA_PERMISSIONS, 0)
    }
}

fun SelfieFragment.handleCameraPermissionResult(requestCode: Int, grantResults: IntArray) {
    // Request code 0 is used by both request sites, so any other code is ignored here.
    if (requestCode == 0) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            startCameraPreview()
        } else {
            // After a denial, a false rationale answer is taken as never ask again, so the view
            // model gets true and the screen finishes with a different result code.
            if (PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS)) {
                selfieViewModel.onPermissionDenied()
            } else {
                selfieViewModel.onPermissionDenied(true)
            }
        }
    }
}
