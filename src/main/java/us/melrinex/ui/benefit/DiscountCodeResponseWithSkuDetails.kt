/*
 * Pairs a discount-code response with the regular and the discounted store SKU.
 */
package us.melrinex.ui.benefit

import com.android.billingclient.api.SkuDetails
import us.melrinex.remote.model.DiscountCodeDetailsResponse

data class DiscountCodeResponseWithSkuDetails(
    val discountCodeResponse: DiscountCodeDetailsResponse,
    val defaultSku: SkuDetails,
    val discountedSku: SkuDetails
)
