/*
 * Requests the camera permission for DocumentScannerActivity and routes the outcome back to it.
 * When the permission is granted the camera starts; otherwise one of two denial callbacks runs.
 * Both methods use request code 0, so the activity must forward its permission results here.
 */
package com.dorlatro.scanner.sdk;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CameraPermissions {

    private static final String[] cameraPermissions = new String[] {Manifest.permission.CAMERA};

    static void requestCameraPermission(final DocumentScannerActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, cameraPermissions)) {
            target.startCameraSource();
        } else {
            ActivityCompat.requestPermissions(target, cameraPermissions, 0);
        }
    }

    static void onCameraPermissionResult(final DocumentScannerActivity target, final int requestCode, final int[] grantResults) {
        // Results for any request code other than 0 are ignored.
        switch (requestCode) {
            case 0: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCameraSource();
                } else {
                    // Android reports no rationale once the user has chosen not to be asked again,
                    // and that case takes the never-ask-again path.
                    if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
                        target.onCameraPermissionDenied();
                    } else {
                        target.onCameraPermissionNeverAskAgain();
                    }
                }

                break;
            }
        }
    }

}
