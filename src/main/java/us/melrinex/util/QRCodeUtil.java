/*
 * Encodes text as a square QR code, then paints its modules pixel by pixel into a black-on-white
 * bitmap of the requested size.
 */
package us.melrinex.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    public static Bitmap generateQrCode(final int size, final String text) throws WriterException {
        final QRCodeWriter codeWriter = new QRCodeWriter();
        final Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        // A margin of 0 removes the quiet zone, so the code fills the whole square instead of
        // sitting inside a white border.
        hints.put(EncodeHintType.MARGIN, 0);
        final BitMatrix bitMatrix = codeWriter.encode(text, BarcodeFormat.QR_CODE, size, size, hints);

        return toBitmap(bitMatrix, size);
    }

    private static Bitmap toBitmap(final BitMatrix data, int size) {
        final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // Reads only the top-left size-by-size cells of the matrix; set cells become black pixels
        // and clear cells white.
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                bitmap.setPixel(x, y, data.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }
}
