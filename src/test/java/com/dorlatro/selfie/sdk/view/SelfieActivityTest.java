/*
 * Drives SelfieActivity under Robolectric with a fake front camera. The camera is registered and
 * permitted before the activity starts. The preview surface's callbacks are fired by hand, and one
 * synthetic NV21 frame is pushed through the camera object read out of the fragment. Two shutter
 * clicks then take the picture and return it. ovalFrame supplies the single bright shape behind
 * the isOnePerson assertion.
 */
package com.dorlatro.selfie.sdk.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.dorlatro.selfie.sdk.R;
import com.dorlatro.selfie.sdk.model.StructuredSelfie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * SelfieActivity as SelfieManager starts it: a picture of what the front camera sees comes back as
 * STRUCTURED_SELFIE (a denied camera permission: PassportListTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfieActivityTest {

    private static SelfieActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfieActivity.class)
                .putExtra("SHOW_SELFIE_OVERLAY", true)
                .putExtra("SHOW_FRAME_FACE_STATUS", false);
        // setup() takes the activity through create, start, resume and first layout, so its views
        // and camera fragment exist from here on.
        return Robolectric.buildActivity(SelfieActivity.class, intent).setup().get();
    }

    @Test
    public void pictureIsReturnedAsStructuredSelfie() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        // Without a camera registered as id 0 facing front, the activity has no front camera to
        // open.
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SelfieActivity activity = start();

        // The preview's surface appears, the camera starts and shows a bright oval on a dark ground.
        ViewGroup preview = activity.findViewById(R.id.structured_selfie_camera_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) preview.getChildAt(0)).getFakeSurfaceHolder();
        // Iterates over a copy so that a callback adding or removing callbacks doesn't disturb the
        // loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // Reads private fields by reflection: the first fragment's cameraSource, then its camera;
        // renaming either field breaks this test.
        Object cameraSource = ReflectionHelpers.getField(activity.getSupportFragmentManager().getFragments().get(0), "cameraSource");
        Camera camera = ReflectionHelpers.getField(cameraSource, "camera");
        shadowOf(camera).invokePreviewCallback(ovalFrame(640, 480));
        // Runs what handling the frame posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        View shutter = activity.findViewById(R.id.structured_selfie_shutter);
        shutter.performClick();
        View picture = activity.findViewById(R.id.structured_selfie_picture_preview);
        // The picture preview turns visible only after work that a single idle doesn't finish.
        // This polls up to 500 rounds of 10 ms plus an idle, about 5 s in all; on timeout, the
        // assertions below fail.
        for (int i = 0; i < 500 && picture.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With the picture shown, this second click ends the activity with its result.
        shutter.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        StructuredSelfie selfie = (StructuredSelfie) shadowOf(activity).getResultIntent()
                .getSerializableExtra("STRUCTURED_SELFIE");
        assertTrue(selfie.getFile().getName().endsWith("_selfie_picture.jpg"));
        assertTrue(selfie.getFile().length() > 0);
        assertTrue(selfie.getFulfillments().isOnePerson());
    }

    /** NV21: luminance 200 inside an oval of half the frame's size, 30 outside, no colour. */
    private static byte[] ovalFrame(int width, int height) {
        // For 640 x 480 this is 307200 luminance bytes plus 153600 interleaved colour bytes,
        // 460800 in all. The fill of 128 stays in the colour bytes, and the luminance bytes are
        // overwritten below.
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Scaling by a quarter of each side gives the oval radii 160 and 120 around (320,
                // 240) for 640 x 480. Pixel (480, 240) has dx = 1, fails the strict test and gets
                // 30.
                double dx = (x - width / 2.0) / (width / 4.0);
                double dy = (y - height / 2.0) / (height / 4.0);
                nv21[y * width + x] = (byte) (dx * dx + dy * dy < 1 ? 200 : 30);
            }
        }
        return nv21;
    }
}
