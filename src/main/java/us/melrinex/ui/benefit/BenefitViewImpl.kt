/*
 * Fragment that shows a pager of subscription benefits, yearly, monthly and free purchase buttons,
 * a collapsible terms section and a promo code field. User clicks and menu items go to the
 * injected presenter. The presenter drives the screen back through the BenefitView methods, such
 * as the price, theme, toolbar and discount-state setters. onCreateView builds the pager and
 * styles the buttons. onCreateOptionsMenu stores the menu before telling the presenter the view is
 * ready, and onStart hands the presenter a stream of promo code text changes. All of these reach
 * the presenter through getPresenter, so injection must happen before the fragment is shown.
 */
package us.melrinex.ui.benefit

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import butterknife.BindView
import butterknife.OnClick

import com.dorlatro.mpc.sdk.ui.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView

import java.lang.ref.WeakReference
import java.util.Locale

import javax.inject.Inject

import us.melrinex.billing.BillingClientWrapper
import us.melrinex.data.Types.SubscriptionType
import us.melrinex.ktx.rotateBy
import us.melrinex.ktx.setGradientTextColor
import us.melrinex.ui.adapter.BenefitPagerAdapter
import us.melrinex.ui.base.AbstractFragmentView
import us.melrinex.ui.base.Presenter
import us.melrinex.ui.dialog.CompanyCodeDialog
import us.melrinex.util.TextViewUtil

/**
 * Fragment showing the subscription benefits pager and the purchase options.
 */
class BenefitViewImpl : AbstractFragmentView(), BenefitView, CompanyCodeDialog.Callback {

    /**
     * Set by the inject adapter's injectMembers. getPresenter returns it, so any presenter call
     * made before injection throws, as the field is lateinit.
     */
    @Inject
    lateinit var benefitPresenter: BenefitPresenter<BenefitView>

    @BindView(R.id.toolbar_pager)
    lateinit var toolbar: Toolbar

    @BindView(R.id.toolbar_discovery)
    lateinit var toolbarDiscovery: Toolbar

    @BindView(R.id.header_discovery)
    lateinit var headerDiscovery: TextView

    @BindView(R.id.description_discovery)
    lateinit var descriptionDiscovery: TextView

    @BindView(R.id.toolbar_title_pager)
    lateinit var toolbarTitle: TextView

    @BindView(R.id.button_yearly_title)
    lateinit var yearlySubscribeButtonTitle: TextView

    @BindView(R.id.button_yearly_subtitle)
    lateinit var yearlySubscribeButtonSubtitle: TextView

    @BindView(R.id.button_monthly_title)
    lateinit var monthlySubscribeButtonTitle: TextView

    @BindView(R.id.button_monthly_subtitle)
    lateinit var monthlySubscribeButtonSubtitle: TextView

    @BindView(R.id.button_free_title)
    lateinit var freeVersionButtonTitle: TextView

    @BindView(R.id.button_free_subtitle)
    lateinit var freeVersionButtonSubtitle: TextView

    @BindView(R.id.pager)
    lateinit var pager: ViewPager2

    @BindView(R.id.page_indicator)
    lateinit var pageIndicatorTabLayout: TabLayout

    /**
     * The free-version button asks the presenter to load products. The other click handlers below
     * each forward to exactly one presenter method and do nothing else.
     */
    @OnClick(R.id.button_free)
    fun onFreeVersionButtonClick() {
        presenter.loadProducts()
    }

    @OnClick(R.id.button_yearly)
    fun onButtonSubscribeClick() {
        presenter.refreshBenefits()
    }

    @OnClick(R.id.button_monthly)
    fun onMonthlyButtonClick() {
        presenter.onBenefitSelected()
    }

    @OnClick(R.id.subscribe_terms_indicator)
    fun onTermsIndicatorClick() {
        presenter.onRestoreClicked()
    }

    @BindView(R.id.subscribe_terms)
    lateinit var termsTitle: TextView

    @BindView(R.id.subscribe_terms_content)
    lateinit var termsView: View

    @BindView(R.id.subscribe_terms_indicator)
    lateinit var termsIndicator: ImageView

    @BindView(R.id.promocode_field_indicator)
    lateinit var promoCodeFieldIndicator: ImageView

    @BindView(R.id.promocode_field)
    lateinit var promoCodeFieldEditText: EditText

    @BindView(R.id.promocode_field_layout)
    lateinit var promoCodeFieldLayout: TextInputLayout

    @BindView(R.id.button_free_layout)
    lateinit var freeVersionButton: ViewGroup

    @BindView(R.id.button_yearly_layout)
    lateinit var yearlySubscribeButton: ViewGroup

