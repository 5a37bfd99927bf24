package us.melrinex.ui.welcome

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Transform pages of [androidx.viewpager2.widget.ViewPager2] to achieve
 * _parallax effect_, fading the views out as their page moves away from the center.
 *
 * @param viewLayers List of generations of views to apply parallax on, grouping views
 * with common rate of parallax.
 * Individual group is represented with list of view ids, and its content will be animated by the
 * transformer.
 * @param distanceCoefficient Multiplier applied to the parallax offset for every following layer,
 * to parallax different layers for greater distances. If set to `1.0`, same parallax offset will be
 * applied for every layer defined by [viewLayers] (default is `2.0`).
 * @param parallaxCoefficient Multiplier for the page width that determines offsets to apply based
 * on the scroll position between pages, where `1.0` represents full distance (of a page)
 * (default is `0.5`, meaning content will scroll by half of page distance).
 * @see distanceCoefficient
 */
class IntroParallaxPageTransformer(
    private val parallaxCoefficient: Float = 0.5F,
    private val distanceCoefficient: Float = 2F,
    private val viewLayers: List<List<Int>>) : ViewPager2.PageTransformer {

  /**
   * Position is 0 for the centred page and ±1 for its neighbours. The factor restarts at width ×
   * parallaxCoefficient on every call.
   */
  override fun transformPage(pageView: View, position: Float) {
    var parallaxFactor = pageView.width * parallaxCoefficient
    viewLayers.forEach { viewGroup ->
      viewGroup.forEach viewId@{ viewId ->
        val view = pageView.findViewById<View>(viewId) ?: return@viewId
        // With width 1000 and the defaults, position 0.2 moves layer 1 by 100px and layer 2 by
        // 200px.
        view.translationX = parallaxFactor * position
        // Fully visible at the center, fully faded out halfway to the neighbouring page.
        view.alpha = (abs(abs(position) - 1) - 0.5F) / 0.5F * 1.0F + 0.0F
      }
      parallaxFactor *= distanceCoefficient
    }
  }
}
