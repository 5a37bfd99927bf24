/*
 * Shows a non-cancelable alert with a single unlock button that reports back to the fragment that
 * requested it. showForFragment only builds and configures the dialog, so the caller must still
 * show it. Pressing the button calls the target fragment's onActivityResult with REQUEST_CODE,
 * RESULT_OK and an empty intent, then dismisses the dialog.
 */
package us.melrinex.ui.welcome;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import us.melrinex.R;
import us.melrinex.ui.dialog.AbstractDialog;

public class DeviceIntegrityDialog extends AbstractDialog
{
	/**
	 * The same code is set as the target request code and sent back with the result.
	 */
	public static final Integer REQUEST_CODE = 1;

	public static DeviceIntegrityDialog showForFragment(Fragment fragment)
	{
		DeviceIntegrityDialog newDeviceIntegrityDialog = new DeviceIntegrityDialog();
		newDeviceIntegrityDialog.setCancelable(false);
		newDeviceIntegrityDialog.setTargetFragment(fragment, REQUEST_CODE);
		return newDeviceIntegrityDialog;
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState)
	{
		return new AlertDialog.Builder(getActivity())
			       .setTitle(R.string.dialog_device_integrity_title)
			       .setMessage(R.string.dialog_device_integrity_message)
			       .setPositiveButton(R.string.button_action_unlock, this::onPositiveClick)
			       .create();
	}

	private void onPositiveClick(DialogInterface dialog, int which)
	{
		Intent intent = new Intent();
		getTargetFragment().onActivityResult(REQUEST_CODE, Activity.RESULT_OK, intent);
		dismiss();
	}
}
