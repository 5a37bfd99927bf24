/*
 * Shows one receipt's personal details, a scrolling date line and a QR code inside a
 * RelativeLayout. The constructor checks the receipt, inflates the layout, looks up the child
 * views, then builds the date line and binds the fields; binding starts QR generation through
 * ReceiptUtil, whose subscriber stores the resulting image file and swaps the progress bar for the
 * QR image. Tapping the QR image or its zoom icon opens QrCodeActivity with that file. Detaching
 * from the window disposes the generation and deletes the file.
 */
package com.dorlatro.mpc.sdk.ui.receipt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.core.Configuration;
import com.dorlatro.mpc.sdk.core.MpcCore;
import com.dorlatro.mpc.sdk.core.util.DateUtil;
import com.dorlatro.mpc.sdk.core.util.Strings;
import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.qrcode.QrCodeActivity;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCReceipt;
import com.dorlatro.mpc.sdk.ui.util.ReceiptUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.Date;

import timber.log.Timber;

/**
 * Displays the information of a {@link MPCReceipt}. The layout is found in "res/layout/view_receipt.xml".
 */
@SuppressWarnings("WeakerAccess")
public class ReceiptView extends RelativeLayout {

    private TextView dateView;
    private ImageView selfieView;
    private TextView givenNameView;
    private TextView surnameView;
    private TextView birthDateView;
    private TextView citizenshipView;
    private TextView numberView;
    private TextView expirationView;
    private ImageView qrCodeView;
    private TextView qrGuidanceView;
    private TextView classOfAdmissionView;
    private ImageView qrZoomView;
    private ProgressBar qrProgressBar;

    private MPCReceipt receipt;
    /**
     * Null until the subscriber's onNext delivers the generated image; deleted again in
     * onDetachedFromWindow.
     */
    private File qrCodeFile;

    /**
     * Disposed in onDetachedFromWindow so no further generation callbacks reach this view.
     */
    private Disposable qrCodeSubscription;

    public ReceiptView(Context context, MPCReceipt receipt) {
        super(context);

        // Both checks run before inflating, so a rejected receipt never builds any views; isValid
        // is the receipt's own check.
        if (receipt == null) {
            throw new IllegalArgumentException("The receipt may not be null.");
        }

        if (!receipt.isValid()) {
            throw new IllegalArgumentException("The receipt valid until timed out.");
        }

        // Passing this as the root attaches the layout's children to this view, so lookups through
        // the returned view find them.
        View view = inflate(context, R.layout.view_receipt, this);

        dateView = (TextView) view.findViewById(R.id.receipt_textView_date);
        selfieView = (ImageView) view.findViewById(R.id.receipt_imageView_selfie);
        givenNameView = (TextView) view.findViewById(R.id.receipt_textView_givenName);
        surnameView = (TextView) view.findViewById(R.id.receipt_textView_surname);
        citizenshipView = (TextView) view.findViewById(R.id.receipt_textView_citizenshipCode);
        numberView = (TextView) view.findViewById(R.id.receipt_textView_number);
        expirationView = (TextView) view.findViewById(R.id.receipt_textView_expirationDate);
        qrCodeView = (ImageView) view.findViewById(R.id.receipt_imageView_qrcode);
        qrGuidanceView = (TextView) view.findViewById(R.id.receipt_textView_qrGuidance);
        qrProgressBar = (ProgressBar) view.findViewById(R.id.receipts_progressBar_qrcode);
        qrZoomView = (ImageView) view.findViewById(R.id.receipt_imageView_qrcode_zoom);
        birthDateView = (TextView) view.findViewById(R.id.receipt_textView_birthDate);
        classOfAdmissionView = (TextView) view.findViewById(R.id.receipt_textView_classOfAdmission);

        // Must be set before setupMarquee and bindReceipt, which both read it.
        this.receipt = receipt;
        setupMarquee();
        bindReceipt();

        qrZoomView.setOnClickListener(clickListener);
        qrCodeView.setOnClickListener(clickListener);
    }

