/*
 * Looks up each view of the benefit screen inside the given root view by resource id, casts it to
 * the expected type and stores it in the matching field of the BenefitViewImpl target. It also
 * attaches click listeners that forward taps to the target's handler methods. All lookups run in
 * the constructor, so the target's fields are filled as soon as the binding exists. A missing id
 * or a wrong view type makes Utils throw, with the quoted field description naming what was
 * expected.
 */
package us.melrinex.ui.benefit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import us.melrinex.R;

public final class BenefitViewImpl_ViewBinding implements Unbinder {
    private BenefitViewImpl target;

    private View termsTitleView;

    private View termsIndicatorView;

    private View yearlySubscribeButtonView;

    private View monthlySubscribeButtonView;

    private View freeVersionButtonView;

    /**
     * The source view has to contain every id listed here. Lookups run top to bottom, and the
     * first one that fails throws, so the fields after it are left unset.
     */
    public BenefitViewImpl_ViewBinding(final BenefitViewImpl target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarDiscovery = Utils.findRequiredViewAsType(source, R.id.toolbar_discovery, "field 'toolbarDiscovery'", Toolbar.class);
        target.headerDiscovery = Utils.findRequiredViewAsType(source, R.id.header_discovery, "field 'headerDiscovery'", TextView.class);
        target.descriptionDiscovery = Utils.findRequiredViewAsType(source, R.id.description_discovery, "field 'descriptionDiscovery'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager2.class);
        target.pageIndicatorTabLayout = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicatorTabLayout'", TabLayout.class);
        // Used for each clickable view. It is found once as a plain View so it can be cast into
        // its field and also be given its listener.
        View view;
        // The terms title and the indicator icon both call onTermsIndicatorClick, so tapping
        // either one runs the same handler.
        view = Utils.findRequiredView(source, R.id.terms_title, "field 'termsTitle' and method 'onTermsIndicatorClick'");
        target.termsTitle = Utils.castView(view, R.id.terms_title, "field 'termsTitle'", TextView.class);
        termsTitleView = view;
        // DebouncingOnClickListener drops clicks that arrive before the current click has finished
        // dispatching, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTermsIndicatorClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.terms_indicator, "field 'termsIndicator' and method 'onTermsIndicatorClick'");
        target.termsIndicator = Utils.castView(view, R.id.terms_indicator, "field 'termsIndicator'", ImageView.class);
        termsIndicatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTermsIndicatorClick();
            }
        });
        // termsView is stored as a plain View, with no type check and no listener.
        target.termsView = Utils.findRequiredView(source, R.id.terms_view, "field 'termsView'");
        // The yearly plan button uses the button_subscribe id and calls onButtonSubscribeClick.
        // Its title and subtitle texts are bound separately right after it.
        view = Utils.findRequiredView(source, R.id.button_subscribe, "field 'yearlySubscribeButton' and method 'onButtonSubscribeClick'");
        target.yearlySubscribeButton = Utils.castView(view, R.id.button_subscribe, "field 'yearlySubscribeButton'", ViewGroup.class);
        yearlySubscribeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonSubscribeClick();
            }
        });
        target.yearlySubscribeButtonTitle = Utils.findRequiredViewAsType(source, R.id.button_subscribe_title, "field 'yearlySubscribeButtonTitle'", TextView.class);
        target.yearlySubscribeButtonSubtitle = Utils.findRequiredViewAsType(source, R.id.button_subscribe_subtitle, "field 'yearlySubscribeButtonSubtitle'", TextView.class);
        // The monthly and free-version buttons follow the same pattern, each with its own handler,
        // and their title and subtitle texts follow each button.
        view = Utils.findRequiredView(source, R.id.button_subscribe_monthly, "field 'monthlySubscribeButton' and method 'onMonthlyButtonClick'");
        target.monthlySubscribeButton = Utils.castView(view, R.id.button_subscribe_monthly, "field 'monthlySubscribeButton'", ViewGroup.class);
        monthlySubscribeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMonthlyButtonClick();
            }
        });
        target.monthlySubscribeButtonTitle = Utils.findRequiredViewAsType(source, R.id.button_subscribe_monthly_title, "field 'monthlySubscribeButtonTitle'", TextView.class);
        target.monthlySubscribeButtonSubtitle = Utils.findRequiredViewAsType(source, R.id.button_subscribe_monthly_subtitle, "field 'monthlySubscribeButtonSubtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_free_version, "field 'freeVersionButton' and method 'onFreeVersionButtonClick'");
        target.freeVersionButton = Utils.castView(view, R.id.button_free_version, "field 'freeVersionButton'", ViewGroup.class);
        freeVersionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFreeVersionButtonClick();
            }
        });
        target.freeVersionButtonTitle = Utils.findRequiredViewAsType(source, R.id.button_free_version_title, "field 'freeVersionButtonTitle'", TextView.class);
        target.freeVersionButtonSubtitle = Utils.findRequiredViewAsType(source, R.id.button_free_version_subtitle, "field 'freeVersionButtonSubtitle'", TextView.class);
        // The promo code layout, its EditText and the indicator image get no listeners here. Any
        // input handling for them is set up by the target itself.
        target.promoCodeFieldLayout = Utils.findRequiredViewAsType(source, R.id.field_promo_code_layout, "field 'promoCodeFieldLayout'", TextInputLayout.class);
        target.promoCodeFieldEditText = Utils.findRequiredViewAsType(source, R.id.field_promo_code_text, "field 'promoCodeFieldEditText'", EditText.class);
        target.promoCodeFieldIndicator = Utils.findRequiredViewAsType(source, R.id.field_promo_code_indicator, "field 'promoCodeFieldIndicator'", ImageView.class);
    }

    /**
     * Clears only the target reference held by this binding.
     */
    @Override
    public void unbind() {
        target = null;
    }
}
