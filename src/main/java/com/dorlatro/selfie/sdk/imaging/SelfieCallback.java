/*
 * Two-outcome callback that reports success or failure without passing any result data.
 */
package com.dorlatro.selfie.sdk.imaging;

public interface SelfieCallback {
    void onSuccess();

    void onFailure();
}
