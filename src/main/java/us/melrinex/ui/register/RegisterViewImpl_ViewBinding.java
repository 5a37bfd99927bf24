/*
 * Binds the register screen's views to a RegisterViewImpl. The constructor looks up the PIN entry
 * field and the save button in the given root view, stores both on the target, and sends debounced
 * save-button clicks to onSaveClick. unbind reverses all of that and may run only once.
 */
package us.melrinex.ui.register;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.melrinex.R;
import us.melrinex.ui.widget.PinEntryEditText;

public class RegisterViewImpl_ViewBinding implements Unbinder {
  private RegisterViewImpl target;

  private View btSaveView;

  public RegisterViewImpl_ViewBinding(final RegisterViewImpl target, View source) {
    this.target = target;

    View view;
    target.pinEntryEditText = Utils.findRequiredViewAsType(source, R.id.pinEntryEditText, "field 'pinEntryEditText'", PinEntryEditText.class);
    view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'onSaveClick'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterViewImpl target = this.target;
    // Clearing this.target before the fields are reset means a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinEntryEditText = null;
    target.btSave = null;

    // The button was kept in btSaveView so its listener can be detached here after the target's
    // field is already null.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
