/*
 * Runs a capture flow for the path passed in the IMAGE_PATH extra and returns the final path as
 * the result. One container holds either a CameraFragment or a PreviewFragment. Fragment callbacks
 * set the cameraStarted, imageProcessing and previewStarted flags, and the three button handlers
 * branch on them. A shot runs shooter click, onPictureTaken, onImageSaved (which swaps in the
 * preview), then onPreviewShown; after that, shooter accepts the picture and close goes back to
 * the camera. Widget changes all go through updateButtonState.
 */
package us.melrinex.ui.camera;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.solderia.util.AndroidUtil;

import java.io.File;

import timber.log.Timber;

import us.melrinex.R;
import us.melrinex.ui.BaseActivity;
import us.melrinex.ui.fragment.PreviewFragment;
import us.melrinex.ui.fragment.PreviewFragment$Callback;

public class CameraActivity extends BaseActivity implements CameraFragment$Callback, PreviewFragment$Callback {

    ImageButton buttonFlip;

    ShooterButton buttonShooter;

    ImageButton buttonClose;

    ProgressBar progressBar;

    /**
     * Starts as the extra's path and is replaced in onImageSaved by the saved file's absolute
     * path; this is the value the result carries.
     */
    String imagePath;

    boolean cameraStarted = false;

    boolean previewStarted = false;

    /**
     * True from the shooter click until onPictureTaken; while it is set, every click handler and
     * the back press do nothing.
     */
    boolean imageProcessing = false;

    boolean useFrontFacingCamera = true;

    /**
     * Replaced each time showCameraFragment runs; onClickShooter checks it before taking a
     * picture.
     */
    private CameraFragment cameraFragment = null;
    private PreviewFragment previewFragment = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        // Without the extra there is no path to save to, so creation fails with an exception.
        if (getIntent() == null || getIntent().hasExtra("IMAGE_PATH") == false) {
            throw new IllegalArgumentException("No image path provided");
        }
        imagePath = getIntent().getStringExtra("IMAGE_PATH");

        // Opens on the live camera unless the preview flag is already set.
        if (!previewStarted) {
            showCameraFragment(useFrontFacingCamera);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AndroidUtil.setLowProfileMode(this);
    }

    // bound to buttonFlip by CameraActivity$$ViewInjector
    void onClickFlip() {
        if (imageProcessing == false) {
            // Toggles the lens and builds a fresh CameraFragment, because the fragment reads its
            // camera choice only from its creation arguments.
            if (useFrontFacingCamera) {
                useFrontFacingCamera = false;
            }
            else {
                useFrontFacingCamera = true;
            }
            showCameraFragment(useFrontFacingCamera);
        }
    }

    // bound to buttonShooter by CameraActivity$$ViewInjector
    void onClickShooter() {
        if (imageProcessing == false) {
            // In preview the shot is accepted: the current imagePath is returned with RESULT_OK
            // and the activity finishes.
            if (previewStarted) {
                Timber.b("Picture accepted");
                Intent returnIntent = new Intent();
                returnIntent.putExtra("IMAGE_PATH", imagePath);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
            else if (cameraStarted) {
                // When the check on the fragment fails, no picture is taken and imageProcessing
                // stays false.
                if (cameraFragment != null && cameraFragment.b().c()) {
                    Timber.b("Take a picture");
                    // Set before takePicture, so further clicks are ignored until onPictureTaken
                    // clears it.
                    imageProcessing = true;
                    cameraFragment.takePicture(true);
                } else {
                    Timber.d("Can't take a picture! Camera is not yet ready!");
                }
            } else {
                Timber.d("Unexpected state: previewStarted = %s, cameraStarted = %s", previewStarted, cameraStarted);
            }
            // Refreshes the widgets in every branch, which shows the disabled, spinning state as
            // soon as processing starts.
            updateButtonState();
        }
    }

    // bound to buttonClose by CameraActivity$$ViewInjector
    void onClickClose() {
        if (imageProcessing == false) {
            // From preview, close discards the shot by loading a fresh camera; from the camera, it
            // finishes without setting a result.
            if (previewStarted) {
                showCameraFragment(useFrontFacingCamera);
            }
            else if (cameraStarted) {
                finish();
            }
            updateButtonState();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a picture is being processed.
        if (imageProcessing == false) {
            super.onBackPressed();
        }
    }

    private void showCameraFragment(boolean useFrontFacingCamera) {
        cameraFragment = CameraFragment.newInstance(imagePath, useFrontFacingCamera);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps out whichever fragment the container holds, camera or preview.
        transaction.replace(R.id.cameraContainer, cameraFragment);
        transaction.commit();
    }

    /**
     * Needs previewFragment to be set first, as onImageSaved does.
     */
    private void showPreviewFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.cameraContainer, previewFragment);
        transaction.commit();
    }

    private void updateButtonState() {
        runOnUiThread(new CameraActivity$1(this));
    }

    @Override
    public void onCameraStarted() {
        // Reported from CameraFragment.onViewCreated; it enables the take-picture branch of
        // onClickShooter.
        cameraStarted = true;
        updateButtonState();
    }

    @Override
    public void onCameraStopped() {
        cameraStarted = false;
    }

    @Override
    public void onPictureTaken(Bitmap bitmap) {
        // Clears the processing flag as soon as the bitmap is decoded, before the file is written.
        imageProcessing = false;
    }

    @Override
    public void onImageSaved(File file) {
        // The saved path replaces the requested one, so accepting returns where the file actually
        // is.
        imagePath = file.getAbsolutePath();

        previewFragment = PreviewFragment.newInstance(file);
        showPreviewFragment();
    }

    @Override
    public void onPreviewShown() {
        // Switches the shooter to its accept look and hides flip through CameraActivity$1.
        previewStarted = true;
        updateButtonState();
    }

    @Override
    public void onPreviewHidden() {
        previewStarted = false;
    }
}
