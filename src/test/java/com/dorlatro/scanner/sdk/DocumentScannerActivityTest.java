package com.dorlatro.scanner.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.dorlatro.scanner.sdk.model.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The scanner on Robolectric's camera: a phone's back camera (mounted at 90°, 1440x1080 preview)
 * sees a passport page with a TD3 MRZ drawn in a monospace font; OpenCV finds the two lines,
 * Tesseract reads them and the activity returns the parsed MRZ.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentScannerActivityTest {

    private static final String[] MRZ = {
            "P<D<<MUSTERMANN<<ERIKA<<<<<<<<<<<<<<<<<<<<<<",
            "C7X3R2K1M7D<<8511272F2912154K7R3M2<<<<<<<<72"};

    @Test
    public void scansPassportMrz() throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        Camera setup = Camera.open(0);
        shadowOf(setup.getParameters()).addSupportedPreviewSize(1440, 1080);
        setup.release();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        DocumentScannerActivity activity = Robolectric.buildActivity(DocumentScannerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DocumentScannerActivity.class)).setup().get();
        // The preview's surface comes up, as on a device.
        SurfaceView surfaceView = (SurfaceView) ((ViewGroup) activity.findViewById(R.id.documentScanner_cameraView)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surfaceView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "cameraSource"), "camera");

        // The frames differ a little, as a hand-held passport's do.
        byte[][] frames = {passportFrame(28), passportFrame(30), passportFrame(32)};
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            shadowOf(camera).invokePreviewCallback(frames[i % frames.length]);
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }

        assertEquals(100, shadowOf(activity).getResultCode());
        Result result = shadowOf(activity).getResultIntent().getParcelableExtra("mrz");
        assertEquals("MUSTERMANN", result.getPassport().getLastName());
        assertEquals("C7X3R2K1M", result.getPassport().getDocumentNumber());
    }

    /** An NV21 frame of the sensor: the upright 1080x1440 page, turned by the sensor's 90°. */
    private static byte[] passportFrame(int textSize) {
        Bitmap bitmap = Bitmap.createBitmap(1440, 1080, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.translate(0, 1080);
        canvas.rotate(-90);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(textSize);
        canvas.drawText(MRZ[0], 60, 700, paint);
        canvas.drawText(MRZ[1], 60, 700 + textSize * 3 / 2, paint);

        int[] pixels = new int[1440 * 1080];
        bitmap.getPixels(pixels, 0, 1440, 0, 0, 1440, 1080);
        byte[] nv21 = new byte[pixels.length * 3 / 2];
        Arrays.fill(nv21, pixels.length, nv21.length, (byte) 128);
        for (int i = 0; i < pixels.length; i++) {
            nv21[i] = (byte) pixels[i];
        }
        return nv21;
    }
}
