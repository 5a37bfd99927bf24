/*
 * A debug version of the document scanner screen that lets a user tune the MRZ detection
 * parameters live and see the detector's intermediate images. onCreate builds the parent screen
 * with the test layout, then setupControls wires a spinner of DebugOption values and seven sliders
 * to the mrzDetection object inherited from DocumentScannerActivity. Each slider writes its value
 * into the detector and rewrites its own label. Debug frames reported through onDebugImage become
 * bitmaps that are shown on the overlay ImageButton on the UI thread.
 */
package us.melrinex.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.opencv.core.Mat;

import timber.log.Timber;

import us.melrinex.R;
import us.melrinex.data.mrz.Mrz;
import us.melrinex.data.mrz.OpenCvMrzDetection;
import us.melrinex.data.mrz.OpenCvMrzDetection.DebugOption;

public class DocumentScannerTestActivity extends DocumentScannerActivity {
    /**
     * These fields are package-private so that DocumentScannerTestActivity$$ViewInjector can
     * assign them; they stay null until that injector has run.
     */
    ImageButton overlayImage;
    Spinner outputType;
    TextView tvRatioMin;
    TextView tvRatioMax;
    TextView tvFractionMin;
    TextView tvFractionMax;
    TextView tvKSizeWidth;
    TextView tvYDiffMin;
    TextView tvYDiffMax;
    SeekBar seekbarRatioMax;
    SeekBar seekbarRatioMin;
    SeekBar seekbarRectFractionMin;
    SeekBar seekbarRectFractionMax;
    SeekBar seekbarKSizeWidth;
    SeekBar seekBarYDiffMin;
    SeekBar seekBarYDiffMax;

