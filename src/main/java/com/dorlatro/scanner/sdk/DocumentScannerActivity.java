/*
 * A full-screen scanner that reads a passport MRZ from the camera and returns it. Camera frames go
 * into a RegionDetector, whose Listener callbacks here draw the region highlight and move the
 * hint. Each cropped region becomes a Bitmap that is pushed through bitmapProcessor, read by
 * OcrEngine on a single-thread executor and parsed by MrzParser. The first valid parse sets the
 * detector enabled, which the callbacks treat as finished; it then disposes the pipeline and plays
 * a success animation before finishing with result 100. The keyboard item, a permission refusal
 * and a camera error each finish with result 101.
 */
package com.dorlatro.scanner.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dorlatro.camera.sdk.CameraSource;
import com.dorlatro.camera.sdk.CameraSourcePreview;
import com.dorlatro.camera.sdk.FrameMetadata;
import com.dorlatro.camera.sdk.GraphicOverlay;
import com.dorlatro.camera.sdk.TransformableBitmap;
import com.dorlatro.camera.sdk.VisionImageProcessor;
import com.dorlatro.scanner.sdk.detector.RegionDetector;
import com.dorlatro.scanner.sdk.input.MrzParser;
import com.dorlatro.scanner.sdk.io.BitmapConverter;
import com.dorlatro.scanner.sdk.manager.DeviceConfiguration;
import com.dorlatro.scanner.sdk.manager.ScannerManager;
import com.dorlatro.scanner.sdk.manager.ScannerRequirements;
import com.dorlatro.scanner.sdk.model.Result;
import com.dorlatro.scanner.sdk.ocr.OcrEngine;
import com.dorlatro.scanner.sdk.overlay.RegionHighlight;

import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.Clock;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

import timber.log.Timber;

public final class DocumentScannerActivity extends AppCompatActivity implements RegionDetector.Listener {

    /**
     * Overlay colours: default after a new focus area, found while a region is highlighted,
     * success after a valid MRZ.
     */
    int defaultColor;
    int foundColor;
    int successColor;
    private OcrEngine ocrEngine;
    private MrzParser mrzParser;
    private RegionDetector mrzTracker;
    private CameraSourcePreview cameraPreview;
    private GraphicOverlay graphicOverlay;
    private Toolbar toolbar;
    private TextView hintView;
    private TextView titleView;
    private Handler handler;
    private CameraSource cameraSource;
    /**
     * Receives cropped MRZ bitmaps from onRegionCropped; it is created only when OpenCV loads.
     */
    private PublishProcessor<Bitmap> bitmapProcessor;
    /**
     * A single thread, so recognition, MRZ parsing and the queued engine stop run one after
     * another and never overlap.
     */
    private ExecutorService executor;
    private Disposable analysisSubscription;
    /**
     * One reusable single-channel 8-bit Mat, sized from the first frame's metadata and refilled
     * with every later frame.
     */
    private Mat frameMat;
    /**
     * The highlight box from the latest onFocusArea; updateOverlay and drawFrame need it to be
     * set.
     */
    private RectF previewRect;
    /**
     * The colour the highlight is drawn in now; setHintColor compares against it to skip redraws
     * that would change nothing.
     */
    private int currentColor;
    /**
     * Limits the reflection hint to one showing per resume; onPause resets it.
     */
    private boolean reflectionWarningShown;

    /**
     * Callers may also add an int layout resource under "instruction_layout_res" to replace the
     * default instruction view.
     */
    public static Intent createIntent(final Context context, final ScannerRequirements scannerRequirements) {
        final Intent intent = new Intent(context, DocumentScannerActivity.class);

        intent.putExtra("scanner_requirements", scannerRequirements);

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airside_scanner_activity_document_scanner);

        final FrameLayout instructionLayout = findViewById(R.id.documentScanner_instruction);
        final int layoutRes = getIntent().getIntExtra("instruction_layout_res", R.layout.airside_scanner_viewgroup_instruction);

        getLayoutInflater().inflate(layoutRes, instructionLayout);

        final ScannerManager scannerManager;
        final DeviceConfiguration deviceConfiguration = DeviceConfiguration.builderForDevice(this).build();

        if (getIntent().hasExtra("scanner_requirements")) {
            final ScannerRequirements scannerRequirements = getIntent().getParcelableExtra("scanner_requirements");
            scannerManager = new ScannerManager(getApplicationContext(), deviceConfiguration, scannerRequirements);
        } else {
            scannerManager = new ScannerManager(getApplicationContext(), deviceConfiguration);
        }

