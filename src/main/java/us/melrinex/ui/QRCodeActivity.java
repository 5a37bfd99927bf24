/*
 * Shows a QR code image loaded from a file path and closes itself once its expiry date has passed.
 * start packs the path and expiry into an Intent, onCreate loads the image with Picasso and reads
 * the expiry back, and onResume compares the expiry with the current time each time the screen
 * comes back.
 */
package us.melrinex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.solderia.util.Objects;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Date;

import us.melrinex.R;

public class QRCodeActivity extends BaseActivity {

    // Bound by QRCodeActivity$$ViewInjector
    ImageView imageView;

    // Saved and restored by QRCodeActivity$$Icicle
    Date validUntil;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);

        // Has to run after setContentView so the views exist when they are bound.
        ButterKnife.inject(this);

        if (getIntent() != null) {
            File qrCodePath = new File(getIntent().getStringExtra("path"));
            Picasso.with(this).load(qrCodePath).into(imageView);

            validUntil = (Date) getIntent().getSerializableExtra("valid_until");
        }
    }

    @Override protected void onResume() {
        super.onResume();

        // Once the QR code has expired, stop the activity
        if (validUntil.before(new Date())) finish();
    }

    void buttonOnClick() {
        finish();
    }

    /**
     * Calling this method in another activity will launch QRCodeActivity.
     */
    public static void start(Context context, String qrCodePath, Date validUntil) {
        // Returns without launching if the anyNull check finds a null argument, so callers get no
        // error and no screen.
        if (Objects.anyNull(new Object[]{context, qrCodePath, validUntil})) return;

        Intent intent = new Intent(context, QRCodeActivity.class);
        intent.putExtra("path", qrCodePath);
        intent.putExtra("valid_until", validUntil);
        context.startActivity(intent);
    }
}
