/*
 * Retrofit interface for the two backend calls. BackendModule creates its implementation from the
 * RestAdapter, so paths resolve against that adapter's fixed endpoint and each call returns an rx
 * Observable.
 */
package us.melrinex.backend;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

import us.melrinex.backend.json.AirportJson;
import us.melrinex.backend.json.TripRequestJson;
import us.melrinex.backend.json.TripResponseJson;

public interface BackendService {

  /**
   * Request the list of airports
   */
  @GET("/airports.json") Observable<List<AirportJson>> getAirports(
      @Query("include_airlines") boolean includeAirlines,
      @Query("include_future_airports") boolean includeFutureAirports
  );

  /**
   * Creates a new trip.
   */
  @POST("/trips.json") Observable<TripResponseJson> postTrip(
      @Body TripRequestJson tripRequest
  );
}
