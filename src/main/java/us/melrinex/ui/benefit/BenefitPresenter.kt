/*
 * Declares what the benefit screen's presenter must handle: view readiness, page changes, product
 * and benefit loading, purchase and restore taps, and typed discount-code text.
 */
package us.melrinex.ui.benefit

import io.reactivex.Observable
import us.melrinex.ui.base.Presenter
import us.melrinex.ui.base.View

interface BenefitPresenter<T : View> : Presenter<T> {

    fun loadProducts()

    fun refreshBenefits()

    fun onBenefitSelected()

    fun onPurchaseClicked()

    fun onRestoreClicked()

    fun onViewReady()

    fun bindDiscountCodeInput(discountCode: Observable<CharSequence>)

    fun onPageSelected(position: Int)
}
