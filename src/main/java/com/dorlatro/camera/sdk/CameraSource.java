/*
 * Opens a camera of the requested facing, configures it and streams its preview frames to a
 * VisionImageProcessor. Builder collects the settings, and build passes them to the private
 * constructor. start calls createCamera, attaches the surface and starts the preview; stop and
 * release close the camera again. createCamera stores previewSize and rotation, which
 * onPreviewFrame packs into each FrameMetadata and getPreviewSize returns, so both are unset until
 * the first start. start, stop and setFocusArea synchronize on the instance, and the processing
 * flag with the single worker thread keeps at most one frame in processing.
 */
package com.dorlatro.camera.sdk;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs a camera (android.hardware.Camera) with the requested preview size, frame rate, focus and
 * flash modes, and hands its preview frames (NV21) to the processor on a worker thread. Frames that
 * arrive while one is being processed are dropped.
 */
public class CameraSource {

    private final Context context;
    private final GraphicOverlay graphicOverlay;
    private final VisionImageProcessor processor;
    private final int facing;
    private final int requestedWidth;
    private final int requestedHeight;
    private final float requestedFps;
    private final String focusMode;
    private final String flashMode;
    /**
     * One worker thread, so queued frames run one after another in arrival order.
     */
    private final ExecutorService frameExecutor = Executors.newSingleThreadExecutor();
    /**
     * Set when a frame is handed to the worker and cleared in a finally block once process returns
     * or throws, so a failing processor does not block later frames.
     */
    private final AtomicBoolean processing = new AtomicBoolean();
    /**
     * Null while stopped; start and stop are synchronized because both read and replace this
     * field.
     */
    private Camera camera;
    /**
     * Null until the first start. A later start begins its search from this value, so it keeps
     * this size unless a supported size is strictly closer to the request.
     */
    private Camera.Size previewSize;
    /**
     * Degrees that turn a frame upright, computed when the camera opens and copied into every
     * FrameMetadata.
     */
    private int rotation;

    /**
     * Copies the builder's values, so changing the builder after build does not affect this
     * source.
     */
    private CameraSource(Builder builder) {
        context = builder.context;
        graphicOverlay = builder.graphicOverlay;
        processor = builder.processor;
        facing = builder.facing;
        requestedWidth = builder.width;
        requestedHeight = builder.height;
        requestedFps = builder.fps;
        focusMode = builder.focusMode;
        flashMode = builder.flashMode;
    }

    public static class Builder {

        private final Context context;
        private final GraphicOverlay graphicOverlay;
        private final VisionImageProcessor processor;
        /**
         * Defaults are the back camera at 1024×768 and 30 fps. Focus and flash stay null, which
         * leaves the camera's own modes in place.
         */
        private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        private int width = 1024;
        private int height = 768;
        private float fps = 30f;
        private String focusMode;
        private String flashMode;

        public Builder(Context context, GraphicOverlay graphicOverlay, VisionImageProcessor processor) {
            this.context = context;
            this.graphicOverlay = graphicOverlay;
            this.processor = processor;
        }

        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            this.fps = fps;
            return this;
        }

        public Builder setFocusMode(String focusMode) {
            this.focusMode = focusMode;
            return this;
        }

        public Builder setFlashMode(String flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }

