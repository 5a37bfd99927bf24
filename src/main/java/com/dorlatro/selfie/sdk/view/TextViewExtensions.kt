/*
 * Sets the drawable for resId at the text's start, with its intrinsic bounds, and clears the other
 * three sides.
 */
package com.dorlatro.selfie.sdk.view

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun TextView.setDrawableStart(@DrawableRes resId: Int) {
  setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, resId), null, null, null)
}
