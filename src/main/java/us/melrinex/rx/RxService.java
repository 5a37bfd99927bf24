/*
 * Contract for two asynchronous jobs: posting a trip to get stored receipts, and moving legacy
 * data to Realm. Each returns the Subscription, so callers can unsubscribe.
 */
package us.melrinex.rx;

import android.content.Context;

import rx.Observer;
import rx.Subscription;

import us.melrinex.backend.json.TripRequestJson;
import us.melrinex.data.model.Receipt;

public interface RxService {
    Subscription submitTrip(Context context, TripRequestJson tripJson, Observer<Receipt> observer);
    Subscription migrateData(Context context, Observer<Void> observer);
}
