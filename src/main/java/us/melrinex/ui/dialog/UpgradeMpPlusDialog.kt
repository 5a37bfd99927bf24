/*
 * Confirmation dialog that offers either an upgrade or a delete. onAttach finds the receiver of
 * the choice. onCreateDialog then builds an AlertDialog whose two buttons each log a category
 * event, forward the choice to that receiver and dismiss the dialog.
 */
package us.melrinex.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import javax.inject.Inject

import us.melrinex.R
import us.melrinex.analytics.Tracker

class UpgradeMpPlusDialog : AbstractDialog() {

    @Inject
    lateinit var eventTracker: Tracker
    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting fragment is preferred over the activity as receiver of the button callbacks
        when {
            parentFragment is Callback -> callback = parentFragment as Callback
            activity is Callback -> callback = activity as Callback
            else -> throw IllegalStateException("Parent Fragment/Activity needs to implement UpgradeMpPlusDialog.Callback")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached.
        return AlertDialog.Builder(context!!)
                .setTitle(R.string.alert_title)
                .setMessage(R.string.alert_message)
                .setNegativeButton(R.string.alert_button_delete) { _, _ ->
                    eventTracker.trackCategoryEvent("upgrade_mpplus_dialog", "upgrade_mpplus_dialog_delete")
                    // callback is nullable, so without a receiver the event is still tracked and
                    // the dialog still dismissed.
                    callback?.onDelete()
                    dismiss()
                }
                .setPositiveButton(R.string.alert_button_upgrade) { _, _ ->
                    eventTracker.trackCategoryEvent("upgrade_mpplus_dialog", "upgrade_mpplus_dialog_upgrade")
                    callback?.onUpgrade()
                    dismiss()
                }
                .create()
    }

    companion object

    /**
     * Implemented by the host fragment or activity to receive the button choice.
     */
    interface Callback {
        fun onUpgrade()
        fun onDelete()
    }
}
