/*
 * Drives the passport selector. attach wires the selfie manager to the view and configures the
 * list, and start chooses between showing stored passports, opening the editor or closing the
 * screen. The other methods turn the fragment's forwarded events into view calls. The current
 * selection is held until onSelectClick returns it as the result, and newPassportPending links
 * start with onAddClick so the screen does not loop back into the editor.
 */
package us.melrinex.ui.passports.selector

import android.content.Context
import android.content.Intent
import android.os.Bundle

import java.io.File

import us.melrinex.BuildConfiguration
import us.melrinex.analytics.Tracker
import us.melrinex.data.CryptographyHelper
import us.melrinex.data.RealmRepository
import us.melrinex.ui.base.AbstractRealmPresenter
import us.melrinex.util.SelfieManager

/**
 * Presenter for [PassportSelectorView].
 */

class PassportSelectorPresenterImpl(
        context: Context,
        private val eventTracker: Tracker,
        buildConfiguration: BuildConfiguration,
        cryptographyHelper: CryptographyHelper,
        realmPath: File,
        private val realmRepository: RealmRepository,
        private val selfieManager: SelfieManager): AbstractRealmPresenter<PassportSelectorView>(
        context, eventTracker, buildConfiguration, cryptographyHelper, realmPath, realmRepository),
        PassportSelectorPresenter<PassportSelectorView> {

    /**
     * updateSelection replaces this with the list the view supplies. It starts empty, so selecting
     * with nothing chosen returns an empty list.
     */
    private var selectedPassportIds: ArrayList<String> = ArrayList()
    // Set once the passport editor was opened, so coming back without passports closes the screen
    private var newPassportPending: Boolean = false

    override fun attach(view: PassportSelectorView, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)
        selfieManager.initialize(view, eventTracker, buildConfiguration, realmRepository)
        // The list is configured only when a bundle is supplied. Each flag falls back to false
        // when its key is absent.
        if (savedInstanceState != null) {
            view.configureList(savedInstanceState.getBoolean("single_selection", false), savedInstanceState.getBoolean("only_allow_usa_or_can", false))
        }
    }

    override fun start() {
        super.start()

        eventTracker.trackItemView("passport_select")

        // Example: the first start with no passports calls onAddClick, which sets the pending flag
        // and opens the editor. If start runs again and there are still no passports, the flag
        // makes the screen finish instead of reopening the editor.
        if (hasRecords() && !realmRepository.allPassports.isEmpty()) {
            view.showPassports(realmRepository.allPassports)
        } else {
            if (newPassportPending) {
                view.finishActivity()
            } else {
                onAddClick()
            }
        }
    }

    override fun onAddClick() {
        newPassportPending = true
        eventTracker.trackCategoryEvent("passport", "passport_new_selector")
        view.openPassportEditor()
    }

    override fun onSelectClick() {
        val bundle = Intent().putExtra("passport_uuids", selectedPassportIds)
        view.finishWithResult(bundle)
    }

    override fun onScanPromptRequested() {
        view.showScanPrompt()
    }

    override fun updateSelection(selectedPassportIds: ArrayList<String>) {
        this.selectedPassportIds = selectedPassportIds
        if (selectedPassportIds.isEmpty()) {
            view.showAddButton()
        } else {
            view.showSelectButton()
        }
    }

    override fun selectPassport(passportUuid: String) {
        selfieManager.startForPassport(passportUuid)
    }

    /**
     * The selfie manager sees each result first. Only results it reports as unhandled go on to the
     * base presenter.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!selfieManager.onCameraResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
