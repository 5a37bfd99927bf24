/*
 * Paints a text view's text with a left-to-right gradient between two color resources, sized to
 * the text's measured width.
 */
package us.melrinex.ktx

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.setGradientTextColor(@ColorRes startColor: Int, @ColorRes endColor: Int) {
   // Unspecified measure specs give the natural content width, even before layout.
   measure(0, 0)
   val textWidth = measuredWidth.toFloat()
   setTextColor(ContextCompat.getColor(context, startColor))
   // With a width of 200 px, the color at x = 100 is halfway between the two; CLAMP repeats the
   // end colors beyond the measured width.
   val gradient = LinearGradient(
         0f,
         0f,
         textWidth,
         0f,
         intArrayOf(
               ContextCompat.getColor(context, startColor),
               ContextCompat.getColor(context, endColor)
         ),
         floatArrayOf(0f, 1f),
         Shader.TileMode.CLAMP
   )
   paint.shader = gradient
}
