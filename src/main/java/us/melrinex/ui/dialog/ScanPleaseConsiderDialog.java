/*
 * Shows a message dialog whose body text comes from newInstance under the "message" argument key
 * and is set in configureViews. The dismiss button is visible and calls a(). The title is fixed to
 * dialog_please_consider_message and the button bar is hidden.
 */
package us.melrinex.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import us.melrinex.R;

public class ScanPleaseConsiderDialog extends AbstractMessageDialog {
  TextView simpleMessageTextView;

  @Override protected void onDismissClick() {
    super.onDismissClick();
    a();
  }

  @Override protected void configureViews() {
    super.configureViews();
    dismissButton.setVisibility(View.VISIBLE);
    titleTextView.setText(R.string.dialog_please_consider_message);
    buttonBar.setVisibility(View.GONE);
    // getArguments() is null unless the dialog was created through newInstance.
    simpleMessageTextView.setText(getArguments().getString("message"));
  }

  public static ScanPleaseConsiderDialog newInstance(String message) {
    ScanPleaseConsiderDialog dialog = new ScanPleaseConsiderDialog();

    Bundle args = new Bundle();
    args.putString("message", message);
    dialog.setArguments(args);

    return dialog;
  }
}
