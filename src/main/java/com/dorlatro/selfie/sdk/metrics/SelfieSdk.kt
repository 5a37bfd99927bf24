/*
 * Holds a single process-wide tracker slot, null until something assigns it.
 */
package com.dorlatro.selfie.sdk.metrics

object SelfieSdk {
    public var tracker: SelfieTracker? = null
}