        // An unsupported device on a sufficient Android version still gets the scanner, along with
        // a warning toast. Only a too-old Android version closes the activity without initialising
        // it.
        if (scannerManager.isSupported()) {
            initScanner();
        } else if (scannerManager.meetsAndroidVersion()) {
            initScanner();
            Toast.makeText(this, R.string.airside_scanner_device_not_supported, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.airside_scanner_android_version_not_supported, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.airside_scanner_menu, menu);

        // Changes the icon colour based on the toolbar theme
        int iconColor;

        TypedArray arr = obtainStyledAttributes(R.style.AirsideScannerToolbarTheme,
                                                new int[]{android.R.attr.textColorPrimary});
        iconColor = arr.getColor(0, 0xFFFFFF);

        final MenuItem keyboardItem = menu.findItem(R.id.menuItem_keyboard);
        if (keyboardItem != null) {
            final Drawable keyboardItemDrawable = DrawableCompat.wrap(keyboardItem.getIcon());
            DrawableCompat.setTint(keyboardItemDrawable, iconColor);
            keyboardItem.setIcon(keyboardItemDrawable);
        }

        // The TypedArray is recycled after the colour is read, whether or not the keyboard item
        // exists.
        arr.recycle();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume so the camera restarts after onPause stopped it; the permission is
        // requested only if it is not yet held.
        CameraPermissions.requestCameraPermission(this);
        showAlignHint();
    }

    @Override
    protected void onPause() {
        super.onPause();

        stopPreview();
        // Cancels pending hint callbacks and hides the hint again, so the next resume starts from
        // the align hint with the reflection warning available once more.
        resetReflectionHint();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        releasePreview();

        if (mrzTracker != null) {
            mrzTracker.cancelFocus();
        }

        // Disposing fires doOnCancel, which submits the engine stop to the executor. This must
        // come before shutdown, which rejects new tasks but still runs those already queued.
        if (analysisSubscription != null) {
            analysisSubscription.dispose();
        }

        if (executor != null) {
            executor.shutdown();
        }

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraPermissions.onCameraPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuItem_keyboard) {
            // 101 is the same result code used for permission refusals and camera errors.
            setResult(101);
            finish();

            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            // This comes after finish(), so this reverse transition replaces the one that finish()
            // sets.
            overridePendingTransition(R.anim.airside_scanner_left_to_center, R.anim.airside_scanner_center_to_right);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.airside_scanner_right_to_center, R.anim.airside_scanner_center_to_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() finishes through finish(), so this reverse transition replaces the
        // forward one set there.
        overridePendingTransition(R.anim.airside_scanner_left_to_center, R.anim.airside_scanner_center_to_right);
    }

    /**
     * Initialises the views, the OCR engine and the MRZ parser and, if OpenCV can be loaded,
     * the camera source and the frame analysis pipeline.
     */
    private void initScanner() {
        final Clock clock = Clock.systemUTC();
        mrzParser = new MrzParser(clock);
        ocrEngine = new OcrEngine(this);

        handler = new Handler(Looper.getMainLooper());

        defaultColor = ContextCompat.getColor(this, R.color.airsideScannerMrzOverlayDefault);
        foundColor = ContextCompat.getColor(this, R.color.airsideScannerMrzOverlayFound);
        successColor = ContextCompat.getColor(this, R.color.airsideScannerMrzOverlaySuccess);

        cameraPreview = findViewById(R.id.documentScanner_cameraView);
        graphicOverlay = findViewById(R.id.documentScanner_graphicOverlay);
        toolbar = findViewById(R.id.documentScanner_toolbar);
        hintView = findViewById(R.id.documentScanner_textView_hint);
        // Posted so it runs after layout, when the hint's height is known.
        hintView.post(this::positionHint);
        titleView = findViewById(R.id.documentScanner_toolbar_title);

        // Check whether OpenCV can be loaded.
        final boolean opencvInitialized = OpenCVLoader.initDebug();

        // RegionDetector works on OpenCV Mats, so the detector, camera source and pipeline are
        // built only once the native library has loaded.
        if (opencvInitialized) {
            Timber.v("OpenCV loaded successfully!");
            mrzTracker = new RegionDetector(this);
            cameraSource = createCameraSource(mrzTracker);

            setupToolbar();

            bitmapProcessor = PublishProcessor.create();
            executor = Executors.newSingleThreadExecutor();

            // Each bitmap is recognised on the executor and then parsed. The backpressure
            // operators drop bitmaps that downstream cannot accept instead of queuing them without
            // bound. Cancelling the subscription runs runOcr.
            analysisSubscription = bitmapProcessor.onBackpressureBuffer(1)
                                                  .onBackpressureDrop()
                                                  .observeOn(Schedulers.from(executor))
                                                  .doOnCancel(this::runOcr)
                                                  .map(this::recognizeText)
                                                  .subscribe(this::parseMrz, DocumentScannerActivity::logMrzError);

        } else {
            Timber.w("Unable to load OpenCV");
            finish();
        }
    }

