/*
 * Dialog asking the user to connect to the internet, with a single OK button. When the base class
 * reports it closed, it finishes the hosting activity instead of navigating elsewhere.
 */
package us.melrinex.ui.dialog;

import android.view.View;

import us.melrinex.R;

public class TripSubmitNoInternetConnectionDialog extends AbstractMessageDialog {

  public TripSubmitNoInternetConnectionDialog() {
  }

  @Override
  protected void onDialogClosed() {
    super.onDialogClosed();
    // Finishing the activity returns the user to whatever screen started it, rather than opening a
    // new one.
    getActivity().finish();
  }

  @Override
  protected void bindViews() {
    super.bindViews();

    titleTextView.setText(R.string.title_connect_to_internet);
    iconView.setVisibility(View.GONE);
    secondaryButton.setVisibility(View.GONE);
    primaryButton.setText(R.string.ok);
    messageTextView.setText(R.string.error_connect_to_internet_description);
  }

  public static TripSubmitNoInternetConnectionDialog newInstance() {
    TripSubmitNoInternetConnectionDialog fragment = new TripSubmitNoInternetConnectionDialog();

    return fragment;
  }
}
