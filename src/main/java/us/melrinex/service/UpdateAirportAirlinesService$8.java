/*
 * Called with each fetched airport list before the per-airport import. It opens the realm
 * provider, deletes every stored Airport, closes the provider and returns Observable.a over the
 * same list. processAirports then hands each AirportJson on to UpdateAirportAirlinesService$7.
 */
package us.melrinex.service;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import us.melrinex.backend.json.AirportJson;
import us.melrinex.data.model.Airport;

class UpdateAirportAirlinesService$8 implements Func1<List<AirportJson>, Observable<AirportJson>> {
    final UpdateAirportAirlinesService service;

    UpdateAirportAirlinesService$8(UpdateAirportAirlinesService service) {
        this.service = service;
    }
    @Override public Observable<AirportJson> a(List<AirportJson> airportJsons) {
        service.realmProvider.open(service.getBaseContext());
        Airport.deleteAll(service.realmProvider.getRealm());
        service.realmProvider.close(service.getBaseContext());
        return Observable.a(airportJsons);
    }
}