    @BindView(R.id.button_monthly_layout)
    lateinit var monthlySubscribeButton: ViewGroup

    @BindView(R.id.benefit_container)
    lateinit var scrollView: ScrollView

    /**
     * Filled in onCreateOptionsMenu so that showPurchaseLoading can inflate into it. It is null
     * until the options menu has been created.
     */
    private var menu: Menu? = null

    override fun getPresenter(): BenefitPresenter<BenefitView>
        = benefitPresenter

    override fun getLayoutResId(): Int
        = R.layout.fragment_benefit_pager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        setupPager()
        setHasOptionsMenu(true)
        styleFreeVersionButtons()
        return view
    }

    /**
     * Each start builds a new observable of the promo code text and hands it to the presenter.
     * That is the only path by which typed codes reach it.
     */
    override fun onStart() {
        super.onStart()
        val textViewTextChangesObservable = RxTextView.textChanges(promoCodeFieldEditText)
        presenter.bindDiscountCodeInput(textViewTextChangesObservable)
    }

    /**
     * The horizontal padding of offset, with clipping turned off, lets the neighbouring pages show
     * at the edges. MarginPageTransformer puts pageMargin pixels between pages. An
     * offscreenPageLimit of 2 keeps two pages on each side of the current one built.
     */
    @Suppress("MagicNumber")
    private fun setupPager() {
        val resources = resources
        val offset = resources.getDimensionPixelSize(R.dimen.default_space_xxxl)
        val offscreenPageLimit = 2
        val pageMargin = resources.getDimensionPixelSize(R.dimen.default_space)
        val transformer = MarginPageTransformer(pageMargin)

        pager.apply {
            clipToPadding = false
            clipChildren = false
            pager.offscreenPageLimit = offscreenPageLimit
            pager.setPadding(offset, 0, offset, 0)

            pager.setPageTransformer(transformer)

            // The adapter gets the context and this fragment, and it is also registered below as
            // the tab selection listener.
            val pagerAdapter = BenefitPagerAdapter(this@BenefitViewImpl.context, this@BenefitViewImpl)
            pager.adapter = pagerAdapter

            // Tabs only serve as page indicators and need no configuration
            TabLayoutMediator(pageIndicatorTabLayout, pager,
                { _, _ -> }
            ).attach()
            // The mediator keeps the tab dots in step with the pager. This listener additionally
            // tells the adapter whenever a tab is selected.
            pageIndicatorTabLayout.addOnTabSelectedListener(pagerAdapter)
        }
    }

    /**
     * Moves the pager to the given page index.
     */
    override fun showButtonText(position: Int) {
        pager.currentItem = position
    }

    /**
     * Returns without any change when the fragment is not attached to an AppCompatActivity.
     * Otherwise it hides the pager toolbar, shows the discovery toolbar, header and description,
     * and makes the discovery toolbar the support action bar. This swap happens for every
     * position. Only positions 0, 1 and 2 also set a title and description text; any other value
     * keeps whatever text was there before.
     */
    override fun showTitle(position: Int) {
        val activity = activity as AppCompatActivity? ?: return
        toolbar.visibility = View.GONE
        toolbarDiscovery.visibility = View.VISIBLE
        toolbarDiscovery.setBackgroundResource(R.drawable.bg_page0_halfmask)
        headerDiscovery.visibility = View.VISIBLE
        headerDiscovery.setGradientTextColor(R.color.basic_danger_40, R.color.basic_danger_10)
        descriptionDiscovery.visibility = View.VISIBLE

        activity.setSupportActionBar(toolbarDiscovery)
        activity.window?.setBackgroundDrawableResource(R.drawable.gradient_cream)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        when (position) {
            PURCHASE_POSITION_1 -> {
                if (activity.supportActionBar != null)
                    activity.supportActionBar!!.title = activity.getString(R.string.app_discovery1header)
                descriptionDiscovery.setText(R.string.app_discoverydesc1)
            }

            PURCHASE_POSITION_2 -> {
                if (activity.supportActionBar != null)
                    activity.supportActionBar!!.title = activity.getString(R.string.app_discovery2header)
                descriptionDiscovery.setText(R.string.app_discoverydesc2)
            }

            PURCHASE_POSITION_3 -> {
                if (activity.supportActionBar != null)
                    activity.supportActionBar!!.title = activity.getString(R.string.app_title3)
                descriptionDiscovery.setText(R.string.app_discoverydesc3)
            }
        }
    }

    /**
     * Reverses the toolbar swap done by showTitle: the pager toolbar becomes the action bar again
     * with an empty title. It then applies the theme for position 0. If the fragment is detached,
     * only the theme step runs.
     */
    override fun showLoading() {
        val activity = activity as AppCompatActivity?

        if (activity != null) {
            activity.setSupportActionBar(toolbar)
            if (activity.supportActionBar != null)
                activity.supportActionBar!!.title = ""
        }

        showDescription(PURCHASE_POSITION_1)
    }

    /**
     * The id is a string resource id, shown in a long toast.
     */
    override fun showIcon(id: Int) {
        Toast.makeText(context, id, Toast.LENGTH_LONG).show()
    }

    /**
     * Positions 0 to 3 use the pink toolbar and window backgrounds with the purchase subtitle.
     * Positions 4 and 5 use the premium title with the cream gradient window. Any other value
     * throws; for example, showDescription(6) raises IllegalArgumentException.
     */
    override fun showDescription(position: Int) {
        when (position) {
            PURCHASE_POSITION_1, PURCHASE_POSITION_2, PURCHASE_POSITION_3, PURCHASE_POSITION_4 -> applyTheme(
                R.string.purchase_subtitle,
                R.drawable.bg_pager_pink,
                R.drawable.bg_halfpink
            )

            PURCHASE_POSITION_5, PURCHASE_POSITION_6 -> applyTheme(
                R.string.title_premium,
                R.drawable.bg_page0_halfmask,
                R.drawable.gradient_cream
            )

            else -> throw IllegalArgumentException("Invalid position $position")
        }
    }

    /**
     * Every call first clears the error text, shows the indicator and stops any running animation.
     * This way each state starts from the same baseline, and leaving LOADING stops the spinning
     * icon.
     */
    override fun setState(discountCodeState: BenefitView.State) {
        promoCodeFieldLayout.isErrorEnabled = false
        promoCodeFieldLayout.error = null
        promoCodeFieldIndicator.visibility = View.VISIBLE
        promoCodeFieldIndicator.clearAnimation()
        when (discountCodeState) {
            BenefitView.State.NONE -> {
                promoCodeFieldIndicator.setImageBitmap(null)
                promoCodeFieldIndicator.visibility = View.GONE
            }

            BenefitView.State.LOADING -> {
                promoCodeFieldIndicator.setImageResource(R.drawable.icon_animation_loading_small)
                promoCodeFieldIndicator.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.rotate_clockwise
                    )
                )
            }

            BenefitView.State.SUCCESS -> {
                promoCodeFieldIndicator.setImageResource(R.drawable.icon_check)
                // On success, focus moves from the text field to the fragment's root view and the
                // keyboard is hidden.
                view?.requestFocus()
                context?.let { TextViewUtil.hideKeyboard(it, promoCodeFieldEditText) }
            }

            BenefitView.State.ERROR_INVALID -> {
                promoCodeFieldIndicator.setImageResource(R.drawable.icon_uncheck)
                promoCodeFieldLayout.isErrorEnabled = true
                promoCodeFieldLayout.error = getString(R.string.promocode_invalid)
            }

            BenefitView.State.ERROR_OFFLINE -> {
                promoCodeFieldIndicator.setImageResource(R.drawable.icon_uncheck)
                promoCodeFieldLayout.isErrorEnabled = true
                promoCodeFieldLayout.error = getString(R.string.promocode_offline)
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Sets the toolbar title text, the toolbar background and the window background. The window
     * step is skipped when the fragment has no activity.
     */
    private fun applyTheme(text: Int, background: Int, windowBackground: Int) {
        toolbarTitle.setText(text)
        toolbar.setBackgroundResource(background)
        activity?.window?.setBackgroundDrawableResource(windowBackground)
    }

    /**
     * The menu is stored before onViewReady, so a presenter that reacts by calling
     * showPurchaseLoading finds it already set.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
        presenter.onViewReady()
    }

    /**
     * Adds the loading menu's items to the stored options menu. Nothing happens when the fragment
     * has no activity.
     */
    override fun showPurchaseLoading() {
        activity?.menuInflater?.inflate(R.menu.menu_benefit_loading, menu)
    }

    /**
     * Toggles the terms section. The amount passed to rotateBy is computed from the indicator's
     * current rotation. For an open section at rotation -180 it is 180, and for a closed section
     * at rotation 0 it is -180. The content description is updated to describe the next action.
     */
    override fun hidePurchaseLoading() {
        val isOpen = termsView.visibility == View.VISIBLE
        val rotation = termsIndicator.rotation
        val targetRotation = if (isOpen) -rotation else -180f - rotation
        termsIndicator.rotateBy(targetRotation, 340L)
        val view = termsView
        if (isOpen) {
            termsIndicator.contentDescription = getString(R.string.open_terms)
            view.visibility = View.GONE
        } else {
            termsIndicator.contentDescription = getString(R.string.close_terms)
            view.visibility = View.VISIBLE
            // The scroll to the bottom is delayed by the same 340 ms given to the indicator
            // rotation, so it runs after the terms content has been made visible.
            scrollView.postDelayed({ scrollDown(scrollView) }, 340L)
        }
    }

    private fun scrollDown(scrollView: ScrollView) {
        scrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Both the home arrow and the restore item ask the presenter to load products and consume the
     * event. Other items fall through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home, R.id.action_restore -> {
                presenter.loadProducts()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Passes the page index on to the presenter as a page selection.
     */
    override fun showErrorMessage(position: Int) {
        presenter.onPageSelected(position)
    }

    /**
     * The fragment must be attached here, because casting a null activity to Activity throws. Any
     * nonzero result from launching the flow is shown to the user as a purchase error toast.
     */
    override fun launchPurchaseFlow(flow: BillingClientWrapper.PurchaseFlow) {
        val activity = activity as Activity
        val activityWeakReference = WeakReference(activity)
        if (flow.launch(activityWeakReference) != 0) {
            showIcon(R.string.purchase_error)
        }
    }

    /**
     * This method and showDiscountedPriceDialog fill the yearly button. The two
     * showPrice…WithDuration methods below fill the monthly button.
     */
    override fun showPriceDialog(price: String, subscriptionPeriod: String, trialDays: Int) {
        bindSubscriptionPrice(SubscriptionType.YEARLY, price, subscriptionPeriod, trialDays)
    }

    override fun showDiscountedPriceDialog(introductoryPrice: String, introductoryPeriod: String, price: String, subscriptionPeriod: String, trialDays: Int) {
        bindIntroductorySubscriptionPrice(SubscriptionType.YEARLY, introductoryPrice, introductoryPeriod, price, subscriptionPeriod, trialDays)
    }

    override fun showPriceWithDuration(price: String, subscriptionPeriod: String, trialDays: Int) {
        bindSubscriptionPrice(SubscriptionType.MONTHLY, price, subscriptionPeriod, trialDays)
    }

    override fun showDiscountedPriceWithDuration(introductoryPrice: String, introductoryPeriod: String, price: String, subscriptionPeriod: String, trialDays: Int) {
        bindIntroductorySubscriptionPrice(SubscriptionType.MONTHLY, introductoryPrice, introductoryPeriod, price, subscriptionPeriod, trialDays)
    }

    /**
     * The title combines the localized period label with the price. The trial subtitle is shown
     * only when trialDays is positive; for example, trialDays 0 hides it and 7 shows it. The
     * period must be P1M, P6M or P1Y, or the mapping throws.
     */
    private fun bindSubscriptionPrice(type: SubscriptionType, initialPrice: String, subscriptionPeriod: String, trialDays: Int) {
        val titleView = when (type) {
            SubscriptionType.YEARLY -> yearlySubscribeButtonTitle
            SubscriptionType.MONTHLY -> monthlySubscribeButtonTitle
        }
        val subtitleView = when (type) {
            SubscriptionType.YEARLY -> yearlySubscribeButtonSubtitle
            SubscriptionType.MONTHLY -> monthlySubscribeButtonSubtitle
        }
        val subscriptionPeriodString = getString(mapSubscriptionPeriodToStringId(subscriptionPeriod))
        titleView.setText(getString(R.string.subscription_price, subscriptionPeriodString, initialPrice))
        subtitleView.text = getString(R.string.subscription_trial, trialDays)
        subtitleView.setTextColor(ContextCompat.getColor(subtitleView.context, R.color.basic_danger_70))
        subtitleView.visibility = if (trialDays > 0) View.VISIBLE else View.GONE
    }

    /**
     * The title shows the introductory period and the discounted price. The subtitle is always
     * visible and uses the trial format when trialDays is positive, otherwise the intro-price
     * format. The regular period label is lowercased in the default locale. An introductoryPeriod
     * of "P1M" gives period_monthly in the title and intro_one_month in the subtitle.
     */
    private fun bindIntroductorySubscriptionPrice(type: SubscriptionType, initialDiscountedPrice: String, introductoryPeriod: String, initialPrice: String, subscriptionPeriod: String, trialDays: Int) {
        val titleView = when (type) {
            SubscriptionType.YEARLY -> yearlySubscribeButtonTitle
            SubscriptionType.MONTHLY -> monthlySubscribeButtonTitle
        }

        val subtitleView = when (type) {
            SubscriptionType.YEARLY -> yearlySubscribeButtonSubtitle
            SubscriptionType.MONTHLY -> monthlySubscribeButtonSubtitle
        }

        subtitleView.visibility = View.VISIBLE

        val subscriptionPeriodString =
            getString(mapSubscriptionPeriodToStringId(subscriptionPeriod)).lowercase(Locale.getDefault())
        val introductoryPeriodString =
            getString(mapSubscriptionPeriodToStringId(introductoryPeriod))
        val introductoryPriceString =
            getString(mapIntroductoryPeriodToStringId(introductoryPeriod))

        titleView.text = getString(R.string.subscription_price, introductoryPeriodString, initialDiscountedPrice)
        subtitleView.text = if (trialDays > 0) {
            getString(R.string.subscription_price_trial, trialDays, initialPrice,
                subscriptionPeriodString, introductoryPriceString
            )
        } else {
            getString(R.string.subscription_intro_price, initialPrice,
                subscriptionPeriodString, introductoryPriceString
            )
        }
        subtitleView.setTextColor(ContextCompat.getColor(subtitleView.context, R.color.basic_danger_70))
    }

    /**
     * Accepts only the three ISO 8601 period strings P1M, P6M and P1Y. Anything else, such as
     * "P3M" or "P1W", throws IllegalArgumentException.
     */
    private fun mapSubscriptionPeriodToStringId(subscriptionPeriod: String): Int {
        return when (subscriptionPeriod) {
            "P1M" -> R.string.period_monthly
            "P6M" -> R.string.period_six_months
            "P1Y" -> R.string.period_yearly
            else -> throw IllegalArgumentException("Invalid or unsupported subscription period $subscriptionPeriod")
        }
    }

    /**
     * Takes the same three period strings but returns the introductory wording for each. It throws
     * on every other value, just as the mapping above does.
     */
    private fun mapIntroductoryPeriodToStringId(subscriptionPeriod: String): Int {
        return when (subscriptionPeriod) {
            "P1M" -> R.string.intro_one_month
            "P6M" -> R.string.intro_six_months
            "P1Y" -> R.string.intro_one_year
            else -> throw IllegalArgumentException("Invalid or unsupported subscription period $subscriptionPeriod")
        }
    }

    /**
     * Any existing paint shader is removed from both texts before the gradient helper applies the
     * text colors.
     */
    private fun styleFreeVersionButtons() {
        freeVersionButtonTitle.paint.shader = null
        freeVersionButtonSubtitle.paint.shader = null
        freeVersionButtonTitle.setGradientTextColor(
            R.color.basic_danger_80,
            R.color.basic_danger_20
        )
        freeVersionButtonSubtitle.setGradientTextColor(
            R.color.basic_danger_80,
            R.color.basic_danger_20
        )
    }

    /**
     * Clears the promo field first, then shows the dialog. setTargetFragment with request code 0
     * gives the dialog a reference to this fragment, which implements CompanyCodeDialog.Callback.
     */
    override fun showDiscountCode(details: DiscountCodeResponseWithSkuDetails) {
        clearPromoCodeField()
        val dialog = CompanyCodeDialog.newInstance(details)
        dialog.setTargetFragment(this, 0)
        dialog.show(parentFragmentManager, "company_code_dialog")

    }

    /**
     * When the company code is confirmed in the dialog, the presenter is asked to start the
     * purchase.
     */
    override fun onCompanyCodeConfirmed() {
        presenter.onPurchaseClicked()
    }

    /**
     * Because the field's text changes are bound in onStart, clearing it also sends an empty text
     * value to the presenter's input stream.
     */
    fun clearPromoCodeField() {
        promoCodeFieldEditText.setText("")
    }

    /**
     * Position constants 0 to 5 are the indices accepted by showDescription; showTitle handles
     * only the first three.
     */
    companion object {
        private const val PURCHASE_POSITION_1 = 0
        private const val PURCHASE_POSITION_2 = 1
        private const val PURCHASE_POSITION_3 = 2
        private const val PURCHASE_POSITION_4 = 3
        private const val PURCHASE_POSITION_5 = 4
        private const val PURCHASE_POSITION_6 = 5
        const val BUNDLE_SELECTED_PAGE_NUMBER = "selected_page_number"

        /**
         * Stores the requested page index in the fragment arguments under
         * BUNDLE_SELECTED_PAGE_NUMBER.
         */
        fun newInstance(page: Int): BenefitViewImpl {
            val benefitDialog = BenefitViewImpl()
            val arguments = Bundle()
            arguments.putInt(BUNDLE_SELECTED_PAGE_NUMBER, page)
            benefitDialog.arguments = arguments

            return benefitDialog
        }
    }
}
