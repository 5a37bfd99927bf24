/*
 * OnSubscribe that turns each ReceiptJson of a trip response into a stored Receipt. For each entry
 * it copies the person and document fields and copies the matching Passport's picture to a new
 * image file. It then renders the QR code text to a JPEG and records both file paths with hashes
 * from CryptographyHelper. Finally it saves the receipt through RealmProvider.executeTransaction
 * and emits it. The first file or QR failure ends the sequence with onError, and receipts already
 * saved stay stored.
 */
package us.melrinex.rx.observable;

import android.content.Context;
import android.graphics.Bitmap;

import com.solderia.util.FileUtil;
import com.solderia.util.ImageUtil;
import com.solderia.util.Units;

import java.io.File;
import java.io.IOException;

import io.realm.Realm;

import rx.Observable;
import rx.Subscriber;

import us.melrinex.R;
import us.melrinex.backend.json.ReceiptJson;
import us.melrinex.backend.json.TripResponseJson;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.model.Passport;
import us.melrinex.data.model.Receipt;
import us.melrinex.util.QRCodeUtil;
import us.melrinex.util.RealmUtil;

public class QRCodeObservable implements Observable.OnSubscribe {

  private Context context;
  private TripResponseJson tripResponse;
  private RealmProvider realmProvider;
  private CryptographyHelper cryptographyHelper;

  public QRCodeObservable(Context context, CryptographyHelper cryptographyHelper, RealmProvider realmProvider, TripResponseJson tripResponse) {
    this.context = context;
    this.cryptographyHelper = cryptographyHelper;
    this.realmProvider = realmProvider;
    this.tripResponse = tripResponse;
  }

  @Override
  public void call(Object o) {
    generateReceipts((Subscriber) o);
  }

  public void generateReceipts(Subscriber<? super Receipt> subscriber) {
    // transform receipts
    // create QR image from string
    for (ReceiptJson receiptJson : tripResponse.receipts) {
      String externalId = receiptJson.personExternalId;
      final Receipt receipt = new Receipt();
      receipt.setBirthDate(receiptJson.personBirthDate);
      receipt.setCitizenshipCode(receiptJson.personCitizenShipCode);
      receipt.setDocumentExpirationDate(RealmUtil.toDate(receiptJson.documentExpirationDate));
      receipt.setPersonExternalId(externalId);
      receipt.setDocumentIssueCountryCode(receiptJson.documentIssueCountryCode);
      receipt.setGivenName(receiptJson.personGivenName);
      receipt.setSurname(receiptJson.personSurName);
      receipt.setQrCode(receiptJson.qrCode);
      receipt.setValidUntil(RealmUtil.toDate(receiptJson.validUntil));
      receipt.setValidUntilText(receiptJson.validUntilText);
      receipt.setDocumentNumber(receiptJson.documentNumber);

      // add passport picture path and its hash
      try {
        // The passport is looked up by the receipt's personExternalId. The provider is closed
        // again as soon as the picture path is read, before any file work.
        Passport passport = Passport.find(realmProvider.open(context), externalId);
        String backupPath = passport.getPicturePath();
        realmProvider.close(context);
        File backupImageFile = new File(backupPath);

        // The picture is copied to a freshly created image file rather than referenced in place.
        // The hash call receives the destination path string, and its result is stored beside that
        // path.
        File destinationFile = ImageUtil.createImageFile(context);
        final String destinationPath = destinationFile.getPath();
        FileUtil.copyFile(backupImageFile, new File(destinationPath));
        receipt.setPassportPicturePath(destinationPath);
        String destinationPathSHA256 = cryptographyHelper.hash(destinationPath);
        receipt.setPassportPicturePathSha(destinationPathSHA256);

      } catch (IOException e) {
        // Returning here skips onCompleted, so the subscriber sees a single terminal event.
        // Receipts handled in earlier iterations have already been stored and emitted.
        subscriber.onError(e);
        return;
      }

      // add qr code path and its hash
      try {
        // getDimension returns the resource value already converted to pixels. It is truncated to
        // int and used as both the width and height of the square QR bitmap.
        int widthHeight = (int)context.getResources().getDimension(R.dimen.default_qr_code);
        int widthHeightPx = widthHeight;

        File qrCodeImageFile = new File(ImageUtil.createImageFile(context).getPath());
        Bitmap bitmap = QRCodeUtil.generateQrCode(widthHeightPx, receipt.getQrCode());
        // The path returned by saveBitmapAsJpeg, not qrCodeImageFile's own path, is what gets
        // stored and hashed.
        String qrCodePath = ImageUtil.saveBitmapAsJpeg(bitmap, qrCodeImageFile);
        receipt.setQrCodePicturePath(qrCodePath);
        String qrCodePathSHA256 = cryptographyHelper.hash(qrCodePath);
        receipt.setQrCodePicturePathSha(qrCodePathSHA256);

      } catch (Exception e) {
        // Unlike the IOException-only block above, this block catches any Exception, so failures
        // in QR generation or saving also end the sequence here.
        subscriber.onError(e);
        return;
      }

      // Each receipt's transaction runs before onNext, so every emitted receipt has already been
      // passed to Realm.
      realmProvider.executeTransaction(context, new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          realm.a(receipt);
        }
      });

      subscriber.onNext(receipt);
    }

    // Reached only when every receipt was processed without error. An empty receipts list
    // completes at once, with no items.
    subscriber.onCompleted();
  }


}
