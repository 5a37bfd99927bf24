/*
 * Tells the user to complete their trip history, with an OK button that dismisses it. show is
 * overridden to add the dialog through its own transaction committed with commit(), which throws
 * if the manager has already saved its state.
 */
package us.melrinex.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmStatic
import us.melrinex.R

class TripHistoryIncompleteDialog : AbstractDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder uses the activity as its context, so this must run while the fragment is
        // attached to one.
        return AlertDialog.Builder(requireActivity())
                .setTitle(R.string.please_complete_trip_history_title)
                .setMessage(R.string.please_complete_trip_history_message)
                .setPositiveButton(R.string.ok_button) { _, _ ->
                    dismiss()
                }
                .create()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commit()
    }

    companion object {
        @JvmStatic
        fun newInstance(): TripHistoryIncompleteDialog {
            return TripHistoryIncompleteDialog()
        }
    }
}
