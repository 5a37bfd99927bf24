package com.dorlatro.mpc.sdk.ui.util;

import android.content.Context;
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

import java.io.File;
import java.io.FileOutputStream;

public final class ReceiptUtil {

    /**
     * Like generateQrCodeAsync, but the QR code is written as a PNG file to the cache directory,
     * and that file is delivered on the Android main thread.
     */
    public static Disposable generateQrCode(final Context context, final String data, final int size, final DisposableSubscriber<File> subscriber) {
        return Flowable.just(data)
                       .flatMap(new ReceiptUtil.QrCodeFunction(size))
                       .map(qrCode -> {
                           final File file = File.createTempFile("qrcode", ".png", context.getCacheDir());
                           try (FileOutputStream stream = new FileOutputStream(file)) {
                               qrCode.compress(Bitmap.CompressFormat.PNG, 100, stream);
                           }
                           return file;
                       })
                       .subscribeOn(Schedulers.computation())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribeWith(subscriber);
    }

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
                       .flatMap(new ReceiptUtil.QrCodeFunction(size))
                       .subscribeOn(Schedulers.computation())
                       .observeOn(AndroidSchedulers.mainThread())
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

                MpcCore.log.d("Start to generate QR Code");

                final Bitmap qrCode = QRCodeUtil.generateQrCode(Units.toPixels(size), data);

                final long duration = System.currentTimeMillis() - start;

                MpcCore.log.d("Took %s ms to generate QR Code", duration);

                return Flowable.just(qrCode);

            } catch (final WriterException e) {
                // The exception reaches the subscriber's onError rather than escaping apply.
                return Flowable.error(e);
            }
        }

    }

}
