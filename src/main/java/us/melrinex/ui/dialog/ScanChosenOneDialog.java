/*
 * Offers a choice between scanning a passport and the manual option, and reports analytics events
 * through the injected tracker. configureViews logs the launch event and sets up the header, and
 * addContent inflates the button layout whose views the injector wires to launchScanner and
 * onManuallyClick. Dismissing and choosing the manual option both log the same dismiss event and
 * call a().
 */
package us.melrinex.ui.dialog;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.ui.DocumentScannerActivity;

public class ScanChosenOneDialog extends AbstractDialog {
  @Inject UnifiedTracker tracker;

  TextView manuallyTextView;

  @Override protected void onDismissClick() {
    super.onDismissClick();
    tracker.trackEvent("scanner", "scanner_dialog_dismiss");
    a();
  }

  @Override protected void configureViews() {
    super.configureViews();
    tracker.trackEvent("scanner", "scanner_dialog_launch");

    dismissButton.setVisibility(View.VISIBLE);
    titleTextView.setText(R.string.dialog_scan_message);
    buttonBar.setVisibility(View.GONE);
    // The bitwise OR keeps the existing paint flags and adds only the underline bit.
    manuallyTextView.setPaintFlags(manuallyTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); // Underline text.
  }

  @Override protected void addContent(ViewGroup parentView) {
    super.addContent(parentView);

    parentView.addView(getActivity().getLayoutInflater().inflate(R.layout.dialog_scanner_chosen_one_buttons, null));
  }

  /**
   * Starts DocumentScannerActivity and only then finishes the host activity.
   */
  void launchScanner() { DocumentScannerActivity.start(getActivity()); getActivity().finish(); }

  void onManuallyClick() {
    tracker.trackEvent("scanner", "scanner_dialog_dismiss");
    a();
  }

  public static ScanChosenOneDialog newInstance() {
    ScanChosenOneDialog dialog = new ScanChosenOneDialog();
    return dialog;
  }
}
