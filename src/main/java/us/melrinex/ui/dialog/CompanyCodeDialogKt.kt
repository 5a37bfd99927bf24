/*
 * Builds the text shown by CompanyCodeDialog from a discount response and its two SKUs. The
 * JvmName annotation names the Java class CompanyCodeDialogKt. The subtitle combines getPeriodText
 * and getPriceText into one HTML-formatted string, and the free flag on the response picks between
 * the free and paid wording for price, renewal and button text.
 */
@file:JvmName("CompanyCodeDialogKt")

package us.melrinex.ui.dialog

import android.content.res.Resources
import java.time.ZonedDateTime
import us.melrinex.R
import us.melrinex.ktx.getFormattedHtml
import us.melrinex.ui.benefit.DiscountCodeResponseWithSkuDetails
import us.melrinex.util.DateTimeFormatterUtil

fun getDiscountCodeDescription(details: DiscountCodeResponseWithSkuDetails): String {
    return details.discountCodeResponse.discountDescription()
}

fun getDiscountCodeTitle(
    details: DiscountCodeResponseWithSkuDetails,
    resources: Resources
): String {
    return resources.getString(
        R.string.discount_code_title,
        details.discountCodeResponse.discountCode()
    )
}

/**
 * For annual codes the month count is ignored; otherwise it both picks the plural form and fills
 * the placeholder, so durationInMonths 3 selects the form for 3 and inserts 3.
 */
fun getPeriodText(
    details: DiscountCodeResponseWithSkuDetails,
    resources: Resources
): String {
    val detailsResponse = details.discountCodeResponse
    val months = detailsResponse.durationInMonths
    return if (detailsResponse.isAnnual) {
        resources.getString(R.string.discount_code_period_year)
    } else {
        resources.getQuantityString(
            R.plurals.discount_code_period_month,
            months,
            months
        )
    }
}

/**
 * A paid price comes from the discounted SKU, not the default one, and is the store's already
 * formatted price string.
 */
fun getPriceText(
    details: DiscountCodeResponseWithSkuDetails,
    resources: Resources
): String {
    val detailsResponse = details.discountCodeResponse
    val offer = details.discountedSku
    return if (detailsResponse.isFree) {
        resources.getString(R.string.discount_code_price_free)
    } else {
        resources.getString(
            R.string.discount_code_price,
            offer.price
        )
    }
}

fun getSubtitleText(
    details: DiscountCodeResponseWithSkuDetails,
    resources: Resources
): CharSequence {
    return resources.getFormattedHtml(
        R.string.discount_code_subtitle,
        getPeriodText(details, resources),
        getPriceText(details, resources)
    )
}

/**
 * The renewal date is now plus subscriptionDiscountDuration weeks in the system zone, so a
 * duration of 4 gives a date 28 days ahead. The price shown is the default SKU's full price,
 * followed by a year or month word depending on isAnnual.
 */
fun getRenewalText(
    details: DiscountCodeResponseWithSkuDetails,
    resources: Resources
): String {
    return if (details.discountCodeResponse.isFree) {
        resources.getString(R.string.discount_code_renewal_free)
    } else {
        resources.getString(
            R.string.discount_code_renewal,
            ZonedDateTime.now()
                .toLocalDateTime()
                .plusWeeks(
                    details.discountCodeResponse
                        .storeProductDetail()
                        .android()
                        .subscriptionDiscountDuration().toLong()
                )
                .format(DateTimeFormatterUtil.SHORT_DATE),
            details.defaultSku.price,
            resources.getString(
                if (details.discountCodeResponse.isAnnual) {
                    R.string.discount_code_renewal_year
                } else {
                    R.string.discount_code_renewal_month
                }
            )
        )
    }
}

fun getButtonText(
    details: DiscountCodeResponseWithSkuDetails,
    resources: Resources
): String {
    return resources.getString(
        if (details.discountCodeResponse.isFree) {
            R.string.discount_code_button_free
        } else {
            R.string.discount_code_button
        }
    )
}
