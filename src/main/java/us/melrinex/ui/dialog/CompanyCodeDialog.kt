/*
 * Shows a discount code dialog built from DiscountCodeResponseWithSkuDetails. newInstance flattens
 * those details into the arguments, the lazy details property rebuilds them, and onCreateDialog
 * fills the inflated layout with the text helpers in CompanyCodeDialogKt. The host Callback is
 * resolved in onAttach, and only the confirm button reaches it; the close icon just dismisses.
 */
package us.melrinex.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.SkuDetails
import kotlin.jvm.JvmStatic
import us.melrinex.R
import us.melrinex.ui.benefit.DiscountCodeResponseWithSkuDetails

/**
 * Shows a discount code's terms. A tap on the confirm button is reported through Callback. The
 * code's details travel in the arguments, so the dialog is rebuilt after a rotation or a restart.
 */
class CompanyCodeDialog : AbstractDialog() {

    interface Callback {
        fun onCompanyCodeConfirmed()
    }

    /**
     * Set in onAttach, which runs before any button can be tapped, so the confirm handler always
     * finds it assigned.
     */
    private lateinit var callback: Callback

    /**
     * Built on first use from the arguments that newInstance wrote; each !! throws if a key is
     * missing, so instances must come from newInstance, and the SkuDetails constructor parses each
     * stored JSON string again.
     */
    private val details by lazy {
        val arguments = requireArguments()
        DiscountCodeResponseWithSkuDetails(arguments.getParcelable("discount_code_response")!!,
            SkuDetails(arguments.getString("default_sku")!!), SkuDetails(arguments.getString("discounted_sku")!!))
    }

    /**
     * The target fragment, when there is one, is used as the Callback before the activity. If the
     * chosen host does not implement Callback, attaching fails with ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = if (targetFragment != null) {
                targetFragment as Callback
            } else {
                activity as Callback
            }
        } catch (ex: ClassCastException) {
            throw ClassCastException("Calling fragment or activity must implement Callback interface")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater

        val dialogView =
            inflater.inflate(R.layout.dialog_company_code, null)

        val closeImageView = dialogView.findViewById<ImageView>(R.id.close_image_view)
        val descriptionText = dialogView.findViewById<TextView>(R.id.description_text)
        val titleText = dialogView.findViewById<TextView>(R.id.title_text)
        val subtitleText = dialogView.findViewById<TextView>(R.id.subtitle_text)
        val renewalText = dialogView.findViewById<TextView>(R.id.renewal_text)
        val confirmButton =
            dialogView.findViewById<Button>(R.id.confirm_code_button)

        closeImageView.setOnClickListener {
            dismiss()
        }
        descriptionText.text = getDiscountCodeDescription(details)
        titleText.text = getDiscountCodeTitle(details, resources)
        subtitleText.text = getSubtitleText(details, resources)
        renewalText.text = getRenewalText(details, resources)
        confirmButton.text = getButtonText(details, resources)
        // Confirm reports to the host first and then dismisses, while the close icon skips the
        // callback.
        confirmButton.setOnClickListener {
            notifyCallbackAndDismiss()
        }

        return AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()
    }

    /**
     * The callback runs before dismiss, so the host handles the confirmation while the dialog is
     * still attached.
     */
    private fun notifyCallbackAndDismiss() {
        callback.onCompanyCodeConfirmed()
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(details: DiscountCodeResponseWithSkuDetails): CompanyCodeDialog {
            return CompanyCodeDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("discount_code_response", details.discountCodeResponse)
                    // SkuDetails is stored as its original JSON because the arguments Bundle only
                    // holds it as a string, while the response object goes in directly as a
                    // Parcelable.
                    putString("default_sku", details.defaultSku.originalJson)
                    putString("discounted_sku", details.discountedSku.originalJson)
                }
            }
        }
    }
}
