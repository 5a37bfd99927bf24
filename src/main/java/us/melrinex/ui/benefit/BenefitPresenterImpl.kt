/*
 * Drives a subscription screen that shows yearly and monthly store prices, looks up discount codes
 * the user types, launches store purchase flows and closes the screen once a matching purchase
 * arrives. Typed text is debounced and length-filtered, then looked up remotely. The result is
 * joined with two SKU lookups and shown as a discount offer. discountCodeDetailsResponse is the
 * shared state: it is cleared on each new lookup, set in loadDiscountSource, and read by the
 * purchase, purchase-watch and subscription-detail paths. attach loads prices before start
 * subscribes to purchases; all subscriptions go into the inherited disposables.
 */
package us.melrinex.ui.benefit

import android.content.Context
import android.os.Bundle
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.evernote.android.state.State
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.io.IOException
import java.time.Period
import java.util.concurrent.TimeUnit
import timber.log.Timber
import us.melrinex.BuildConfiguration
import us.melrinex.R
import us.melrinex.analytics.Tracker
import us.melrinex.data.LocalSubscriptionManager
import us.melrinex.data.MpPlusValidator
import us.melrinex.data.Types
import us.melrinex.remote.RemoteManager
import us.melrinex.remote.model.DiscountCodeDetailsResponse
import us.melrinex.remote.model.SubscriptionDetailsResponse
import us.melrinex.ui.base.AbstractPresenter

