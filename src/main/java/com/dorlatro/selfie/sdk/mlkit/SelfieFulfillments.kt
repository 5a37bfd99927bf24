/*
 * Holds eight boolean selfie requirements in one mutable, serializable object that can be
 * refreshed in place from another instance. The face-height, eye-height and face-angle flags
 * combine into one in-position test. That test and the remaining flags feed a score in which each
 * unfulfilled requirement adds a distinct prime factor.
 */
package com.dorlatro.selfie.sdk.mlkit

import java.io.Serializable

/**
 * Holds which selfie requirements are currently fulfilled.
 */
data class SelfieFulfillments(var isOnePerson: Boolean = false, var isNoSmile: Boolean = false, var areEyesOpen: Boolean = false,
                              var isFaceAngleApproved: Boolean = false, var isAboveMinimumFaceHeight: Boolean = false,
                              var isBelowMaximumFaceHeight: Boolean = false, var isAboveMinimumEyesHeight: Boolean = false,
                              var isBelowMaximumEyesHeight: Boolean = false) : Serializable {

    /**
     * Copy values from other object
     */
    fun copyFrom(selfieFulfillments: SelfieFulfillments) {
        // Overwrites each field of this instance rather than replacing it, so anything holding
        // this object's reference sees the new values; inside run, the bare names read the source
        // and the labeled this writes the receiver.
        selfieFulfillments.run {
            this@SelfieFulfillments.isOnePerson = isOnePerson
            this@SelfieFulfillments.isNoSmile = isNoSmile
            this@SelfieFulfillments.areEyesOpen = areEyesOpen
            this@SelfieFulfillments.isFaceAngleApproved = isFaceAngleApproved
            this@SelfieFulfillments.isAboveMinimumFaceHeight = isAboveMinimumFaceHeight
            this@SelfieFulfillments.isBelowMaximumFaceHeight = isBelowMaximumFaceHeight
            this@SelfieFulfillments.isAboveMinimumEyesHeight = isAboveMinimumEyesHeight
            this@SelfieFulfillments.isBelowMaximumEyesHeight = isBelowMaximumEyesHeight
        }
    }

    /**
     * Is face in auto capture zone
     */
    fun isFaceInPosition(): Boolean = isAboveMinimumFaceHeight && isBelowMaximumFaceHeight &&
            isAboveMinimumEyesHeight && isBelowMaximumEyesHeight &&
            isFaceAngleApproved

    /**
     * Encodes the unfulfilled requirements as a product of primes.
     */
    fun getScore(): Int = when {
        // 0 -> face not in position and none of the other parameters are fulfilled
        !isFaceInPosition() && !isNoSmile && !areEyesOpen && !isOnePerson -> 0
        // 1 -> all of the face point parameters are fulfilled
        isFaceInPosition() && isNoSmile && areEyesOpen && isOnePerson -> 1
        // otherwise -> product of one prime per unfulfilled parameter
        else -> {
            // Example: one person, no smile and eyes open, but the face is too small and the angle
            // is rejected, giving 7 × 11 = 77. If the positional flags are only partly met and all
            // the others fail, the result is 0, so which positional checks passed is not recorded.
            // The highest reachable value is 4849845 (only isNoSmile true), well inside Int range.
            var score = 1
            score *= if (isOnePerson) 1 else 3
            score *= if (isNoSmile) 1 else 2
            score *= if (areEyesOpen) 1 else 5
            score *= if (isFaceAngleApproved) 1 else 7
            score *= if (isAboveMinimumFaceHeight) 1 else 11
            score *= if (isBelowMaximumFaceHeight) 1 else 13
            score *= if (isAboveMinimumEyesHeight) 1 else 17
            score *= if (isBelowMaximumEyesHeight) 1 else 19
            score
        }
    }

    /**
     * Lists all eight flags on one line for logging.
     */
    override fun toString(): String =
            "[ \"isOnePerson=$isOnePerson, isNoSmile=$isNoSmile, areEyesOpen=$areEyesOpen, " +
                    "isFaceAngleApproved=$isFaceAngleApproved, isAboveMinimumFaceHeight=$isAboveMinimumFaceHeight, " +
                    "isBelowMaximumFaceHeight=$isBelowMaximumFaceHeight, isAboveMinimumEyesHeight=$isAboveMinimumEyesHeight, " +
                    "isBelowMaximumEyesHeight=$isBelowMaximumEyesHeight]"
}
