package com.dorlatro.mpc.sdk.ui.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * Generates a QR Code bitmap from the input data.
     * <p>
     * The QR Code is scaled by the largest integer factor that keeps it within the
     * given size, but by at least 1, so the result is larger than the given size
     * only if the unscaled QR Code already is.
     *
     * @param size   the maximum width / height
     * @param data   the input data to encode
     *
     * @return a Bitmap representing the QR Code
     */
    public static Bitmap generateQrCode(final int size, final String data) throws WriterException {
        final Map<EncodeHintType, Object> qrHints = new HashMap<>();

        // A zero margin leaves out the quiet zone, so the bitmap holds only the code's modules.
        qrHints.put(EncodeHintType.MARGIN, 0);

        // Level L is the lowest error correction, which gives the fewest modules for the data.
        final ByteMatrix matrix = Encoder.encode(data, ErrorCorrectionLevel.L, qrHints).getMatrix();

        if (matrix == null) {
            throw new IllegalStateException();
        }

        final int matrixWidth = matrix.getWidth();
        final int matrixHeight = matrix.getHeight();
        final int outputWidth = matrixWidth + 0;
        final int outputHeight = matrixHeight + 0;
        final int totalWidth = Math.max(size, outputWidth);
        final int totalHeight = Math.max(size, outputHeight);

        // Example: a 25-module code at size 200 gives multiple 8 and a 200×200 bitmap. Size 210
        // still gives 8, so the bitmap is 200×200. If size is below the module count, the max()
        // above makes multiple 1.
        final int multiple = Math.min(totalWidth / outputWidth,
                                      totalHeight / outputHeight);

        final BitMatrix bits = new BitMatrix(
                outputWidth * multiple,
                outputHeight * multiple);

        // Each cell equal to 1 becomes a filled multiple×multiple square at the scaled position.
        for (int matrixY = 0, y = 0; matrixY < matrixHeight; matrixY++, y += multiple) {
            for (int matrixX = 0, x = 0; matrixX < matrixWidth; matrixX++, x += multiple) {
                if (matrix.get(matrixX, matrixY) == 1) {
                    bits.setRegion(x, y, multiple, multiple);
                }
            }
        }

        final int w = bits.getWidth();
        final int h = bits.getHeight();

        final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        // Every pixel is written as either black or white, so none is left transparent.
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                bitmap.setPixel(x, y, bits.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }

        return bitmap;
    }

}
