/*
 * Feeds the intro pager: position 0 is a cover image, and later positions are text pages whose
 * title and description come from fixed string resources. getItemViewType picks the holder type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back by
 * the same position rule, so those checks must stay in step. The application context and build
 * configuration are injected at construction and read only by the cover's tap handler, which
 * counts taps in clickCount.
 */
package us.melrinex.ui.welcome

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.melrinex.BuildConfiguration
import us.melrinex.MelriNexApp
import us.melrinex.R
import us.melrinex.annotations.ApplicationContext

class IntroPagerAdapter(activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  @Inject @ApplicationContext lateinit var appContext: Context
  @Inject lateinit var buildConfiguration: BuildConfiguration

  /**
   * Taps counted toward the build-info toast; reset to 0 by the toast or by the delayed runnable.
   */
  private var clickCount = 0

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      VIEW_TYPE_COVER -> {
        CoverViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.view_intro_cover, parent, false))
      }
      VIEW_TYPE_PAGER -> {
        PagerViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.view_intro_page, parent, false))
      }
      else -> throw IllegalArgumentException("Invalid viewType: $viewType")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (position == 0) {
      bindCover(holder as CoverViewHolder)
    } else {
      bindPage(holder as PagerViewHolder, position)
    }
  }

  private fun bindPage(holder: PagerViewHolder, position: Int) {
    holder.title.setText(titleFor(position))
    holder.description.setText(descriptionFor(position))
  }

  // Tapping the cover three times within five seconds shows the build info.
  private fun bindCover(holder: CoverViewHolder) {
    holder.imageView.setOnClickListener {
      when {
        // The first tap schedules a reset five seconds out and counts itself. Trace: tap 1 makes
        // 1, tap 2 makes 2, and tap 3 sees 2 and shows the toast; if five seconds pass first, the
        // count is back at 0.
        clickCount <= 0 -> {
          holder.imageView.postDelayed({
            clickCount = 0
          }, TimeUnit.SECONDS.toMillis(5))
          clickCount++
        }
        clickCount >= 2 -> {
          Toast.makeText(appContext, buildConfiguration.buildInfo, Toast.LENGTH_LONG).show()
          clickCount = 0
        }
        else -> {
          clickCount++
        }
      }
    }
  }

  /**
   * Positions 1 to 3 map to resources; anything else, including the cover's 0, throws.
   */
  @StringRes
  private fun titleFor(position: Int) = when (position) {
    1 -> R.string.intro_page_1_title
    2 -> R.string.intro_page_2_title
    3 -> R.string.intro_page_3_title
    else -> throw IllegalArgumentException("Invalid title position: $position")
  }

  @StringRes
  private fun descriptionFor(position: Int) = when (position) {
    1 -> R.string.intro_page_1_description
    2 -> R.string.intro_page_2_description
    3 -> R.string.intro_page_3_description
    else -> throw IllegalArgumentException("Invalid description position: $position")
  }

  override fun getItemCount() = 2

  /**
   * Must match the cast in onBindViewHolder: 0 gets the cover holder, and every other position
   * gets a page holder.
   */
  override fun getItemViewType(position: Int) = if (position == 0) {
    VIEW_TYPE_COVER
  } else {
    VIEW_TYPE_PAGER
  }

  class CoverViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
    val imageView: ImageView = layout.findViewById(R.id.welcome_imageView_mpc)
  }

  class PagerViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
    val title: TextView = layout.findViewById(R.id.welcome_page_title)
    val description: TextView = layout.findViewById(R.id.welcome_page_description)
  }

  companion object {
    private const val VIEW_TYPE_COVER = 0
    private const val VIEW_TYPE_PAGER = 1
  }

  /**
   * Asks the application's graph to inject this instance at construction; a cover tap would throw
   * if appContext or buildConfiguration were still unset.
   */
  init {
    MelriNexApp.from(activity.application).inject(this)
  }
}
