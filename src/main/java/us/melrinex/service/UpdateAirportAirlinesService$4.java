/*
 * Observer attached to the server airport stream in startUpdate, which logs each airport name it
 * receives. j_ records a success event on the tracker. The a_ that takes a Throwable logs the
 * error and records a failure event.
 */
package us.melrinex.service;

import retrofit.RetrofitError;

import rx.Observer;

import timber.log.Timber;

class UpdateAirportAirlinesService$4 implements Observer {
    final UpdateAirportAirlinesService service;

    UpdateAirportAirlinesService$4(UpdateAirportAirlinesService service) {
        this.service = service;
    }

    @Override public void a_(Object o) {
        logProcessedAirport((String) o);
    }


    @Override public void j_() {
        Timber.b("Completed Airport:Airline update successfully");
        service.tracker.trackEvent("internal", "internal_update_airports_airline_successful");
    }

    @Override public void a_(Throwable throwable) {
        Timber.a(throwable, "Error while retrieving airports from server");
        service.tracker.trackEvent("internal", "internal_update_airports_airlines_failed");
        // Only a RetrofitError whose kind is not NETWORK gets the extra line logging its kind;
        // network failures and other Throwables get just the first log and the event.
        if (throwable instanceof RetrofitError) {
            RetrofitError error = (RetrofitError) throwable;
            if (error.getKind() != RetrofitError.Kind.NETWORK) {
                Timber.b(throwable, "Retrofit error type %s", error.getKind());
            }
        }
    }
    public void logProcessedAirport(String s) {
        Timber.b("Processed airport %s", s);
    }
}