    private void bindReceipt() {
        givenNameView.setText(receipt.getGivenName());
        surnameView.setText(receipt.getSurname());
        Date birthDate = receipt.getBirthDate();
        birthDateView.setText(DateUtil.getBirthDateFormat()
                                      .format(birthDate.getTime()));
        citizenshipView.setText(receipt.getCitizenshipCode());
        numberView.setText(receipt.getNumber());
        Date expiryDate = receipt.getExpirationDate();
        expirationView.setText(DateUtil.getExpirationDateFormat()
                                        .format(expiryDate.getTime()));
        // The code is compared from the enum side, so a null class of admission on the receipt
        // falls to the last branch and clears the text.
        if (ClassOfAdmission.B1_BUSINESS.getCode()
                                         .equals(receipt.getClassOfAdmission())) {
            classOfAdmissionView.setText(R.string.mpc_sdk_purpose_of_travel_business);
        } else if (ClassOfAdmission.B2_PLEASURE.getCode()
                                                .equals(receipt.getClassOfAdmission())) {
            classOfAdmissionView.setText(R.string.mpc_sdk_purpose_of_travel_pleasure);
        } else {
            classOfAdmissionView.setText("");
        }
        qrGuidanceView.setText(receipt.getQrGuidance());
        // With no selfie the image view keeps whatever the layout gives it.
        if (receipt.getSelfie() != null) {
            selfieView.setImageBitmap(receipt.getSelfie());
        }
        // Only the constructor calls bindReceipt, when qrCodeFile is still null, so generation
        // always starts here.
        if (qrCodeFile == null || !qrCodeFile.exists()) {
            generateQrCode();
        }
    }

    private void showLoading() {
        qrCodeView.setVisibility(View.GONE);
        qrZoomView.setVisibility(View.GONE);
        qrProgressBar.setVisibility(View.VISIBLE);
    }

    private void showQrCode() {
        qrCodeView.setVisibility(View.VISIBLE);
        qrZoomView.setVisibility(View.VISIBLE);
        qrProgressBar.setVisibility(View.GONE);
    }

    /**
     * Uses the full width of the default display, not this view's own width.
     */
    private float getDisplayWidthInPixels() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay()
                      .getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Requires the view to have been created with an Activity context; otherwise the cast throws
     * ClassCastException.
     */
    void openQrCodeScreen() {
        QrCodeActivity.start((Activity) getContext(), qrCodeView, receipt.getQrCode(), receipt.getQrGuidance(), qrCodeFile);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (qrCodeSubscription != null) {
            qrCodeSubscription.dispose();
        }

        // Inside a ViewPager the page is detached when destroyItem removes it, so each page's QR
        // file is deleted together with its page.
        if (qrCodeFile != null && qrCodeFile.exists()) {
            if (qrCodeFile.delete()) {
                Timber.v("cachedQrCodeFile deleted");
            } else {
                Timber.d("couldn't delete cachedQrCodeFile");
            }
        }
    }

    /**
     * Appends two spaces as a separator, then repeats the text enough times to cover the display;
     * a 1080-pixel display and a 400-pixel string give ceil(2.7) = 3 copies, while a string at
     * least as wide as the display stays single. Selecting the TextView is what lets its marquee
     * scroll, and that happens only when Configuration.getEnabled() is true.
     */
    private void setupMarquee() {
        String dateGuidance = receipt.getDateGuidance() + "  ";
        float dateGuidanceWidth = measureTextWidth(dateGuidance);

        // Repeat the text so that it fills the whole display width
        int timesToRepeatDate = (int) Math.ceil(getDisplayWidthInPixels() / dateGuidanceWidth);

        if (timesToRepeatDate <= 1) {
            dateView.setText(dateGuidance);
        } else {
            dateView.setText(Strings.repeat(timesToRepeatDate, dateGuidance));
        }

        if (Configuration.getEnabled()) {
            dateView.setSelected(true);
        }
    }

    private void onViewClicked(View view) {
        openQrCodeScreen();
    }

    /**
     * The progress bar shows until onComplete; onError only logs, so after a failure the progress
     * bar stays visible and no file is stored.
     */
    private void generateQrCode() {
        showLoading();
        DisposableSubscriber rxSubscriber = new DisposableSubscriber() {

            public void setQrCodeFile(final File file) {
                qrCodeView.setImageURI(Uri.fromFile(file));
                qrCodeFile = file;
            }

            @Override
            public void onError(Throwable t) {
                MpcCore.log.e(t, "Failed to generate QR code");

            }

            @Override
            public void onNext(Object file) {
                setQrCodeFile((File) file);
            }

            @Override
            public void onComplete() {
                showQrCode();
            }
        };

        qrCodeSubscription = ReceiptUtil.generateQrCode(getContext(), receipt.getQrCode(), 150, rxSubscriber);
    }

    /**
     * Uses dateView's own Paint so the measured width reflects that view's font and text size.
     */
    private float measureTextWidth(String text) {
        Paint textPaint = dateView.getPaint();
        return textPaint.measureText(text);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor attaches it; which view was clicked is ignored.
     */
    View.OnClickListener clickListener = v -> onViewClicked(v);

}
