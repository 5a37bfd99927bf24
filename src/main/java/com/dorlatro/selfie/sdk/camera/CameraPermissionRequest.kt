/*
 * Implements the permissions-dispatcher PermissionRequest for the camera rationale dialog. It
 * holds the fragment weakly, so proceed and cancel do nothing once the fragment is gone.
 */
package com.dorlatro.selfie.sdk.camera

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

class CameraPermissionRequest constructor(target: SelfieFragment) : PermissionRequest {

	private val weakTarget: WeakReference<SelfieFragment> = WeakReference(target)

	override fun proceed() {
		val target = weakTarget.get() ?: return
		target.requestPermissions(CAMERA_PERMISSIONS, 0)
	}

	override fun cancel() {
		val target = weakTarget.get() ?: return
		target.selfieViewModel.onPermissionDenied()
	}
}
