/*
 * Butter Knife binding for the privacy and terms screen: the constructor finds the statement text
 * view and the accept button in the inflated layout and routes accept clicks to the fragment's
 * onAcceptButtonClick, while unbind releases the text view, the button and its listener.
 */
package us.melrinex.ui.welcome;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.melrinex.R;

public final class PrivacyAndTermsViewImpl_ViewBinding implements Unbinder {
    private PrivacyAndTermsViewImpl target;
    private View acceptView;

    public PrivacyAndTermsViewImpl_ViewBinding(final PrivacyAndTermsViewImpl target, View source) {
        this.target = target;
        target.tvPrivacyStatement = Utils.findRequiredViewAsType(source, R.id.terms_textView_privacy_statement, "field 'tvPrivacyStatement'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.terms_button_accept, "method 'onAcceptButtonClick'");
        this.acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAcceptButtonClick();
            }
        });
    }

    public void unbind() {
        // A second unbind finds target already null and throws, so each binding must be unbound
        // only once.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target.tvPrivacyStatement = null;
            this.target = null;
            this.acceptView.setOnClickListener((View.OnClickListener) null);
            this.acceptView = null;
        }
    }
}
