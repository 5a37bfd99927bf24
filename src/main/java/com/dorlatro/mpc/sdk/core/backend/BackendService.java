/*
 * Declares the backend calls as a Retrofit interface: a GET of the port list, with the
 * include_future_ports query flag, and a POST of a trip request, each returning a Flowable.
 */
package com.dorlatro.mpc.sdk.core.backend;

import com.dorlatro.mpc.sdk.core.backend.json.PortJson;
import com.dorlatro.mpc.sdk.core.backend.json.TripRequestJson;
import com.dorlatro.mpc.sdk.core.backend.json.TripResponseJson;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BackendService {

    @GET("api/mobile/v4/ports.json")
    Flowable<List<PortJson>> getPorts(@Query("include_future_ports") boolean includeFuturePorts);

    @POST("api/mobile/v4/trips.json")
    Flowable<TripResponseJson> requestTrip(@Body TripRequestJson trip);
}
