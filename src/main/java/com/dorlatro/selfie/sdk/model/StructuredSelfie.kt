package com.dorlatro.selfie.sdk.model

import com.dorlatro.selfie.sdk.mlkit.SelfieFulfillments
import java.io.File
import java.io.Serializable

/**
 * The selfie SelfieActivity returns as STRUCTURED_SELFIE: the picture's file and the requirements it met.
 */
data class StructuredSelfie(val file: File, val fulfillments: SelfieFulfillments) : Serializable
