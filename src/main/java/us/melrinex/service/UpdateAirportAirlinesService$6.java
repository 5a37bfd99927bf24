/*
 * Reads one named asset as a JSON array of AirportJson using the service's gson and emits it to
 * the subscriber as a single list. An exception from opening or parsing goes to the subscriber's
 * a_ that takes a Throwable. j_ is called only when no error has been reported, and the stream is
 * closed in finally.
 */
package us.melrinex.service;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

import us.melrinex.backend.json.AirportJson;

class UpdateAirportAirlinesService$6 implements Observable.OnSubscribe<List<AirportJson>> {
    final UpdateAirportAirlinesService service;
    final String assetName;

    UpdateAirportAirlinesService$6(UpdateAirportAirlinesService service, String s) {
        this.service = service;
        assetName = s;
    }
    @Override public void call(Subscriber<? super List<AirportJson>> subscriber) {
        loadAirports(subscriber);
    }

    public void loadAirports(Subscriber<? super List<AirportJson>> subscriber) {
        InputStream is = null;
        // Records whether an error was already sent, so the subscriber receives at most one error
        // and never gets j_ after one.
        boolean failed = false;
        try {
            is = service.getAssets().open(assetName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            // If fromJson returns null, Arrays.asList throws NullPointerException, and the catch
            // below reports it like a parse error.
            subscriber.a_(Arrays.asList(service.gson.fromJson(reader, AirportJson[].class)));
        } catch (Exception e) {
            failed = true;
            subscriber.a_(e);
        } finally {
            // Makes sure to close InputStream whether onNext and onCompleted is
            // called
            if (is != null) {
                try {
                    // A failure while closing is reported to the subscriber as an error, unless one was already reported.
                    is.close();
                } catch (IOException e) {
                    if (!failed) {
                        subscriber.a_(e);
                    }
                    failed = true;
                }
            }
            if (!failed) {
                subscriber.j_();
            }
        }
    }
}
