package com.dorlatro.selfie.sdk.state

import com.dorlatro.selfie.sdk.mlkit.SelfieFulfillments

/**
 * fulfillments defaults to null; being a data class, the model gets value equality and
 * copy().
 */
data class SelfieStateModel(val viewState: SelfieEvent, val fulfillments: SelfieFulfillments? = null)
