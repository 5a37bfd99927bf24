/*
 * Scans a document's machine-readable zone from the camera. OpenCV detection reports candidate
 * regions, which are turned into bitmaps and pushed into a subject. A subscription on that subject
 * runs Tesseract recognition on each bitmap and passes the text to the MRZ parser. Parser
 * callbacks either move the progress bar or, on a result, end the stream and open PassportActivity
 * after a one-second delay. Lifecycle methods switch the camera on and off and release the
 * subscription and executor.
 */
package us.melrinex.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;

import butterknife.InjectView;

import rx.Observer;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

import us.melrinex.R;
import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.mrz.Mrz;
import us.melrinex.data.mrz.MrzParser;
import us.melrinex.data.mrz.OpenCvCameraView;
import us.melrinex.data.mrz.OpenCvMrzDetection;
import us.melrinex.data.mrz.Tesseract;

public class DocumentScannerActivity extends BaseActivity implements MrzParser.Callback,
        OpenCvMrzDetection.Callback {
    @Inject
    UnifiedTracker tracker;

    @InjectView(R.id.CameraView)
    OpenCvCameraView cameraView;
    @InjectView(R.id.scanner_progress)
    ProgressBar progressBar;
    /**
     * Fed one bitmap per detected region by onMrzRegion and consumed by the subscription built in
     * setUpScanner.
     */
    protected PublishSubject<Bitmap> bitmapSubject = PublishSubject.create();
    protected MrzParser mrzParser;
    protected OpenCvMrzDetection mrzDetection;
    protected Tesseract tesseract;
    /**
     * Stays null when OpenCV fails to load, which is why onDestroy checks it before unsubscribing.
     */
    private Subscription subscription;
    private ExecutorService executorService;

    @Override
    protected void onCreate(Bundle bundle) {
        // Delegates so that subclasses can supply a different layout through onCreateWithLayout.
        onCreateWithLayout(bundle, R.layout.activity_scanner);
    }

    protected void onCreateWithLayout(Bundle bundle, int layoutId) {
        super.onCreate(bundle);
        // The layout must be set before setUpScanner, which uses cameraView and the action bar.
        setContentView(layoutId);
        setUpScanner();
        tracker.trackEvent("scanner", "scanner_launch");
    }

    protected void setUpScanner() {
        mrzParser = new MrzParser((short) 1);
        tesseract = new Tesseract(this);
        // The camera pipeline is wired only when OpenCV initialises; otherwise the screen stays
        // idle with no subscription or executor.
        if (OpenCVLoader.initDebug()) {
            Timber.a("OpenCV loaded successfully!");
            cameraView.enableView();
            mrzDetection = new OpenCvMrzDetection(this);
            // The detector's listener is attached to the camera so that frames reach detection,
            // which reports back through this activity's callbacks.
            cameraView.setCvCameraViewListener(mrzDetection.getListener());
            getSupportActionBar().setTitle(R.string.mrz_view_title);
            final ExecutorService service = Executors.newSingleThreadExecutor();
            // Kept in a field so that onDestroy can shut it down; the local copy is what the stop
            // task captures.
            executorService = service;
            Scheduler threadScheduler = Schedulers.from(service);
            subscription = bitmapSubject.a(1L).c().a(threadScheduler).a(new Action0() {
                @Override
                public void call() {
                    // Stop tesseract on the same thread that runs the recognition
                    service.submit(new Runnable() {
                        @Override
                        public void run() {
                            tesseract.stop();
                        }
                    });
                }
            }).b(new Func1<Bitmap, String>() {
                @Override
                public String call(Bitmap bitmap) {
                    Timber.b("Running tesseract");
                    // Each bitmap yields one recognised string, which becomes the next item passed
                    // to the observer.
                    return tesseract.recognizeText(bitmap);
                }
            }).subscribe(new Observer() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Under the Rx contract an error ends the stream, so no later regions are
                    // recognised on this screen.
                    Timber.b(e, "Could not process mrz");
                }

                @Override
                public void onNext(Object imageText) {
                    // The parser reports back to this activity through onResult, onProgress or
                    // onFailure.
                    parseMrz((String) imageText);

                }
            });
        } else {
            Timber.d("OpenCV unable to load OpenCV");
        }
    }

    @Override
    public void onMrzRegion(Mat mat) {
        // Recognition works on bitmaps, so each detected Mat region is converted before it is
        // published.
        Bitmap bitmap = OpenCvMrzDetection.toBitmap(mat);
        bitmapSubject.onNext(bitmap);
    }

    final void parseMrz(String text) {
        Timber.tag("MRZ").b("Running mrz parser");
        mrzParser.parse(text, this);
    }

    @Override
    public void onDebugImage(Mat mat, OpenCvMrzDetection.DebugOption option) {

    }

    @Override
    public void onFocusArea(int left, int top, int width, int height, int imageWidth, int imageHeight) {
        // Forwards the detector's focus rectangle together with the frame size so that the camera
        // can scale it.
        cameraView.setFocusArea(left, top, width, height, imageWidth, imageHeight);
    }

    @Override
    public void onResult(final Mrz mrz) {
        // The stream is ended first so that no further text reaches the parser after a match, and
        // then detection is paused.
        subscription.unsubscribe();
        mrzDetection.setPaused(true);
        tracker.trackEventWithValue("scanner", "scanner_parser_mrz_found", mrzParser.getFailedCount());
        // A one-shot Timer delays the hand-off by 1000 ms. Its task cancels the timer so that its
        // thread ends, resets the progress bar, opens PassportActivity with the parsed MRZ and
        // closes this screen.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                updateProgress(0);
                PassportActivity.startWithMrz(DocumentScannerActivity.this, mrz);
                finish();
            }
        }, 1000);
    }

    @Override
    public void onProgress(int frameIndex, int maxFrames) {
        // Multiplying before dividing keeps precision. For example, frame 3 of 10 gives 300 / 10 =
        // 30. A maxFrames of zero would throw ArithmeticException.
        updateProgress(frameIndex * 100 / maxFrames);
    }

    @Override
    public void onFailure() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.enableView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.disableView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera is disabled again here in case onPause did not run. shutdown lets already
        // queued tasks, such as the tesseract stop, finish.
        cameraView.disableView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.menu_scanner, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        switch (id) {
            case R.id.action_cancel:
                // Cancel records the dismissal and the parser failure count, then finishes the
                // screen.
                return setupControls();
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean setupControls() {
      tracker.trackEvent("scanner", "scanner_dismissed");
      tracker.trackEventWithValue("scanner", "scanner_parser_mrz_not_found", mrzParser.getFailedCount());
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
      // Records the same analytics as the cancel action before the default back handling runs.
      tracker.trackEvent("scanner", "scanner_dismissed");
      tracker.trackEventWithValue("scanner", "scanner_parser_mrz_not_found", mrzParser.getFailedCount());
        super.onBackPressed();
    }

    private void updateProgress(final int progress) {
        // Calls arrive from the Timer thread and from detection callbacks, so the view update is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(progress);
            }
        });
    }

    public static void launch(Context context) {
        // A null context is silently ignored.
        if (context != null) {
            context.startActivity(new Intent(context, DocumentScannerActivity.class));
        }
    }
}
