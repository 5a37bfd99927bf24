/*
 * Card showing one saved receipt: holder name, citizenship, number and expiration date, a
 * scrolling date banner, and the selfie and QR code images. The constructor does all setup in a
 * fixed order, and the receipt cannot be changed afterwards. Each image is shown only when the
 * hash stored in the receipt matches a fresh hash of the file on disk. Tapping the QR code or the
 * zoom button opens the QR code screen for the same receipt.
 */
package us.melrinex.ui.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.DateFormat;

import javax.inject.Inject;

import timber.log.Timber;

import us.melrinex.MelriNexApp;
import us.melrinex.R;
import us.melrinex.annotations.DateFormatUtcMonthDayYear;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.model.Receipt;
import us.melrinex.ui.QRCodeActivity;
import us.melrinex.util.Strings;

public class ReceiptView extends RelativeLayout {
    @InjectView(R.id.item_savedcustoms_marquee) TextView textViewDate;
    @InjectView(R.id.item_savedcustoms_selfie) ImageView imageViewSelfie;
    @InjectView(R.id.item_savedcustoms_surname) TextView textViewSurName;
    @InjectView(R.id.item_savedcustoms_givenname) TextView textViewGivenName;
    @InjectView(R.id.item_savedcustoms_citizenshipcode) TextView textViewCitizenshipCode;
    @InjectView(R.id.item_savedcustoms_number) TextView textViewNumber;
    @InjectView(R.id.item_savedcustoms_expirationdate) TextView textViewExpirationDate;
    @InjectView(R.id.item_savedcustoms_qrcode) ImageView imageViewQRCode;

    @Inject @DateFormatUtcMonthDayYear DateFormat dateFormat;
    @Inject CryptographyHelper cryptographyHelper;

    private Receipt receipt;
    public ReceiptView(Context context, Receipt receipt) {
        super(context);

        // Dependencies are injected before anything else because bindReceipt uses dateFormat and
        // cryptographyHelper.
        MelriNexApp.get(context).inject(this);

        View.inflate(context, R.layout.item_custom_saved, this);
        // Field binding must follow inflation, since the views exist only once the layout is
        // attached to this view.
        ButterKnife.inject(this);

        this.receipt = receipt;

        setupMarquee();
        bindReceipt();
    }

    @OnClick(R.id.item_savedcustoms_qrcode)
    void qrcodeOnClick() {
        QRCodeActivity.start(getContext(), receipt.getQrCodePath(), receipt.getQrCodeTitle());
    }

    @OnClick(R.id.item_register_btn_zoom)
    void zoomOnClick() {
        QRCodeActivity.start(getContext(), receipt.getQrCodePath(), receipt.getQrCodeTitle());
    }

    // Repeats the text so that it fills at least the display's width
    private void setupMarquee() {
        String message = receipt.getDateText() + "  ";
        // Example: a 1080 px wide display and a 400 px message give ceil(2.7) = 3 copies, 1200 px
        // in total.
        int repeats = (int) Math.ceil(getDisplayWidthInPixels() / measureTextWidth(message));
        if (repeats <= 1) {
            textViewDate.setText(message);
        } else {
            textViewDate.setText(Strings.repeat(repeats, message));
        }
        // A TextView scrolls its marquee only while it is selected.
        textViewDate.setSelected(true);
    }

    private void bindReceipt() {
        textViewGivenName.setText(receipt.getGivenName());
        textViewSurName.setText(receipt.getSurName());
        textViewCitizenshipCode.setText(receipt.getCitizenshipCode());
        textViewNumber.setText(receipt.getNumber());
        textViewExpirationDate.setText(dateFormat.format(receipt.getExpirationDate()));

        // On a hash mismatch the image view is left empty and only a debug line is logged; the
        // text fields stay filled.
        if (receipt.getSelfieHash().equals(cryptographyHelper.hashFile(receipt.getSelfiePath()))) {
            Picasso.with(getContext()).load(new File(receipt.getSelfiePath())).into(imageViewSelfie);
        } else Timber.d("Selfie picture was changed - receipt is not valid");

        if (receipt.getQrCodeHash().equals(cryptographyHelper.hashFile(receipt.getQrCodePath()))) {
            Picasso.with(getContext()).load(new File(receipt.getQrCodePath())).into(imageViewQRCode);
        } else Timber.d("QRCode picture was changed - receipt is not valid");
    }

    private float measureTextWidth(String text) {
        return textViewDate.getPaint().measureText(text);
    }
    /**
     * Measures the whole default display, not this view's own width.
     */
    private float getDisplayWidthInPixels() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
