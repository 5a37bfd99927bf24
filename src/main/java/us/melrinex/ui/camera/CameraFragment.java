package us.melrinex.ui.camera;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.commonsware.cwac.camera.PictureTransaction;
import com.commonsware.cwac.camera.SimpleCameraHost$Builder;

import icepick.Icepick;

import us.melrinex.MelriNexApp;
import us.melrinex.R;

/**
 * Fragment used for picture taking.
 *
 * <p>This fragment handles the picture taking process using the CWAC
 * <pre>CameraFragment</pre> library. It shows the live camera preview,
 * takes the actual picture and executes the call backs.
 * The picture taking will be from the front or back depending on the
 * provided argument.
 * </p>
 *
 * The camera events are passed to the hosting activity through
 * {@link CameraFragment$Callback}; the taken picture is decoded and saved
 * to the provided image path by {@link CameraHost}.
 * Instances of this class should be created using
 * {@link CameraFragment#newInstance} method.
 *
 * @see    com.commonsware.cwac.camera.CameraFragment
 * @see    com.commonsware.cwac.camera.PictureTransaction
 * @see    com.commonsware.cwac.camera.SimpleCameraHost
 */
public class CameraFragment extends com.commonsware.cwac.camera.CameraFragment {

    /**
     * Whether this fragment is attached for the first time.
     */
    boolean firstAttach = true;

    /**
     * Receives the camera events; this is the hosting activity.
     */
    CameraFragment$Callback callback;

    /**
     * Whether back or front camera is used.
     */
    boolean useFrontFacingCamera;

    /**
     * The path of the image file that is to be saved.
     * This is set by the calling activity.
     */
    String imagePath;

    private CameraHost cameraHost;
    private CameraHost$Callback hostCallback;
    private SimpleCameraHost$Builder hostBuilder;


    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // inject dependencies on the first attach only
        if (firstAttach) {
            MelriNexApp.get(activity).inject(this);
            firstAttach = false;
        }
        // The hosting activity must implement CameraFragment$Callback, or this cast throws.
        callback = (CameraFragment$Callback) activity;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read without a null check, so instances must come from newInstance.
        Bundle args = getArguments();
        useFrontFacingCamera = args.getBoolean("USE_FRONT_FACING_CAMERA");
        imagePath = args.getString("IMAGE_PATH");

        // define a CWAC camera host that handles CWAC specific callbacks
        hostCallback = new CameraFragment$1(this);
        // Passing true makes the host decode and save the picture itself instead of leaving the
        // data to the library.
        cameraHost = new CameraHost(getActivity(), hostCallback, true, useFrontFacingCamera, imagePath);
        // Width 480, height 640: pictures larger than this in either dimension are downsampled
        // when decoded.
        cameraHost.setPictureSize(480, 640);
        hostBuilder = new SimpleCameraHost$Builder(cameraHost);
        a(hostBuilder.a(true).a());
    }

    /**
     * Through the host, the callback then receives onPictureTaken once the picture is decoded and
     * onImageSaved once it is written to imagePath.
     */
    public void takePicture(boolean getBitmap) {
        PictureTransaction transaction = new PictureTransaction(a());
        transaction.a(getBitmap);
        super.a(transaction);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View cameraView = super.onCreateView(inflater, container, savedInstanceState);
        // The library's camera view is placed inside the fragment_camera layout at R.id.camera.
        View cwacWrapperView = inflater.inflate(R.layout.fragment_camera, container, false);
        ((ViewGroup) cwacWrapperView.findViewById(R.id.camera)).addView(cameraView);
        return cwacWrapperView;
    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.a(this, view);

        a(true);

        // Reported only after the view exists; paired with onCameraStopped in onDestroyView.
        callback.onCameraStarted();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Icepick.b(this, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Reported before the views are released, so the activity sees the camera stop first.
        callback.onCameraStopped();

        ButterKnife.a(this);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.a(this, outState);
    }

    /**
     * Use this factory method to create an instance of this fragment
     * using the provided parameters.
     *
     * @param imagePath            The path the taken image is saved to
     * @param useFrontFacingCamera If front camera should be used or not
     * @return                     A new instance of fragment CameraFragment
     */
    public static CameraFragment newInstance(final String imagePath, final boolean useFrontFacingCamera) {
        CameraFragment fragment = new CameraFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate.
        args.putBoolean("USE_FRONT_FACING_CAMERA", useFrontFacingCamera);
        args.putString("IMAGE_PATH", imagePath);
        fragment.setArguments(args);
        return fragment;
    }
}
