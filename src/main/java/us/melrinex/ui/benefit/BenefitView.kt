/*
 * Declares what the benefit screen view must support so a presenter can drive it: loading and
 * purchase spinners, price dialogs, the billing purchase flow, an overall State, discount-code
 * display, and per-page title, description, icon and button text. The discounted variants take the
 * original price and period alongside the discounted ones, so both can be shown together.
 */
package us.melrinex.ui.benefit

import us.melrinex.billing.BillingClientWrapper
import us.melrinex.ui.base.View

interface BenefitView : View {

    /**
     * Overall screen status passed to setState; the two ERROR values keep an invalid result apart
     * from an offline one, and NONE is a state separate from all the others.
     */
    enum class State {
        LOADING,
        SUCCESS,
        ERROR_INVALID,
        ERROR_OFFLINE,
        NONE
    }

    fun showPurchaseLoading()

    fun hidePurchaseLoading()

    fun showLoading()

    fun showPriceDialog(priceText: String, periodText: String, renewalTextId: Int)

    fun showDiscountedPriceDialog(
        discountText: String,
        periodText: String,
        originalPriceText: String,
        originalPeriodText: String,
        renewalTextId: Int
    )

    fun launchPurchaseFlow(purchaseFlow: BillingClientWrapper.PurchaseFlow)

    fun setState(state: State)

    fun showDiscountCode(discountCodeResponse: DiscountCodeResponseWithSkuDetails)

    fun showErrorMessage(stringResId: Int)

    fun showPriceWithDuration(
        priceText: String,
        durationText: String,
        stringResId: Int
    )

    fun showDiscountedPriceWithDuration(
        discountedPriceText: String,
        discountedPeriodText: String,
        originalPriceText: String,
        originalPeriodText: String,
        stringResId: Int
    )

    fun showTitle(stringResId: Int)

    fun showDescription(stringResId: Int)

    fun showIcon(drawableResId: Int)

    fun showButtonText(stringResId: Int)
}
