/*
 * Observer attached to the offline airport stream that logs each airport name it receives. Both j_
 * and the a_ that takes a Throwable store 14064 in lastOfflineUpdateVersion. As a result,
 * loadOfflineAirports skips the bundled import on later starts even after a failed attempt.
 */
package us.melrinex.service;

import rx.Observer;

import timber.log.Timber;

class UpdateAirportAirlinesService$2 implements Observer {
    final UpdateAirportAirlinesService service;

    UpdateAirportAirlinesService$2(UpdateAirportAirlinesService service) {
        this.service = service;
    }
    @Override public void a_(Object o) {
        logProcessedOfflineAirport((String) o);
    }


    @Override public void j_() {
        Timber.b("Completed Airport:Airline offline update successfully");
        service.lastOfflineUpdateVersion.set(14064);
    }

    @Override public void a_(Throwable throwable) {
        Timber.b(throwable, "Airport:Airline offline update failed");
        service.lastOfflineUpdateVersion.set(14064);
    }
    public void logProcessedOfflineAirport(String s) {
        Timber.b("Processed offline airport %s", s);
    }
}
