/*
 * Asks whether to renew a passport now or later and reports the choice to the host through
 * Callback. The host is found in onAttach, the target fragment first and then the activity, and
 * each button reports the choice before dismissing.
 */
package us.melrinex.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import us.melrinex.R

class PassportRenewDialog : AbstractDialog() {

    interface Callback {
        fun onRenewNow()

        fun onRenewLater()
    }

    /**
     * Nullable because the host cast accepts null; with no host, both buttons only dismiss.
     */
    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = try {
            if (targetFragment != null) {
                targetFragment as Callback?
            } else {
                activity as Callback?
            }
        } catch (ex: ClassCastException) {
            throw ClassCastException("Calling fragment or activity must implement Callback interface")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.renew_title)
                .setMessage(R.string.renew_message)
                .setNegativeButton(
                    R.string.renew_now_button
                ) { _, _ ->
                    callback?.onRenewNow()
                    dismiss()
                }
                .setPositiveButton(
                    R.string.renew_later_button
                ) { _, _ ->
                    callback?.onRenewLater()
                    dismiss()
                }
                .create()
    }

    companion object {

        fun newInstance(): PassportRenewDialog {
            return PassportRenewDialog()
        }
    }
}
