/*
 * Binds the update-now button of UpdateEnforcerViewImpl to its onUpdateNowClick handler; unbind
 * detaches the listener and drops both references.
 */
package us.melrinex.ui.enforcer.update;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.melrinex.R;

public final class UpdateEnforcerViewImpl_ViewBinding implements Unbinder {
  private UpdateEnforcerViewImpl target;

  private View updateNowButton;

  public UpdateEnforcerViewImpl_ViewBinding(final UpdateEnforcerViewImpl target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, naming the handler in the
    // message.
    view = Utils.findRequiredView(source, R.id.update_now, "method 'onUpdateNowClick'");
    updateNowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateNowClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    updateNowButton.setOnClickListener(null);
    updateNowButton = null;
  }
}
