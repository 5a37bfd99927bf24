/*
 * Fallback given to the server stream in startUpdate: it ignores the Throwable it receives and
 * returns Observable.a() in its place.
 */
package us.melrinex.service;

import rx.Observable;
import rx.functions.Func1;

class UpdateAirportAirlinesService$3 implements Func1<Throwable, Observable<? extends String>> {
    final UpdateAirportAirlinesService service;

    UpdateAirportAirlinesService$3(UpdateAirportAirlinesService service) {
        this.service = service;
    }

    @Override public Observable<? extends String> a(Throwable throwable) {
        return Observable.a();
    }
}
