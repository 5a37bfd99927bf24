/*
 * Dialog click handler that cancels the held permission request for any button index it receives;
 * the constructor's int argument is ignored.
 */
package com.dorlatro.selfie.sdk.camera;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public CancelClickListener(PermissionRequest request, int i) {
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        request.cancel();
    }
}
