/*
 * Callbacks for reporting when a selfie starts, fails with an integer code, and completes.
 */
package com.dorlatro.selfie.sdk.metrics

interface SelfieTracker {
    fun onSelfieStarted()
    fun onSelfieError(errorCode: Int)
    fun onSelfieCompleted()
}
