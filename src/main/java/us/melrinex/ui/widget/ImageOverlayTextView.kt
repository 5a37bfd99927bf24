/*
 * A compound view that inflates an image-and-text layout into itself and switches between showing
 * only an image or an image with overlaid text. Both display methods set the view's content
 * description to the given string so accessibility services announce it, while the color filter
 * methods affect only the image.
 */
package us.melrinex.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import us.melrinex.R

/**
 * For helping to add text output to image
 */
class ImageOverlayTextView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val selfieImage: ImageView
    private val overlayText: TextView

    init {
        // Inflating with this view as the root attaches the layout's children directly to this
        // FrameLayout, so the findViewById calls below search that same tree.
        val rootView = FrameLayout.inflate(context, R.layout.selfie_image_view, this)
        selfieImage = rootView.findViewById<ImageView>(R.id.selfieImage)
        overlayText = rootView.findViewById<TextView>(R.id.overlayText)
        overlayText.visibility = View.GONE
    }

    fun showDrawable(drawable: Drawable, stringRes: Int) {
        selfieImage.setImageDrawable(drawable)
        overlayText.visibility = View.GONE
        contentDescription = context.getString(stringRes)
    }

    fun showImageAndText(imageRes: Int, textRes: Int) {
        selfieImage.setImageResource(imageRes)
        overlayText.setText(textRes)
        overlayText.visibility = View.VISIBLE
        contentDescription = context.getString(textRes)
    }

    fun setColorFilter(color: Int) {
        selfieImage.setColorFilter(color)
    }

    fun clearImageFilter() {
        selfieImage.clearColorFilter()
    }
}