    /**
     * Does nothing if a camera is already open. It throws IOException when no camera has the
     * requested facing or when the surface cannot be attached, and returns this so calls can be
     * chained.
     */
    public synchronized CameraSource start(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = createCamera();
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                // Undoes createCamera's callback and frees the camera, then resets the field so a
                // later start can try again before the exception propagates.
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
                throw e;
            }
            camera.startPreview();
        }
        return this;
    }

    /** Stops the preview and closes the camera; start opens it again. */
    public synchronized void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    /**
     * Closes the camera first so no new frames arrive, then shuts down the executor, which refuses
     * new tasks from then on, and finally stops the processor.
     */
    public void release() {
        stop();
        frameExecutor.shutdown();
        processor.stop();
    }

    /**
     * Null before the first start; CameraSourcePreview reads it right after start.
     */
    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    /**
     * Focuses (and meters) on the given rectangle of a frame of width × height pixels, where the
     * camera supports focus areas.
     */
    public synchronized void setFocusArea(int width, int height, int left, int top, int right, int bottom) {
        // Does nothing while the camera is closed.
        if (camera == null) {
            return;
        }
        final Camera.Parameters parameters = camera.getParameters();
        // Weight 1000 is the largest that Camera.Area accepts; the one rectangle serves both focus
        // and metering.
        final List<Camera.Area> areas = Collections.singletonList(new Camera.Area(new Rect(
                toArea(left, width), toArea(top, height), toArea(right, width), toArea(bottom, height)), 1000));
        // Each kind of area is set only when the camera reports support for at least one, so
        // unsupported cameras keep their defaults.
        if (parameters.getMaxNumFocusAreas() > 0) {
            parameters.setFocusAreas(areas);
        }
        if (parameters.getMaxNumMeteringAreas() > 0) {
            parameters.setMeteringAreas(areas);
        }
        camera.setParameters(parameters);
    }

    /** Camera areas run from -1000 to 1000 across the frame. */
    private static int toArea(int value, int size) {
        // Multiplies before dividing to keep integer precision. With size 640: 0 maps to -1000,
        // 320 to 0 and 640 to 1000; values outside the frame are clamped. A size of 0 throws
        // ArithmeticException.
        return Math.max(-1000, Math.min(1000, value * 2000 / size - 1000));
    }

    private Camera createCamera() throws IOException {
        int cameraId = -1;
        final Camera.CameraInfo info = new Camera.CameraInfo();
        // Stops at the first camera whose facing matches, so info still holds that camera's data
        // for the orientation step below.
        for (int i = 0; i < Camera.getNumberOfCameras() && cameraId == -1; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
            }
        }
        if (cameraId == -1) {
            throw new IOException("Could not find requested camera.");
        }
        final Camera camera = Camera.open(cameraId);
        final Camera.Parameters parameters = camera.getParameters();

        // Picks the supported size with the smallest sum of width and height differences, keeping
        // the earlier size on a tie. For a 1024×768 request, 960×720 scores 64+48=112 and beats
        // 1280×720 at 256+48=304.
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (previewSize == null || distance(size) < distance(previewSize)) {
                previewSize = size;
            }
        }
        parameters.setPreviewSize(previewSize.width, previewSize.height);

        int[] fpsRange = null;
        // Fps ranges are in thousandths of a frame per second, so 30f becomes 30000. Against that,
        // [30000,30000] scores 0 and wins over [15000,30000], which scores 15000.
        final int fps = (int) (requestedFps * 1000f);
        for (int[] range : parameters.getSupportedPreviewFpsRange()) {
            if (fpsRange == null || Math.abs(fps - range[0]) + Math.abs(fps - range[1])
                    < Math.abs(fps - fpsRange[0]) + Math.abs(fps - fpsRange[1])) {
                fpsRange = range;
            }
        }
        // An empty range list leaves fpsRange null, and the camera keeps its default range.
        if (fpsRange != null) {
            parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        // A mode is set only if the camera lists it; unsupported or null modes are skipped without
        // error.
        if (focusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (flashMode != null && parameters.getSupportedFlashModes() != null
                && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }

        // The angle that turns a frame upright for the display's current rotation.
        final int degrees = 90 * ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        // For example, a front camera at orientation 270 with an unrotated display gives rotation
        // 270 and preview orientation 90; a back camera at 90 with the display at 90 gives 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotation = (info.orientation + degrees) % 360;
            camera.setDisplayOrientation((360 - rotation) % 360);
        } else {
            rotation = (info.orientation - degrees + 360) % 360;
            camera.setDisplayOrientation(rotation);
        }
        parameters.setRotation(rotation);
        camera.setParameters(parameters);
        // Registered last, so no frame is delivered before the parameters are applied.
        camera.setPreviewCallback(this::onPreviewFrame);
        return camera;
    }

    private int distance(Camera.Size size) {
        return Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
    }

    private void onPreviewFrame(byte[] data, Camera camera) {
        // Drops the frame when the previous one is still being processed; otherwise it claims the
        // flag before handing the frame off.
        if (processing.compareAndSet(false, true)) {
            // Built on the callback thread, so the frame carries the size and rotation in effect
            // when it arrived.
            final FrameMetadata metadata = new FrameMetadata(previewSize.width, previewSize.height, rotation);
            frameExecutor.execute(() -> {
                try {
                    processor.process(ByteBuffer.wrap(data), metadata, graphicOverlay);
                } finally {
                    processing.set(false);
                }
            });
        }
    }
}
