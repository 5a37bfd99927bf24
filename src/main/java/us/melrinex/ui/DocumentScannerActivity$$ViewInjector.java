package us.melrinex.ui;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import us.melrinex.R;
import us.melrinex.data.mrz.OpenCvCameraView;

/**
 * Injects the views of {@link DocumentScannerActivity}.
 *
 * This code has been auto-generated using Butterknife, do not edit.
 */
public class DocumentScannerActivity$$ViewInjector<T extends DocumentScannerActivity> implements Injector<T> {

    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.CameraView, "field 'cameraView'");
        target.cameraView = finder.castView(view, R.id.CameraView, "field 'cameraView'");

        view = finder.findRequiredView(source, R.id.scanner_progress, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.scanner_progress, "field 'progressBar'");
    }

    @Override public void reset(T target) {
        target.cameraView = null;

        target.progressBar = null;
    }
}
