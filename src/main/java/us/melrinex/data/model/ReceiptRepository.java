/*
 * Static helpers over the stored Receipt objects in a Realm: one wipes every receipt together with
 * its selfie picture file, one looks a receipt up by its uuid field, and one returns the receipts
 * whose departureDate lies after the current time.
 */
package us.melrinex.data.model;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.Date;

import timber.log.Timber;

public class ReceiptRepository {
    //==============================================================================================
    // Utility Methods
    //==============================================================================================

    public static void deleteAllReceipts(Realm realm) {
        // Files are deleted before the rows because the paths are read from the receipts that the
        // later delete erases; a file that fails to delete is only logged, and the loop goes on.
        for (Receipt obsoleteReceipt : realm.where(Receipt.class).findAll()) {
            boolean result = new File(obsoleteReceipt.getSelfiePicturePath()).delete();
            Timber.d("Selfie file deleted %s", result);
        }

        // Realm allows deleteAllFromRealm only inside a write transaction, so callers must open
        // one around this method.
        realm.where(Receipt.class)
                .findAll()
                .deleteAllFromRealm();
    }

    /**
     * Returns null when no receipt has that uuid, since findFirst finds nothing.
     */
    public static Receipt findByExternalId(Realm realm, String externalId) {
        return realm.where(Receipt.class)
                .equalTo("uuid", externalId).findFirst();
    }

    public static RealmResults<Receipt> findUnexpiredReceipts(Realm realm) {
        // The "departureDate" field is compared with a Date taken at each call, so the result depends
        // on when the method runs.
        return realm.where(Receipt.class)
                .greaterThan("departureDate", new Date())
                .findAll();
    }
}