    private void runOcr() {
        // Because the stop is queued on the same single thread, the engine stops only after any
        // recognition already running there has returned.
        executor.submit(this::prepareOcr);
    }

    private void prepareOcr() {
        ocrEngine.stop();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleView.setText(R.string.airside_scanner_title);
    }

    private void showAlignHint() {

        hintView.setText(R.string.airside_scanner_hint_align_passport);

        // After 5 seconds the hint slides into view, unless clearHintAnimation removes this
        // callback first.
        handler.postDelayed(this::showHint, 5000);
    }

    @Override
    public void onFocusArea(final int offsetWidth, final int offsetHeight, final int left, final int top, final int right, final int bottom) {
        // The focus area is stretched upward by its own height while previewRect keeps the
        // original box: a top of 400 and a bottom of 600 give a focus top of 200.
        cameraSource.setFocusArea(offsetWidth, offsetHeight, left, top - (bottom - top), right, bottom);
        previewRect = new RectF(left, top, right, bottom);

        currentColor = defaultColor;
        updateOverlay();
    }

    @Override
    public void onNoRegionsFound() {
        // mrzTracker is set enabled only after a valid MRZ, so from then on these callbacks leave
        // the overlay and hint alone.
        if (!mrzTracker.isEnabled()) {
            updateOverlay();
            setHintColor(defaultColor);

        }
    }

    @Override
    public void onHighlightedImage(final Mat frame) {
        if (!mrzTracker.isEnabled()) {
            updateOverlay();
            setHintColor(foundColor);
            // drawFrame runs after the overlay updates because updateOverlay clears the overlay,
            // which would remove the frame.
            drawFrame(frame);
            runOnUiThread(this::startReflectionWarning);
        }
    }

    @Override
    public void onRegionCropped(final Mat frame) {
        final Bitmap bitmap = BitmapConverter.toBitmap(frame);
        // Needs bitmapProcessor, which exists only when OpenCV loaded.
        bitmapProcessor.onNext(bitmap);
    }

    private String recognizeText(final Bitmap bitmap) {
        Timber.d("Running tesseract");
        return ocrEngine.recognize(bitmap);
    }

    private static void logMrzError(Throwable throwable) {
        Timber.i(throwable, "Could not process mrz");
    }

    private CameraSource createCameraSource(final RegionDetector mrzTracker) {
        // The camera source requests a 1440x1080 preview at 15 fps, with continuous picture focus
        // and the flash off.
        return new CameraSource
                .Builder(this, null, new VisionImageProcessor() {

                    @Override
                    public void stop() {
                        Log.i("DocumentScannerActivity", "VisionImageProcessor # stop");

                    }

                    @Override
                    public void process(final ByteBuffer data, final FrameMetadata frameMetadata, final GraphicOverlay graphicOverlay) {
                        // The Mat is allocated once, so every later frame is assumed to have the
                        // first frame's width and height.
                        if (frameMat == null) {
                            frameMat = new Mat(frameMetadata.getHeight(), frameMetadata.getWidth(), CvType.CV_8UC1);
                        }
                        // data must be array-backed; its bytes are copied into the Mat starting at
                        // the first pixel.
                        frameMat.put(0, 0, data.array());
                        mrzTracker.process(frameMat, frameMetadata.getRotation());
                    }

                })
                .setFacing(0)
                .setRequestedPreviewSize(1440, 1080)
                .setRequestedFps(15.0f)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
                .build();
    }

    private void parseMrz(final String recognizedText) {
        Timber.d("Running mrz parser");
        final Result result = mrzParser.parse(recognizedText);

        // Only the first valid result is used; later valid results are logged and ignored, and
        // invalid ones leave scanning running for the next bitmap.
        if (result.isValid() && !mrzTracker.isEnabled()) {
            mrzTracker.setEnabled(true);
            // Disposing here on the executor thread stops further analysis and fires doOnCancel,
            // which queues the engine stop.
            analysisSubscription.dispose();

            // handleResult changes views, so it is posted to the UI thread.
            runOnUiThread(() -> handleResult(result));
        } else if (result.isValid()) {
            Timber.i("Ignoring complete MRZ.");
        }
    }

    private void handleResult(final Result result) {
        showSuccessAndFinish(result);
    }