class BenefitPresenterImpl(
    context: Context,
    eventTracker: Tracker,
    buildConfiguration: BuildConfiguration,
    private val validator: MpPlusValidator,
    private val subscriptionManager: LocalSubscriptionManager,
    private val remoteManager: RemoteManager,
    private val scheduler: Scheduler
) : AbstractPresenter<BenefitView>(context,
                                   eventTracker,
                                   buildConfiguration), BenefitPresenter<BenefitView> {

    /**
     * Holds only the most recent discount lookup, so a newer lookup can take it out of
     * disposables.
     */
    private var discountDisposable: Disposable? = null

    /**
     * Set by loadDiscountSource once a code's details arrive; null means no code is applied, which
     * makes onPurchaseClicked show an error.
     */
    @State
    var discountCodeDetailsResponse: DiscountCodeDetailsResponse? = null

    /**
     * True only when restored state held a page number; while true, loading indicators and page
     * descriptions are skipped.
     */
    private var pageSelected = false

    /**
     * Inputs shorter than this resource value never reach the remote lookup.
     */
    private val minCodeLength = context.resources.getInteger(R.integer.subscription_discount_min_length)

    override fun attach(view: BenefitView, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)
        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without this entry restores
            // page 0.
            val selectedPageNumber = savedInstanceState.getInt("selected_page_number")
            // Out-of-range values throw here, so the when below only ever takes its first branch
            // and pageSelected becomes true.
            require(selectedPageNumber in 0..2) { "Invalid page number : $selectedPageNumber" }
            pageSelected = when (selectedPageNumber) {
                // let discards showTitle's result and yields true.
                0, 1, 2 -> view.showTitle(selectedPageNumber).let { true }
                else -> false
            }
            view.showButtonText(selectedPageNumber)
        }
        if (!pageSelected) {
            view.showLoading()
        }
        // Prices reload on every attach, whether or not state was restored.
        refreshPrices()
    }

    override fun start() {
        super.start()
        tracker.trackItemView("benefit")
        // Takes the first purchase that holds any of the validator's SKU ids; other purchases are
        // ignored.
        disposables.add(validator.purchasesSubject.subscribe { purchases: List<Purchase> ->
            purchases.find { (validator.getSkuIds().any { sku -> sku in it.skus }) }?.let {
                // A plain yearly or monthly SKU, or no applied code, finishes at once. Otherwise
                // the purchase is treated as a discounted one, and subscription details for the
                // code are fetched first; the screen finishes with success even if that fetch
                // fails.
                if (it.skus.contains(validator.getPrimarySku()) ||
                    it.skus.contains(validator.getSecondarySku()) ||
                    discountCodeDetailsResponse == null) {
                    showDiscountResult(true)
                } else {
                    // the user has purchased a discount code
                    fetchSubscriptionDetails(onSuccess = {
                        showDiscountResult(true)
                    }, onError = { t ->
                        Timber.d(t, "Failed to consume discount code")
                        showDiscountResult(true)
                    })
                }
            }
        })
    }

    override fun onViewReady() {
        if (!pageSelected) {
            view.showPurchaseLoading()
        }
    }

    override fun refreshBenefits() {
        tracker.trackCategoryEvent("benefit", "benefit_subscribe_yearly")
        // Launches the store flow for the primary SKU. A failed SKU query or flow setup only shows
        // the error icon.
        disposables.add(querySkuDetails(validator.getPrimarySku())
                            .map { skuDetails: SkuDetails -> validator.initiatePurchaseFlow(skuDetails) }
                            .subscribe({ view.launchPurchaseFlow(it) }) { throwable ->
                                Timber.i(throwable, "Could not create purchaseFlow")
                                view.showIcon(R.drawable.ic_error)
                            })
    }

    override fun onPurchaseClicked() {
        // Free codes skip the store. The subscription id and expiry returned for the code are
        // saved locally, then the screen finishes.
        discountCodeDetailsResponse?.let {
            if (it.isFree) {
                fetchSubscriptionDetails(onSuccess = { response ->
                    subscriptionManager.saveSubscription(
                        response.subscriptionId(),
                        response.expirationDateTime()
                    )
                    showDiscountResult(true)
                }, onError = { throwable ->
                    Timber.i(throwable, "Could not consume discount code for 0$")
                    view.showIcon(R.drawable.ic_error)
                })
            } else {
                // Paid codes are bought through their own store listing, used as the SKU.
                val productId = it.storeProductDetail().android().storeSubscriptionListingId()
                disposables.add(querySkuDetails(productId)
                                    .map { skuDetails: SkuDetails -> validator.initiatePurchaseFlow(skuDetails) }
                                    .subscribe({ view.launchPurchaseFlow(it) }) { throwable ->
                                        Timber.i(throwable, "Could not create purchaseFlow")
                                        view.showIcon(R.drawable.ic_error)
                                    })
            }
        } ?: run {
            // Reached when no lookup has succeeded since the last input, because handleInput
            // clears the field.
            Timber.w("No applied discount code")
            view.showIcon(R.drawable.ic_error)
        }
    }

    override fun onRestoreClicked() {
        view.hidePurchaseLoading()
    }

    override fun onBenefitSelected() {
        tracker.trackCategoryEvent("benefit", "benefit_subscribe_monthly")
        // Same flow as refreshBenefits but for the secondary SKU.
        disposables.add(querySkuDetails(validator.getSecondarySku())
                            .map { skuDetails: SkuDetails -> validator.initiatePurchaseFlow(skuDetails) }
                            .subscribe({ view.launchPurchaseFlow(it) }) { throwable ->
                                Timber.i(throwable, "Could not create purchaseFlow")
                                view.showIcon(R.drawable.ic_error)
                            })
    }

    /**
     * skip drops the first emitted value. debounce then passes only text that has stayed unchanged
     * for 500 ms. With a minimum length of 6, "ABC" resets the state to NONE, reloads standard
     * prices and is dropped, while "ABCDEF" goes on to a lookup.
     */
    override fun bindDiscountCodeInput(discountCodeObservable: Observable<CharSequence>) {
        discountCodeObservable
            .skip(1L)
            .debounce(500L, TimeUnit.MILLISECONDS, scheduler)
            .filter { input: CharSequence ->
                val matches = input.length >= minCodeLength
                if (!matches) {
                    view?.setState(BenefitView.State.NONE)
                    refreshPrices()
                }
                matches
            }
            .observeOn(scheduler)
            .subscribeWith(createDiscountObserver())
            ?.let { disposables.add(it) }
    }

    /**
     * Closes without a result, unlike showDiscountResult(true), which finishes with a null result.
     */
    override fun loadProducts() {
        tracker.trackCategoryEvent("benefit", "benefit_close")
        showDiscountResult(false)
    }

    override fun onPageSelected(position: Int) {
        if (!pageSelected) {
            view.showDescription(position)
        }
    }

    /**
     * Rx ends a stream after onError, so once an error is logged no further input is handled by
     * this observer.
     */
    private fun createDiscountObserver() = object : DisposableObserver<CharSequence>() {
        override fun onComplete() {}

        override fun onNext(t: CharSequence) {
            handleInput(t)
        }

        override fun onError(e: Throwable) {
            Timber.v(e)
        }

        private fun handleInput(input: CharSequence) {
            // Cleared before the lookup so a purchase click during loading, or after a failure,
            // cannot use the previous code.
            discountCodeDetailsResponse = null
            view?.setState(BenefitView.State.LOADING)
            fetchDiscountDetails(input.toString())
        }
    }

    /**
     * If fetchDiscountCodeDetails returns null, the safe calls skip everything and nothing is
     * subscribed.
     */
    private fun fetchDiscountDetails(discountCode: String) {
        remoteManager
            .fetchDiscountCodeDetails(discountCode)
            ?.flatMap { response: DiscountCodeDetailsResponse -> loadDiscountSource(response) }
            ?.observeOn(scheduler)
            ?.subscribe({ details: DiscountCodeResponseWithSkuDetails -> showDiscountSuccess(details) }) { throwable: Throwable ->
                onDiscountFetchError(throwable)
            }
            ?.let { disposable ->
                // only the latest discount code lookup stays subscribed
                discountDisposable?.let { disposables.remove(it) }
                // Replaced after the old one is removed, so only one lookup is tracked at a time.
                discountDisposable = disposable
                disposables.add(disposable)
            }
    }

    /**
     * The two queries run independently, so one price can show while the other fails and is only
     * logged.
     */
    private fun refreshPrices() {
        loadYearlyPrice()
        loadMonthlyPrice()
    }

    private fun loadYearlyPrice() {
        disposables.add(querySkuDetails(validator.getPrimarySku())
                            .subscribe({ onYearlyPriceLoaded(it) }) { logYearlyPriceError(it) })
    }

    private fun loadMonthlyPrice() {
        disposables.add(querySkuDetails(validator.getSecondarySku())
                            .subscribe({ onMonthlyPriceLoaded(it) }) { logMonthlyPriceError(it) })
    }

    private fun showPrice(skuDetails: SkuDetails, subscriptionType: Types.SubscriptionType) {
        // freeTrialPeriod is ISO-8601: "P7D" and "P1W" both give 7 days, while "P1M" gives 0
        // because .days reads only the day component.
        val trialDays = if (skuDetails.freeTrialPeriod.isNotEmpty()) {
            Period.parse(skuDetails.freeTrialPeriod).days
        } else {
            0
        }
        val hasIntroduction = skuDetails.introductoryPrice.isNotEmpty()
        // When no introductory period is given, the regular billing period is shown in its place.
        val introductoryDuration = skuDetails.introductoryPricePeriod ?: skuDetails.subscriptionPeriod
        when (subscriptionType) {
            Types.SubscriptionType.YEARLY -> {
                if (hasIntroduction) {
                    // When the view is gone, the elvis branch returns early; each branch ends the
                    // method anyway.
                    view?.showDiscountedPriceDialog(skuDetails.introductoryPrice,
                                                    introductoryDuration,
                                                    skuDetails.price,
                                                    skuDetails.subscriptionPeriod,
                                                    trialDays) ?: run { return }
                } else {
                    view?.showPriceDialog(skuDetails.price, skuDetails.subscriptionPeriod, trialDays) ?: run { return }
                }
            }
            Types.SubscriptionType.MONTHLY -> {
                if (hasIntroduction)
                    view?.showDiscountedPriceWithDuration(skuDetails.introductoryPrice,
                                                          introductoryDuration,
                                                          skuDetails.price,
                                                          skuDetails.subscriptionPeriod,
                                                          trialDays) ?: run { return }
                else
                    view?.showPriceWithDuration(skuDetails.price, skuDetails.subscriptionPeriod, trialDays) ?: run { return }
            }
        }
    }

    /**
     * Both outcomes use the same slide transition after finishing.
     */
    private fun showDiscountResult(success: Boolean) {
        if (success) {
            view.finishWithResult(null)
        } else {
            view.finishActivity()
        }
        view.overrideTransition(R.anim.slide_up, R.anim.slide_down)
    }

    /**
     * "subs" is the Play Billing SKU type for subscriptions.
     */
    private fun querySkuDetails(sku: String): Single<SkuDetails> =
        validator.fetchSkuDetails(sku, "subs")

    private fun fetchSubscriptionDetails(onSuccess: (SubscriptionDetailsResponse) -> Unit,
                                         onError: (Throwable) -> Unit) {
        // With no applied code this does nothing, and neither callback runs.
        discountCodeDetailsResponse?.let {
            remoteManager
                .fetchSubscriptionDetails(it.discountCode())
                ?.observeOn(scheduler)
                ?.subscribe({ response: SubscriptionDetailsResponse -> onSuccess(response) }) { throwable: Throwable ->
                    onError(throwable)
                }
                ?.let { disposable -> disposables.add(disposable) }
        }
    }

    companion object {

        /**
         * Extensions declared in the companion can reach the presenter's private members. The
         * response is stored before the SKU queries run, so it stays set even when the zip below
         * fails.
         */
        private fun BenefitPresenterImpl.loadDiscountSource(discountCodeDetailsResponse: DiscountCodeDetailsResponse): SingleSource<DiscountCodeResponseWithSkuDetails> {
            this.discountCodeDetailsResponse = discountCodeDetailsResponse

            // Annual codes compare against the primary SKU, others against the secondary one. The
            // zip lambda's "monthly" argument receives whichever was chosen.
            val basePlanDetailsSingle = if (discountCodeDetailsResponse.isAnnual) {
                querySkuDetails(validator.getPrimarySku())
            } else {
                querySkuDetails(validator.getSecondarySku())
            }

            val storeSku = discountCodeDetailsResponse.storeProductDetail().android().storeSubscriptionListingId()
            val responseSingle = Single.just(discountCodeDetailsResponse)
            val discountSkuDetailsSingle = querySkuDetails(storeSku)

            // Emits only when all three sources succeed; any single failure goes to
            // onDiscountFetchError.
            return Single.zip(responseSingle, basePlanDetailsSingle, discountSkuDetailsSingle) { response: DiscountCodeDetailsResponse, monthly: SkuDetails, discount: SkuDetails ->
                DiscountCodeResponseWithSkuDetails(response, monthly, discount)
            }
        }

        private fun BenefitPresenterImpl.showDiscountSuccess(details: DiscountCodeResponseWithSkuDetails) {
            view?.setState(BenefitView.State.SUCCESS)
            view?.showDiscountCode(details)
        }

        /**
         * Reloads standard prices so the screen shows undiscounted plans again.
         */
        private fun BenefitPresenterImpl.onDiscountFetchError(throwable: Throwable) {
            Timber.i(throwable, "Could not fetch skuDetails for a discount code")
            refreshPrices()
            Timber.i("Could not load discount code $throwable")
            // Network-level IOExceptions are shown as offline; every other failure, including SKU
            // lookup errors, is shown as an invalid code.
            if (throwable is IOException) {
                view?.setState(BenefitView.State.ERROR_OFFLINE)
            } else {
                view?.setState(BenefitView.State.ERROR_INVALID)
            }
        }

        private fun BenefitPresenterImpl.onYearlyPriceLoaded(skuDetails: SkuDetails) {
            showPrice(skuDetails, Types.SubscriptionType.YEARLY)
        }

        private fun BenefitPresenterImpl.onMonthlyPriceLoaded(skuDetails: SkuDetails) {
            showPrice(skuDetails, Types.SubscriptionType.MONTHLY)
        }

        private fun BenefitPresenterImpl.logYearlyPriceError(t: Throwable) {
            Timber.d(t, "Could not fetch yearly skuDetails")
        }

        private fun BenefitPresenterImpl.logMonthlyPriceError(t: Throwable) {
            Timber.d(t, "Could not fetch monthly skuDetails")
        }
    }
}
