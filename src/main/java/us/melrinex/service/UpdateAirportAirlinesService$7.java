/*
 * Stores one AirportJson by opening the realm through realmProvider and copying the airport in. It
 * links the airport both ways with each listed airline, reusing an airline already stored under
 * the same code and copying a new one otherwise. It returns Observable.a with the stored airport's
 * name, which the observers log. The provider is closed in finally even when copying throws.
 */
package us.melrinex.service;

import rx.Observable;
import rx.functions.Func1;

import us.melrinex.backend.json.AirlineJson;
import us.melrinex.backend.json.AirportJson;
import us.melrinex.data.model.Airline;
import us.melrinex.data.model.Airport;

class UpdateAirportAirlinesService$7 implements Func1<AirportJson, Observable<String>> {

    final UpdateAirportAirlinesService service;

    UpdateAirportAirlinesService$7(UpdateAirportAirlinesService service) {
        this.service = service;
    }
    @Override public Observable<String> a(AirportJson airportJson) {
        // Every Realm access below goes through realmProvider.getRealm() on the provider opened
        // here.
        service.realmProvider.open(service.getBaseContext()).c();
        String airportName;
        try {
            Airport airport = Airport.copyToRealm(service.realmProvider.getRealm(), airportJson.toAirport());
            // An airport whose airlines list is null is stored with no links.
            if (airportJson.airlines != null) {
                for (AirlineJson airlineJson : airportJson.airlines) {
                    Airline airline = Airline.findByCode(service.realmProvider.getRealm(), airlineJson.code);
                    // Looking up by code first keeps one Airline per code. For example, two
                    // airports that list the same code share one Airline, and its airports list
                    // holds both.
                    if (airline == null) {
                        airline = Airline.copyToRealm(service.realmProvider.getRealm(), airlineJson.toAirline());
                    }

                    airline.getAirports().a(airport);
                    airport.getAirlines().a(airline);
                }
            }

            airportName = airport.getName();
            service.realmProvider.getRealm().d();
        } finally {
            service.realmProvider.close(service.getBaseContext());
        }

        // Reached only if nothing threw above, which is why airportName is definitely assigned
        // here.
        return Observable.a(airportName);
    }
}
