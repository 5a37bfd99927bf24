package us.melrinex.data.model;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.Date;

import timber.log.Timber;

/**
 * Selfie files are removed before the records, because each file path is read from a stored
 * receipt.
 */
public class ReceiptRepository {
    //==============================================================================================
    // Utility Methods
    //==============================================================================================

    public static void deleteAllReceipts(Realm realm) {
        for (Receipt obsoleteReceipt : realm.b(Receipt.class).e()) {
            boolean result = new File(obsoleteReceipt.getSelfiePicturePath()).delete();
            Timber.b("Selfie file deleted %s", result);
        }

        realm.b(Receipt.class)
                .e()
                .f();
    }

    public static Receipt findByExternalId(Realm realm, String externalId) {
        return realm.b(Receipt.class)
                .a("externalId", externalId).g();
    }

    public static RealmResults<Receipt> findUnexpiredReceipts(Realm realm) {
        // The "validUntil" field is compared with a Date taken at each call, so the result depends
        // on when the method runs.
        return realm.b(Receipt.class)
                .b("validUntil", new Date())
                .e();
    }
}
