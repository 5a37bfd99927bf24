package us.melrinex.billing

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.ref.WeakReference

/**
 * The app's view of Play Billing: purchase state, SKU details and the purchase flow.
 */
interface BillingClientWrapper {

  /**
   * Emits the purchases each time they are updated.
   */
  val purchasesSubject: Observable<List<Purchase>>

  fun isSkuPurchased(sku: String): Boolean

  /**
   * skuType is a Play Billing SKU type, "subs" or "inapp".
   */
  fun fetchSkuDetails(sku: String, skuType: String): Single<SkuDetails>

  fun initiatePurchaseFlow(skuDetails: SkuDetails): PurchaseFlow

  interface PurchaseFlow {
    /**
     * @return a Play Billing response code; 0 (OK) when the flow was shown
     */
    fun launch(activity: WeakReference<Activity>): Int
  }
}
