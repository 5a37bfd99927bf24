/*
 * Binds the five views of the fingerprint enrollment layout into an
 * AbstractRegisterFingerprintView with ButterKnife and clears them in unbind. The class is not
 * final, so a subclass binding can add click handlers and use this constructor and unbind as its
 * base.
 */
package us.melrinex.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.melrinex.R;

public class AbstractRegisterFingerprintView_ViewBinding implements Unbinder {
    private AbstractRegisterFingerprintView target;

    public AbstractRegisterFingerprintView_ViewBinding(AbstractRegisterFingerprintView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. A layout change
        // therefore fails at bind time instead of leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.bSkip = Utils.findRequiredViewAsType(source, R.id.bSkip, "field 'bSkip'", Button.class);
    }

    @Override
    public void unbind() {
        AbstractRegisterFingerprintView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDescription = null;
        target.progressBar = null;
        target.ivIcon = null;
        target.bSkip = null;
    }
}
