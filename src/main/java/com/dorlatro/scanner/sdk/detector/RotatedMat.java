/*
 * Wraps a Mat with a rotation of 0, 90 or 270 degrees and rejects any other value at construction.
 * crop maps a rect given in upright coordinates onto the stored mat, rotateUpright turns the
 * content to rotation 0, and apply runs a Filter into a fresh output Mat while keeping the
 * rotation.
 */
package com.dorlatro.scanner.sdk.detector;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Rect;

class RotatedMat {

    private final Mat mat;
    private final int rotation;

    RotatedMat(Mat mat, int rotation) {
        if (rotation == 0 || rotation == 90 || rotation == 270) {
            this.mat = mat;
            this.rotation = rotation;
        } else {
            throw new IllegalStateException("Only 0, 90 and 270 degrees rotation are supported");
        }
    }

    public int getWidth() {
        if (rotation == 0) {
            return mat.rows();
        } else if (rotation == 90 || rotation == 270) {
            return mat.cols();
        } else {
            throw new IllegalStateException("Only 0, 90 and 270 degrees rotation are supported");
        }
    }

    /**
     * For 90 and 270, the w and h taken from rect are swapped, and one offset is measured back
     * from mat.rows() or mat.cols(). The crop keeps this rotation.
     */
    public RotatedMat crop(Rect rect) {
        // For rotation 90 with mat.rows() 500, rect (10, 20, 100, 30) becomes (20, 390, 30, 100);
        // for 270 with mat.cols() 400, it becomes (350, 10, 30, 100).
        int x, y, w, h;
        if (rotation == 0) {
            x = rect.x;
            y = rect.y;
            w = rect.width;
            h = rect.height;
        } else if (rotation == 90) {
            x = rect.y;
            y = mat.rows() - rect.x - rect.width;
            w = rect.height;
            h = rect.width;
        } else if (rotation == 270) {
            x = mat.cols()- rect.height - rect.y;
            y = rect.x;
            w = rect.height;
            h = rect.width;
        } else {
            throw new IllegalStateException("Only 0, 90 and 270 degrees rotation are supported");
        }
        Mat crop = mat.submat(new Rect(x, y, w, h));
        return new RotatedMat(crop, rotation);
    }

    /**
     * The result always has rotation 0, so later getWidth calls read mat.rows().
     */
    public RotatedMat rotateUpright() {
        // The transposed copy is flipped into this object's own mat, which the returned wrapper
        // shares; 90 and 270 differ only in the flip code.
        if (rotation == 90) {
            Mat transpose = mat.t();
            Core.flip(transpose, mat, 1);
        } else if (rotation == 270) {
            Mat transpose = mat.t();
            Core.flip(transpose, mat, 0);
        }
        return new RotatedMat(mat, 0);
    }

    /**
     * Each call allocates a new output Mat for the filter to fill.
     */
    public RotatedMat apply(RotatedMat.Filter filter) {
        Mat output = new Mat();
        filter.apply(mat, output);
        return new RotatedMat(output, rotation);
    }

    public Mat getMat() {
        return mat;
    }

    public interface Filter {
        void apply(Mat input, Mat output);
    }

}
