/*
 * Starts short view-property animations that fade a view in, slide it in from the right or rotate
 * it by an angle.
 */
package us.melrinex.ktx

import android.view.View
import android.view.animation.LinearInterpolator

fun View.fadeIn(duration: Long) {
   alpha = 0f
   visibility = View.VISIBLE
   animate()
         .alpha(1f)
         .setDuration(duration)
         .start()
}

fun View.slideInFromRight(duration: Long) {
   // Setting x moves the view one view-width from the parent's left edge through translationX, so
   // animating translationX back to 0 returns it to its laid-out position.
   x = width.toFloat()
   visibility = View.VISIBLE
   animate()
         .translationX(0f)
         .setDuration(duration)
         .start()
}

fun View.rotateBy(rotation: Float, duration: Long) {
   // rotationBy adds to the current rotation, and the linear interpolator keeps the turning speed
   // constant.
   animate()
         .rotationBy(rotation)
         .setDuration(duration)
         .setInterpolator(LinearInterpolator())
         .start()
}
