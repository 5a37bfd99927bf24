/*
 * Debounced click listener for the dialog_manually_text_view view, which forwards accepted clicks
 * to ScanChosenOneDialog.onManuallyClick.
 */
package us.melrinex.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanChosenOneDialog$$ViewInjector$1 extends DebouncingOnClickListener {

	ScanChosenOneDialog$$ViewInjector$1(ScanChosenOneDialog$$ViewInjector finder, ScanChosenOneDialog target) {
		this.injector = finder;
		this.dialog = target;
	}

	@Override
        public void doClick(View p0) {
		dialog.onManuallyClick();
	}

	final ScanChosenOneDialog$$ViewInjector injector;
	final ScanChosenOneDialog dialog;
}
