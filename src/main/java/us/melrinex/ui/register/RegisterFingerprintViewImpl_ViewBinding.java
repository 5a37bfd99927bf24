/*
 * Extends the base fingerprint binding with a debounced click handler on the skip button that
 * calls onSkipClick on the fragment.
 */
package us.melrinex.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.melrinex.R;

public class RegisterFingerprintViewImpl_ViewBinding extends AbstractRegisterFingerprintView_ViewBinding {
    private RegisterFingerprintViewImpl target;

    private View skipView;

    public RegisterFingerprintViewImpl_ViewBinding(final RegisterFingerprintViewImpl target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // bSkip is already bound as a field by the base constructor; this lookup only attaches the
        // click listener.
        view = Utils.findRequiredView(source, R.id.bSkip, "method 'onSkipClick'");
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSkipClick();
            }
        });
    }

    @Override
    public void unbind() {
        target = null;

        skipView.setOnClickListener(null);
        skipView = null;

        // This class's listener is detached first; the base then clears the shared view fields.
        super.unbind();
    }
}