    /**
     * Holds the bitmap made from the last MRZ region, replaced on every onMrzRegion call.
     */
    private Bitmap matBitmap;
    /**
     * Holds the bitmap made from the most recent debug frame, which is also the bitmap shown on
     * the overlay.
     */
    private Bitmap debugBitmap;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The parent is set up with the test layout, not its own one. setupControls must run
        // afterwards because it reads the bound views and mrzDetection.
        super.onCreateWithLayout(savedInstanceState, R.layout.activity_docscanner_test);
        setupControls();
    }

    /**
     * Each debug Mat becomes a new bitmap, and the view update is routed through
     * showBitmapOnUiThread so that it happens on the UI thread whichever thread delivers the
     * frame.
     */
    @Override public void onDebugImage(Mat image, OpenCvMrzDetection.DebugOption tag) {
        super.onDebugImage(image, tag);
        debugBitmap = OpenCvMrzDetection.toBitmap(image);
        showBitmapOnUiThread(debugBitmap);
    }

    @Override public void onMrzRegion(Mat mat) {
        // The region is turned into a bitmap before the parent handles the same Mat.
        matBitmap = OpenCvMrzDetection.toBitmap(mat);
        super.onMrzRegion(mat);
    }

    @Override public void onMrzResult(Mrz mrz) {
        super.onMrzResult(mrz);
    }

    /**
     * Replaces the parent's handling of the stop event with no action.
     */
    @Override public void onStopped() {
        //not implemented
    }

    /**
     * runOnUiThread runs the Runnable at once when called on the UI thread and posts it otherwise.
     * The bitmap parameter is final so the anonymous Runnable can capture it.
     */
    void showBitmapOnUiThread(final Bitmap bitmap) {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                overlayImage.setImageBitmap(bitmap);
            }
        });
    }

    private void setupControls() {
        // The adapter is built without a "none" entry, so each spinner position equals the enum
        // ordinal, which the values() lookup below relies on.
        outputType.setAdapter(new EnumAdapter<>(this, DebugOption.class));
        outputType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, position 0 maps to DebugOption.values()[0].
                DebugOption debugOption = DebugOption.values()[position];
                // Choosing NONE only hides the overlay. setDebugOption is not called, so the
                // detector keeps the option that was set before.
                if (debugOption == DebugOption.NONE) {
                    overlayImage.setVisibility(View.GONE);
                } else {
                    overlayImage.setVisibility(View.VISIBLE);
                    mrzDetection.setDebugOption(debugOption);
                }
            }

            @Override public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The aspect ratio sliders run from 0 to 50, and the integer progress is passed to the
        // detector unchanged.
        seekbarRatioMin.setMax(50);
        seekbarRatioMin.setProgress(mrzDetection.getMinAspectRatio());
        // The label is filled from the detector directly, because the listener is attached only
        // after setProgress and so does not see that first value.
        tvRatioMin.setText(getString(R.string.mrz_ratio_min) + mrzDetection.getMinAspectRatio());
        seekbarRatioMin.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // This fires for user drags and for calls to setProgress alike, since the fromUser
            // flag is ignored.
            @Override public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Timber.a("changed mrz ration min to %s", i);
                mrzDetection.setMinAspectRatio(i);
                tvRatioMin.setText(getString(R.string.mrz_ratio_min) + i);
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekbarRatioMax.setMax(50);
        seekbarRatioMax.setProgress(mrzDetection.getMaxAspectRatio());
        tvRatioMax.setText(getString(R.string.mrz_ratio_max) + mrzDetection.getMaxAspectRatio());
        seekbarRatioMax.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                mrzDetection.setMaxAspectRatio(i);
                tvRatioMax.setText(getString(R.string.mrz_ratio_max) + i);
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The width fraction sliders work in whole percent from 0 to 100. The stored fraction is
        // scaled up and truncated, so 0.357 shows as 35.
        seekbarRectFractionMin.setMax(100);
        seekbarRectFractionMin.setProgress((int) (mrzDetection.getMinWidthFraction() * 100));
        tvFractionMin.setText(
            getString(R.string.mrz_fraction_min) + (int) (mrzDetection.getMinWidthFraction() * 100));
        seekbarRectFractionMin.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The cast to double avoids integer division: progress 35 becomes 0.35, whereas 35
                // / 100 in int arithmetic would be 0.
                mrzDetection.setMinWidthFraction(((double) i / 100));
                tvFractionMin.setText(getString(R.string.mrz_fraction_min) + i);
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekbarRectFractionMax.setMax(100);
        seekbarRectFractionMax.setProgress((int) (mrzDetection.getMaxWidthFraction() * 100));
        tvFractionMax.setText(
            getString(R.string.mrz_fraction_max) + (int) (mrzDetection.getMaxWidthFraction() * 100));
        seekbarRectFractionMax.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                mrzDetection.setMaxWidthFraction(((double) i / 100));
                tvFractionMax.setText(getString(R.string.mrz_fraction_max) + i);
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The kernel width slider runs from 0 to 30 and passes its value on unchanged.
        seekbarKSizeWidth.setMax(30);
        seekbarKSizeWidth.setProgress(mrzDetection.getKernelWidth());
        tvKSizeWidth.setText(getString(R.string.mrz_kernel_width) + mrzDetection.getKernelWidth());
        seekbarKSizeWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                mrzDetection.setKernelWidth(i);
                tvKSizeWidth.setText(getString(R.string.mrz_kernel_width) + i);
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // For the Y gap sliders the listener comes first, so onProgressChanged also fills in the
        // labels.
        seekBarYDiffMin.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The slider has no setMax call here, so its range is whatever the layout gives.
            // Progress in percent is stored as a fraction, so 12 becomes 0.12.
            @Override public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tvYDiffMin.setText(getString(R.string.mrz_ygap_min) + i + "%");
                mrzDetection.setMinYGapFraction(((double) i / 100));
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {
                // ignore
            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                // ignore
            }
        });
        // This fires the listener above and sets the label, but only if the value differs from the
        // current progress, so the label is also set directly here.
        seekBarYDiffMin.setProgress((int) (mrzDetection.getMinYGapFraction() * 100));
        tvYDiffMin.setText(getString(R.string.mrz_ygap_min) + seekBarYDiffMin.getProgress() + "%");
        seekBarYDiffMax.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tvYDiffMax.setText(getString(R.string.mrz_ygap_max) + i + "%");
                mrzDetection.setMaxYGapFraction(((double) i / 100));
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {
                // ignore
            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                // ignore
            }
        });
        // The stored fraction is converted to whole percent and truncated, so 0.125 becomes 12 and
        // sets both the slider and the label.
        seekBarYDiffMax.setProgress((int) (mrzDetection.getMaxYGapFraction() * 100));
        tvYDiffMax.setText(getString(R.string.mrz_ygap_max) + seekBarYDiffMax.getProgress() + "%");
    }
}
