/*
 * Presents the update screen. start logs an item view. updateNow logs a "general"/"update_now"
 * category event and then opens the app's store page through PlayStore.openAppPage, using a fixed
 * package name.
 */
package us.melrinex.ui.enforcer.update

import android.content.Context
import us.melrinex.BuildConfiguration
import us.melrinex.analytics.Tracker
import us.melrinex.ui.base.AbstractPresenter
import us.melrinex.util.PlayStore

class UpdateEnforcerPresenterImpl(
    context: Context,
    eventTracker: Tracker,
    buildConfiguration: BuildConfiguration
) : AbstractPresenter<UpdateEnforcerView>(context, eventTracker, buildConfiguration), UpdateEnforcerPresenter<UpdateEnforcerView> {

    override fun start() {
        super.start()

        tracker.trackItemView("update_enforcer")
    }

    override fun updateNow() {
        tracker.trackCategoryEvent("general", "update_now")
        PlayStore.openAppPage(context, "us.melrinex")
    }
}
