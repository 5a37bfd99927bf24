/*
 * Error dialog for a failed trip submission. Both the base class's close callback and a released
 * back key run deleteTripAndGoHome. That method removes every stored Trip and restarts
 * MainActivity. It depends on realmProvider being injected before either path can fire.
 */
package us.melrinex.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.model.Trip;
import us.melrinex.ui.MainActivity;

public class TripSubmitFailedDialog extends AbstractMessageDialog {

  @Inject
  RealmProvider realmProvider;

  public TripSubmitFailedDialog() {
  }

  @Override
  protected void onDialogClosed() {
    super.onDialogClosed();
    deleteTripAndGoHome();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Back is consumed on both key-down and key-up, so the default dismissal never happens. The
    // cleanup runs once, on ACTION_UP.
    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean retval = false;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (event.getAction() == KeyEvent.ACTION_UP) {
            deleteTripAndGoHome();
          }
          // Returning true only for the back key lets every other key reach the dialog's normal
          // handling.
          retval = true;
        }

        return retval;
      }
    });

    return dialog;
  }

  @Override
  protected void bindViews() {
    super.bindViews();

    titleTextView.setText(R.string.error);
    iconView.setVisibility(View.GONE);
    secondaryButton.setVisibility(View.GONE);
    primaryButton.setText(R.string.button_start_over);
    messageTextView.setText(R.string.error_trip_submit);
  }

  final void deleteTripAndGoHome() {
    // The realm is opened only for the delete and closed right afterwards, before navigation
    // leaves this screen.
    Trip.deleteAll(realmProvider.getRealm(getActivity()));
    realmProvider.closeRealm(getActivity());

    MainActivity.start((Context) getActivity());
  }

  public static TripSubmitFailedDialog newInstance() {
    return new TripSubmitFailedDialog();
  }
}
