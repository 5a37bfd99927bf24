/*
 * Debounced click listener for the dialog_scan_passport view, which forwards accepted clicks to
 * ScanChosenOneDialog.launchScanner.
 */
package us.melrinex.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanChosenOneDialog$$ViewInjector$2 extends DebouncingOnClickListener {

	ScanChosenOneDialog$$ViewInjector$2(ScanChosenOneDialog$$ViewInjector finder, ScanChosenOneDialog target) {
		this.injector = finder;
		this.dialog = target;
	}

	@Override
        public void doClick(View p0) {
		dialog.launchScanner();
	}

	final ScanChosenOneDialog$$ViewInjector injector;
	final ScanChosenOneDialog dialog;
}
