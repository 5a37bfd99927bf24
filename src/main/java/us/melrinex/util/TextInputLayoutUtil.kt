package us.melrinex.util

import com.google.android.material.textfield.TextInputLayout

/**
 * Clears the error from a TextInputLayout
 */
fun TextInputLayout.clearError() {
    // Disabling as well as clearing the message stops the error state from showing.
    isErrorEnabled = false
    error = null
}

/**
 * Shows the given error on a TextInputLayout and requests focus for it
 */
fun TextInputLayout.showError(errorMessage: String) {
    // Error must be enabled before the message can show; focus then moves to the field.
    isErrorEnabled = true
    error = errorMessage
    requestFocus()
}
