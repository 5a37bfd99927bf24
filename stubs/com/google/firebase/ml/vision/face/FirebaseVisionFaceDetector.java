// Stand-in for Firebase ML Kit's FirebaseVisionFaceDetector (firebase-ml-vision, not served; the real one
// runs Google's face models). It works on the frame's luminance turned upright: the mean of the border
// pixels is the background, and the pixels that differ from it by more than DIFFERENCE are the subject.
// A subject of at least MIN_AREA of the frame is reported as one face: its bounding box, its roll (head
// Euler Z) from the tilt of the region's long axis, and its yaw (head Euler Y) from how far the region's
// centre of mass lies off the box's centre. A frame with no such subject (blank) has no face. The result
// comes as a completed Task whose listeners run on the main thread, as the library's do.
package com.google.firebase.ml.vision.face;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionFaceDetector implements Closeable {

    private static final int DIFFERENCE = 40;
    private static final double MIN_AREA = 0.02;

    public FirebaseVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
    }

    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        List<FirebaseVisionFace> faces = new ArrayList<>();
        byte[] y = image.uprightLuminance();
        int w = image.width();
        int h = image.height();
        long border = 0;
        for (int i = 0; i < w; i++) {
            border += (y[i] & 0xff) + (y[(h - 1) * w + i] & 0xff);
        }
        for (int j = 0; j < h; j++) {
            border += (y[j * w] & 0xff) + (y[j * w + w - 1] & 0xff);
        }
        int background = (int) (border / (2 * (w + h)));
        int left = w, top = h, right = -1, bottom = -1;
        double n = 0, sx = 0, sy = 0, sxx = 0, syy = 0, sxy = 0;
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                if (Math.abs((y[j * w + i] & 0xff) - background) > DIFFERENCE) {
                    left = Math.min(left, i);
                    right = Math.max(right, i);
                    top = Math.min(top, j);
                    bottom = Math.max(bottom, j);
                    n++;
                    sx += i;
                    sy += j;
                    sxx += (double) i * i;
                    syy += (double) j * j;
                    sxy += (double) i * j;
                }
            }
        }
        if (n >= MIN_AREA * w * h) {
            double cx = sx / n, cy = sy / n;
            double mxx = sxx / n - cx * cx, myy = syy / n - cy * cy, mxy = sxy / n - cx * cy;
            // the long axis's tilt from upright, counter-clockwise positive; a round region has none
            double roll = Math.hypot(mxx - myy, 2 * mxy) < 0.05 * (mxx + myy)
                    ? 0 : Math.toDegrees(0.5 * Math.atan2(2 * mxy, myy - mxx));
            double yaw = 90 * (cx - (left + right) / 2.0) / Math.max(1, (right - left) / 2.0);
            faces.add(new FirebaseVisionFace(new Rect(left, top, right + 1, bottom + 1), (float) yaw, (float) roll));
        }
        return Tasks.forResult(faces);
    }

    @Override
    public void close() {
    }
}
