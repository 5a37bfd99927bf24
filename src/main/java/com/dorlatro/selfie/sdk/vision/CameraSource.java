package com.dorlatro.selfie.sdk.vision;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Runs the camera of the requested facing on a preview surface, hands each preview frame (NV21) to the
 * frame processor and takes pictures into one temporary file.
 */
public class CameraSource {
    private final Activity activity;
    private final File temporaryPictureFile;

    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private VisionImageProcessor frameProcessor;
    private Size previewSize;
    /**
     * Quarter turns clockwise that bring a frame upright, and the degrees the preview is turned on screen.
     */
    private int rotation;
    private int displayAngle;
    private byte[] lastFrame;

    public CameraSource(Activity activity) {
        this.activity = activity;
        temporaryPictureFile = new File(activity.getCacheDir(), "selfie_picture.jpg");
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setMachineLearningFrameProcessor(VisionImageProcessor processor) {
        frameProcessor = processor;
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public File getTemporaryPictureFile() {
        return temporaryPictureFile;
    }

    /**
     * Opens the camera and starts its preview on the holder's surface; does nothing while started.
     *
     * @throws IOException - if there is no camera of the requested facing or the surface cannot be used
     */
    public synchronized void start(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = Camera.getNumberOfCameras() - 1;
        for (; id >= 0; id--) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                break;
            }
        }
        if (id < 0) {
            throw new IOException("Could not find requested camera.");
        }
        camera = Camera.open(id);

        // The front camera's preview is mirrored, so it turns the other way.
        int degrees = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
        int angle = facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (info.orientation + degrees) % 360 : (info.orientation - degrees + 360) % 360;
        displayAngle = facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - angle) % 360 : angle;
        rotation = angle / 90;
        camera.setDisplayOrientation(displayAngle);

        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewFormat(ImageFormat.NV21);
        camera.setParameters(parameters);
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewSize = new Size(size.width, size.height);

        camera.setPreviewCallback((data, c) -> {
            lastFrame = data;
            if (frameProcessor != null) {
                frameProcessor.processFrame(ByteBuffer.wrap(data), new FrameMetadata.Builder()
                        .setWidth(previewSize.getWidth())
                        .setHeight(previewSize.getHeight())
                        .setRotation(rotation)
                        .setCameraFacing(facing)
                        .build());
            }
        });
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
            throw e;
        }
        camera.startPreview();
    }

    /**
     * Stops the preview and closes the camera; start opens it again.
     */
    public synchronized void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    /**
     * Stops the camera and the frame processor.
     */
    public void release() {
        stop();
        if (frameProcessor != null) {
            frameProcessor.stop();
        }
    }

    /**
     * Takes a picture for the callback, to be mirrored and rotated as the preview was. A camera that gives
     * no JPEG data (such as an emulated one) gives the last preview frame instead.
     */
    public synchronized void takePicture(PictureCallback callback) {
        if (camera == null) {
            return;
        }
        final boolean mirror = facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        final float degrees = displayAngle;
        camera.takePicture(null, null, (data, c) -> callback.onPictureTaken(
                data != null && data.length > 0 ? data : lastFrameAsJpeg(), mirror, degrees, temporaryPictureFile));
    }

    private byte[] lastFrameAsJpeg() {
        if (lastFrame == null) {
            return new byte[0];
        }
        int w = previewSize.getWidth();
        int h = previewSize.getHeight();
        int[] colors = new int[w * h];
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                int uv = w * h + (j / 2) * w + (i & ~1);
                float y = lastFrame[j * w + i] & 0xff;
                float v = (lastFrame[uv] & 0xff) - 128;
                float u = (lastFrame[uv + 1] & 0xff) - 128;
                colors[j * w + i] = 0xff000000 | clamp(y + 1.402f * v) << 16
                        | clamp(y - 0.344f * u - 0.714f * v) << 8 | clamp(y + 1.772f * u);
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(colors, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
