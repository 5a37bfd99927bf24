/*
 * Error dialog whose message text comes from the "message" argument that newInstance stores. When
 * the base class reports it closed, it restarts MainActivity and leaves stored trips untouched.
 */
package us.melrinex.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import us.melrinex.R;
import us.melrinex.ui.MainActivity;

public class TripSubmitHalfSuccessDialog extends AbstractMessageDialog {

  public TripSubmitHalfSuccessDialog() {
  }

  @Override
  protected void onDialogClosed() {
    super.onDialogClosed();

    MainActivity.start((Context) getActivity());
  }

  @Override
  protected void bindViews() {
    super.bindViews();

    titleTextView.setText(R.string.error);
    iconView.setVisibility(View.GONE);
    secondaryButton.setVisibility(View.GONE);
    primaryButton.setText(R.string.button_start_over);
    // Instances must come from newInstance, since the message is read from the arguments bundle
    // that only newInstance sets.
    messageTextView.setText(getArguments().getString("message"));
  }

  public static TripSubmitHalfSuccessDialog newInstance(String message) {
    TripSubmitHalfSuccessDialog fragment = new TripSubmitHalfSuccessDialog();

    Bundle args = new Bundle();

    // The key has to match the one bindViews reads.
    args.putString("message", message);
    fragment.setArguments(args);

    return fragment;
  }
}
