package com.dorlatro.mpc.sdk.ui.util;

import android.graphics.Bitmap;

import com.dorlatro.mpc.sdk.core.MpcCore;
import com.dorlatro.mpc.sdk.core.util.Units;
import com.google.zxing.WriterException;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

public final class ReceiptUtil {

    /**
     * Encodes a {@link String} as a QR code bitmap. The encoding runs on a background
     * scheduler and the result is delivered on the Android main thread.
     *
     * @param data         the data to encode
     * @param size         the width and height size of the generated QR code image
     * @param subscriber   receives the encoded bitmap, or the {@link WriterException} if the encoding failed
     * @return a disposable containing the subscribed subscriber
     */
    public static Disposable generateQrCodeAsync(final String data, final int size, final DisposableSubscriber<Bitmap> subscriber) {
        // subscribeWith returns the subscriber passed in, so disposing the returned value stops
        // delivery to that subscriber.
        return Flowable.just(data)
                       .a(new ReceiptUtil.QrCodeFunction(size))
                       .b(Schedulers.a())
                       .a(AndroidSchedulers.mainThread())
                       .subscribeWith(subscriber);
    }

    /**
     * Turns a WriterException into an error signal on the returned Flowable, so apply itself never
     * throws it.
     */
    public static class QrCodeFunction implements Function<String, Flowable<Bitmap>> {

        /**
         * Stored as given. apply passes it through Units.toPixels before encoding.
         */
        public final int size;

        public QrCodeFunction(final int size) {
            this.size = size;
        }

        @Override
        public Flowable<Bitmap> apply(final String data) {
            try {
                // Wall-clock time is read only to log how long encoding took.
                final long start = System.currentTimeMillis();

                MpcCore.log.print("Start to generate QR Code");

                final Bitmap qrCode = QRCodeUtil.generateQrCode(Units.toPixels(size), data);

                final long duration = System.currentTimeMillis() - start;

                MpcCore.log.print("Took %s ms to generate QR Code", duration);

                return Flowable.just(qrCode);

            } catch (final WriterException e) {
                // The exception reaches the subscriber's onError rather than escaping apply.
                return Flowable.error(e);
            }
        }

    }

}
