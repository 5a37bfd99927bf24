/*
 * Implements RxService by building Observable chains. submitTrip posts the trip through
 * BackendService and maps the response either to an error or to a QRCodeObservable, which creates,
 * stores and emits each Receipt. migrateData wraps SQLiteToRealmObservable. Both chains are passed
 * Schedulers.b() and AndroidSchedulers.a() before the caller's observer is attached, and the
 * resulting Subscription is returned.
 */
package us.melrinex.rx;

import android.content.Context;

import com.solderia.util.Strings;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import us.melrinex.backend.BackendService;
import us.melrinex.backend.json.TripRequestJson;
import us.melrinex.backend.json.TripResponseJson;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.model.Receipt;
import us.melrinex.rx.exceptions.PassengerInfoException;
import us.melrinex.rx.observable.QRCodeObservable;
import us.melrinex.rx.observable.SQLiteToRealmObservable;

public class RxServiceImpl implements RxService {

    private BackendService backendService;

    /**
     * Package-visible, and shared with each QRCodeObservable that submitTrip creates, which opens
     * and closes this same provider.
     */
    RealmProvider realmProvider;
    CryptographyHelper cryptographyHelper;

    public RxServiceImpl(BackendService backendService, RealmProvider realmProvider, CryptographyHelper cryptographyHelper) {
        this.backendService = backendService;
        this.realmProvider = realmProvider;
        this.cryptographyHelper = cryptographyHelper;
    }

    @Override
    public Subscription submitTrip(final Context context, TripRequestJson tripJson, Observer<Receipt> observer) {
        return backendService.postTrip(tripJson)
                .a(new Func1<TripResponseJson, Observable<Receipt>>() {
                    @Override
                    public Observable<Receipt> call(TripResponseJson json) {
                        Timber.b("Clear old receips from database");
                        // Old receipts are deleted on every response before the response is
                        // inspected. As a result, a passenger-info error or an empty receipt list
                        // still leaves no stored receipts.
                        realmProvider.open(context);
                        Receipt.deleteAll(realmProvider.getRealm());
                        realmProvider.close(context);

                        // There are three outcomes. A non-empty passengerInformationMessage
                        // becomes a PassengerInfoException whose detail is
                        // passengerInformationType. Otherwise, a non-empty receipts list becomes a
                        // QRCodeObservable. Anything else becomes a generic error. The message is
                        // checked first, so a response with both a message and receipts yields
                        // only the error.
                        if (Strings.isNotEmpty(json.passengerInformationMessage)) {
                            // passenger info error
                            return Observable.error(new PassengerInfoException(json.passengerInformationMessage, json.passengerInformationType));
                        } else if (json.receipts.size() > 0) {
                            // turn the returned receipts into stored receipts with QR codes
                            return Observable.create(new QRCodeObservable(context, cryptographyHelper, realmProvider, json));
                        } else {
                            // unknown error?
                            return Observable.error(new Exception("Unknown error"));
                        }

                    }
                })
                .b(Schedulers.b())
                .a(AndroidSchedulers.a())
                .b(observer);
    }

    @Override
    public Subscription migrateData(Context context, Observer<Void> observer) {
        // A new SQLiteToRealmObservable is created on each call. Its constructor pulls its
        // dependencies from the application graph through the given context.
        return Observable.create(new SQLiteToRealmObservable(context))
                .b(Schedulers.b())
                .a(AndroidSchedulers.a())
                .b(observer);
    }

}
