/*
 * Backs a searchable picker of ISO 3166 entries. attach reads an action bar title and an entry
 * type from the bundle, builds the list for that type, and shows the whole list through
 * search(""). search narrows the list on each query. select ends the screen, returning the chosen
 * code as its result.
 */
package us.melrinex.ui.iso3166

import android.content.Context
import android.content.Intent
import android.os.Bundle
import us.melrinex.BuildConfiguration
import us.melrinex.analytics.Tracker
import us.melrinex.data.Iso3166
import us.melrinex.data.Types
import us.melrinex.data.UsState
import us.melrinex.ui.base.AbstractPresenter

class Iso3166PresenterImpl(context: Context, eventTracker: Tracker, buildConfiguration: BuildConfiguration) :
    AbstractPresenter<Iso3166View>(context, eventTracker, buildConfiguration), Iso3166Presenter<Iso3166View> {

    private lateinit var list: Array<out Iso3166>

    override fun attach(searchView: Iso3166View, bundle: Bundle?) {
        super.attach(searchView, bundle)
        if (bundle != null) {
            this.view.showTitle(bundle.getInt("actionbar_title"))
            val type : String? = bundle.getString("iso3166_type")

            // A type string that names no Iso3166Activity.Type constant makes valueOf throw
            // IllegalArgumentException.
            type
                ?.let{ type ->
                       when (Iso3166Activity.Type.valueOf(type)) {
                    // UNKNOWN is filtered out, so it is never offered as a choice.
                    Iso3166Activity.Type.COUNTRY -> list = Types.Country.values().filter { it -> it != Types.Country.UNKNOWN }.toTypedArray()
                    Iso3166Activity.Type.STATE -> list = UsState.values().toList().toTypedArray()
                }
            }

        }

        search("")
    }

    override fun select(iso3166Item: Iso3166) {
        val intent = Intent()
        intent.putExtra("iso3166_code", iso3166Item.code)

        view.finishWithResult(intent)
    }

    override fun search(query: String?) {
        if (!query.isNullOrEmpty()) {
            // Matches a case-insensitive substring in either the code or the localized name; for
            // example, the query "de" keeps an entry whose code is DE.
            val filter = list.filter { o -> o.code.contains(query, true) || o.getDisplayName(context).contains(query, true) }
            view.showItems(filter, query)
        } else {
            view.showItems(list.toList(), "")
        }
    }
}
