package com.dorlatro.selfie.sdk.state

import com.dorlatro.selfie.sdk.mlkit.SelfieFulfillments

/**
 * selfieFulfillments defaults to null; being a data class, the model gets value equality and
 * copy().
 */
data class SelfieStateModel(val viewState: SelfieEvent, val selfieFulfillments: SelfieFulfillments? = null)