    void onCameraPermissionDenied() {
        Toast.makeText(this, R.string.airside_scanner_camera_permission_denied, Toast.LENGTH_LONG).show();

        setResult(101);

        finish();
    }

    void onCameraPermissionNeverAskAgain() {
        Toast.makeText(this, R.string.airside_scanner_camera_permission_never_ask_again, Toast.LENGTH_LONG).show();

        setResult(101);

        finish();
    }

    /**
     * Called once camera permission is held. An IOException releases the camera source and
     * closes the activity with result 101, as the permission failures do.
     */
    void startCameraSource() {
        try {
            if (cameraSource != null) {
                // Does nothing when OpenCV failed to load and no camera source exists.
                mrzTracker.requestFocus();
                cameraPreview.start(cameraSource, graphicOverlay);
            }
        } catch (final IOException e) {
            Timber.e(e, "Unable to start camera source");
            if (cameraSource != null) {
                cameraSource.release();
                cameraSource = null;
            }
            setResult(101);
            finish();
        }
    }

    private void stopPreview() {
        if (cameraPreview != null) {
            cameraPreview.stop();
        }
    }

    private void releasePreview() {
        if (cameraPreview != null) {
            cameraPreview.release();
        }
    }

    private void drawFrame(final Mat frame) {
        final TransformableBitmap transformableBitmap = new TransformableBitmap(graphicOverlay, BitmapConverter.toBitmap(frame));
        // The frame is moved down to the highlight's top and then scaled by the overlay's width
        // and height factors.
        transformableBitmap.translate(0, previewRect.top);
        transformableBitmap.scale(graphicOverlay.getWidthScaleFactor(), graphicOverlay.getHeightScaleFactor());
        graphicOverlay.add(transformableBitmap);
    }

    private void updateOverlay() {
        graphicOverlay.clear();
        graphicOverlay.add(new RegionHighlight(graphicOverlay, previewRect, currentColor));
    }

    private void setHintColor(final int color) {
        if (color != currentColor) {
            currentColor = color;
            updateOverlay();
        }
    }

    private void clearHintAnimation() {
        // Removes every pending handler callback, such as the delayed hint from showAlignHint, so
        // it cannot slide the hint in after a newer animation has started.
        handler.removeCallbacksAndMessages(null);

        hintView.clearAnimation();
        hintView.animate().setListener(null);
    }

    private void positionHint() {
        // Shifted down by its own height, the hidden position that animateHint(false) also
        // animates to.
        hintView.setTranslationY(hintView.getHeight());
        hintView.setVisibility(View.VISIBLE);
    }

    private void startReflectionWarning() {
        if (!reflectionWarningShown) {
            reflectionWarningShown = true;
            showReflectionHint();
        }
    }

    private void showHint() {
        animateHint(true, null);
    }

    private void animateHint(final boolean show, final Animator.AnimatorListener listener) {
        clearHintAnimation();

        hintView.animate()
                .setDuration(500)
                .translationY(show ? 0 : hintView.getHeight())
                .setListener(listener);
    }

    private void showReflectionHint() {
        animateHint(false, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);

                // Checked after the slide-out because a valid MRZ may have arrived in the
                // meantime, and the success text must not be replaced.
                if (!mrzTracker.isEnabled()) {
                    hintView.setText(R.string.airside_scanner_hint_avoid_reflections);
                    animateHint(true, null);
                }

            }
        });
    }

    private void resetReflectionHint() {
        handler.removeCallbacksAndMessages(null);
        hintView.setTranslationY(hintView.getHeight());
        // Allows the reflection warning to show again after the next resume.
        reflectionWarningShown = false;
    }

    private void vibrate() {
        final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Devices without a vibrator skip the 100 ms pulse, while the success flow continues.
        if (!vibrator.hasVibrator()) {
            Timber.w("Vibrator is not available");
            return;
        }

        vibrator.vibrate(100);
    }

    private void showSuccessAndFinish(final Result result) {
        // The chain turns the highlight to the success colour, slides the hint out, shows the
        // success text on a success background, slides it back in, and only then returns the
        // result.
        setHintColor(successColor);
        vibrate();
        animateHint(false, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                hintView.setBackgroundColor(successColor);

                hintView.setText(R.string.airside_scanner_hint_successful);

                animateHint(true, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {

                        final Bundle bundle = new Bundle();
                        // The Result is stored as a Parcelable under "mrz", and result code 100
                        // marks success.
                        bundle.putParcelable("mrz", result);

                        final Intent returnIntent = new Intent();
                        returnIntent.putExtras(bundle);

                        setResult(100, returnIntent);
                        finish();
                    }
                });
            }
        });
    }
}
