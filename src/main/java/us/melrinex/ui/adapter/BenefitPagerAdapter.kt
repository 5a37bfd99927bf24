/*
 * Supplies six fixed upsell pages to a RecyclerView-backed pager and passes tab selections on to
 * the BenefitView. onCreateViewHolder inflates one page layout per holder. onBindViewHolder maps
 * the position through getPageResIds to string and drawable ids and fills the holder's views. As
 * the tab listener, the adapter passes only the selected tab's position on; unselect and reselect
 * do nothing. getItemCount, the position table in getPageResIds and the flag visibility rule must
 * change together.
 */
package us.melrinex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import timber.log.Timber

import us.melrinex.R
import us.melrinex.ui.benefit.BenefitView
import android.view.View

class BenefitPagerAdapter(private val appContext: Context?, val view: BenefitView) :
    RecyclerView.Adapter<BenefitPagerAdapter.PagerViewHolder>(), TabLayout.OnTabSelectedListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the layout params are resolved against it.
        val view = LayoutInflater.from(parent.context).
            inflate(R.layout.view_benefit_page, parent, false)
        return PagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        bindPage(holder, position)
    }

    private fun bindPage(pageViewHolder: PagerViewHolder, position: Int) {
        val resIds = getPageResIds(position)
        pageViewHolder.titleView.setText(resIds.titleResId)
        pageViewHolder.descriptionView.setText(resIds.descriptionResId)
        pageViewHolder.imageView.setImageResource(resIds.imageResId)
        pageViewHolder.flagImage.setImageResource(resIds.flagImageResId)
        // Page 0 hides its flag even though it is given a check icon; pages 1 to 5 show their
        // check or cross.
        pageViewHolder.flagImage.visibility = when (position) {
            0 -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * A null tab is logged and ignored. Otherwise the zero-based tab index goes to the view
     * unchanged, for example 2 for the third tab.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) {
            Timber.w("Selected tab cannot be null")
            return
        }

        view.showErrorMessage(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Positions 0 to 3 get a check flag and positions 4 and 5 get a cross; any other position
     * throws IllegalArgumentException. For example, position 4 gives the step 5 strings, the form
     * autofill image and a cross.
     */
    private fun getPageResIds(position: Int): PageResIds {
        return when (position) {
            0 -> PageResIds(
                R.string.benefit_upsell_page_step_1_title,
                R.string.benefit_upsell_page_step_1_desc,
                R.drawable.benefit_scan,
                R.drawable.ic_icon_check
            )
            1 -> PageResIds(
                R.string.benefit_upsell_page_step_2_title,
                R.string.benefit_upsell_page_step_2_desc,
                R.drawable.benefit_share,
                R.drawable.ic_icon_check
            )
            2 -> PageResIds(
                R.string.benefit_upsell_page_step_3_title,
                R.string.benefit_upsell_page_step_3_desc,
                R.drawable.benefit_decide,
                R.drawable.ic_icon_check
            )
            3 -> PageResIds(
                R.string.benefit_upsell_page_step_4_title,
                R.string.benefit_upsell_page_step_4_desc,
                R.drawable.benefit_multiple,
                R.drawable.ic_icon_check
            )
            4 -> PageResIds(
                R.string.benefit_upsell_page_step_5_title,
                R.string.benefit_upsell_page_step_5_desc,
                R.drawable.benefit_form_autofill,
                R.drawable.ic_icon_cross
            )
            5 -> PageResIds(
                R.string.benefit_upsell_page_step_6_title,
                R.string.benefit_upsell_page_step_6_desc,
                R.drawable.benefit_ads,
                R.drawable.ic_icon_cross
            )
            else -> throw IllegalArgumentException("Invalid Page position $position")
        }
    }

    /**
     * RecyclerView asks for positions 0 to 5 only, so binding never passes an out-of-range index
     * here.
     */
    override fun getItemCount() = 6

    /**
     * Each view is looked up once when the holder is created and then reused on every rebind, so
     * binding does no findViewById calls.
     */
    class PagerViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        val titleView = itemView.findViewById<TextView>(R.id.upsell_title)
        val descriptionView = itemView.findViewById<TextView>(R.id.upsell_description)
        val imageView = itemView.findViewById<ImageView>(R.id.upsell_image)
        val flagImage = itemView.findViewById<ImageView>(R.id.upsell_image_flag)
    }

    /**
     * Groups the four resource ids for one page; the annotations let lint catch a string id used
     * where a drawable is expected, and the reverse.
     */
    data class PageResIds(
        @StringRes
        val titleResId: Int,
        @StringRes
        val descriptionResId: Int,
        @DrawableRes
        val imageResId: Int,
        @DrawableRes
        val flagImageResId: Int
    )
}
