/*
 * Shows a QR code full screen above a guidance text. start puts the code string, the guidance and
 * a cached image file into intent extras and launches this screen with a scale-up animation from
 * the tapped view. onCreate reads those extras back. It decodes the cached file when one exists;
 * otherwise it regenerates the bitmap asynchronously and keeps the subscription so onDestroy can
 * dispose it. The window is also set to full brightness.
 */
package com.dorlatro.mpc.sdk.ui.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;

import com.dorlatro.mpc.sdk.core.MpcCore;
import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.util.ReceiptUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class QrCodeActivity extends AppCompatActivity {

  /**
   * Set only when the code has to be regenerated. It stays null when the cached file was shown,
   * which is why onDestroy checks for null.
   */
  public Disposable qrCodeSubscription;

  /**
   * Opens the QR code full screen, growing out of the given view. A cached image file is shown
   * if it still exists; otherwise the code is generated again from qrCode.
   */
  public static void start(Activity activity, View qrCodeView, String qrCode, String qrGuidance, File qrCodeFile) {
    Intent intent = new Intent(activity, QrCodeActivity.class);
    intent.putExtra("qrcode", qrCode);
    intent.putExtra("qrguidance", qrGuidance);
    intent.putExtra("qrcode_cached_file", qrCodeFile);
    // The animation starts from the view's own bounds, (0, 0) up to its width and height, so the
    // new screen grows out of that view.
    ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(qrCodeView, 0, 0, qrCodeView.getWidth(), qrCodeView.getHeight());
    activity.startActivity(intent, options.toBundle());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_qrcode);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    if (toolbar != null) {
      toolbar.setNavigationOnClickListener(this::onNavigationClicked);
    }

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setDisplayShowTitleEnabled(false);
    }

    final TextView textView_guidance = (TextView) findViewById(R.id.qrcode_text_guidance);
    textView_guidance.setText(getIntent().getStringExtra("qrguidance"));

    final ImageView imageView_qrCode = (ImageView) this.findViewById(R.id.qrcode_dialog_imageView_qrcode);

    final File qrCodeImageFile = (File) getIntent().getSerializableExtra("qrcode_cached_file");
    // A missing extra or a file that no longer exists both fall through to regeneration.
    if (qrCodeImageFile != null && qrCodeImageFile.exists()) {
      try (FileInputStream qrCodeInputStream = new FileInputStream(qrCodeImageFile)) {
        // If the file holds no decodable image, decodeStream returns null and the image view stays
        // empty; no regeneration is tried in that case.
        imageView_qrCode.setImageBitmap(BitmapFactory.decodeStream(qrCodeInputStream));
      } catch (IOException e) {
        // A read failure is only logged and leaves the image empty.
        MpcCore.log.e(e, "Could not load cached QR code.");
      }
    } else {
      MpcCore.log.w("Could not load cached qr code! Will generate a new one.");
      final int qrCodeSizeInDp = 150;
      // Each emitted bitmap replaces the image and errors are only logged. The returned Disposable
      // is stored so a late result can be cancelled when the screen goes away.
      qrCodeSubscription = ReceiptUtil.generateQrCodeAsync(getIntent().getStringExtra("qrcode"), qrCodeSizeInDp, new DisposableSubscriber<Bitmap>() {
        @Override
        public void onNext(Bitmap qrCode) {
          imageView_qrCode.setImageBitmap(qrCode);
        }

        @Override
        public void onError(Throwable t) {
          MpcCore.log.e(t, "Failed to generate QR code");
        }

        @Override
        public void onComplete() {

        }
      });
    }

    WindowManager.LayoutParams layout = getWindow().getAttributes();
    // screenBrightness ranges from 0 to 1, so 1F is maximum brightness. It applies only to this
    // window.
    layout.screenBrightness = 1F;
    getWindow().setAttributes(layout);

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Disposing stops a pending generation from delivering a bitmap to views of a destroyed
    // activity.
    if(qrCodeSubscription != null) {
      qrCodeSubscription.dispose();
    }
  }

  /**
   * The toolbar's up arrow behaves exactly like the back button.
   */
  private void onNavigationClicked(View view) {
    onBackPressed();
  }
}
