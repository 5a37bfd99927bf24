package com.dorlatro.mpc.sdk.core;

import android.content.Context;

import com.dorlatro.mpc.sdk.core.model.Airport;
import com.dorlatro.mpc.sdk.core.model.Seaport;

import dagger.ObjectGraph;

import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * SDK entry point. Every public call goes through the injected dataManager and reports its result
 * through the given callback.
 */
public final class MpcCore {

    /**
     * All SDK logging uses this tag.
     */
    public static final Timber.Tree log = Timber.tag("MPC_SDK");

    @Inject public DataManager dataManager;

    public ObjectGraph objectGraph;

    public interface CustomsDeclarationCallback {
        void onSuccess(Response response);

        void onError(Error error);
    }

    /**
     * Receives an empty list both when there are no ports and on any failure.
     */
    public interface AirportsCallback {
        void onAirports(List<Airport> airports);
    }

    public interface SeaportsCallback {
        void onSeaports(List<Seaport> seaports);
    }

    public MpcCore(final Context context, final MpcConfiguration mpcConfiguration) {
        this(context, mpcConfiguration, null);
    }
    /**
     * Load airports from a supplied resource.
     * @param rawResource A {@link java.io.InputStream} containing the raw data.
     * @param airportsCallback A {@link com.dorlatro.mpc.sdk.core.MpcCore.AirportsCallback} that will receive the airports.
     * @throws IllegalArgumentException If called with a null raw resource.
     */
    public Disposable loadAirports(final InputStream rawResource, final MpcCore.AirportsCallback airportsCallback) {
        // The null check must precede parsePorts, which reads and closes the stream inside this
        // call.
        if (rawResource == null) {
            throw new IllegalArgumentException("Input stream can not be null");
        }
        return dataManager.subscribeAirports(dataManager.parsePorts(rawResource), airportsCallback);
    }

    /**
     * Load seaports from a supplied resource.
     * @param rawResource A {@link java.io.InputStream} containing the raw data.
     * @param seaportsCallback A {@link com.dorlatro.mpc.sdk.core.MpcCore.SeaportsCallback} that will receive the seaports.
     * @throws IllegalArgumentException If called with a null raw resource.
     */
    public Disposable loadSeaports(final InputStream rawResource, final MpcCore.SeaportsCallback seaportsCallback) {
        if (rawResource == null) {
            throw new IllegalArgumentException("Input stream can not be null");
        }
        return dataManager.subscribeSeaports(dataManager.parsePorts(rawResource), seaportsCallback);
    }

    /**
     * Builds the object graph from RootModule and injects this instance before returning, so
     * dataManager is set once construction completes; every method depends on that.
     */
    public MpcCore(final Context context, final MpcConfiguration mpcConfiguration, final Object buildInfo) {
        final List<Object> list = new ArrayList<>();

        list.add(new RootModule(context, mpcConfiguration));

        this.objectGraph = ObjectGraph.create(list.toArray());
        this.objectGraph.inject(this);
    }

    /**
     * Fetch a list of airports via the currently configured MPC backend.
     * @param isLive Information regarding if to check for live or test data
     * @param airportsCallback A {@link com.dorlatro.mpc.sdk.core.MpcCore.AirportsCallback} that will receive the airports.
     */
    public Disposable fetchAirports(final boolean isLive, final MpcCore.AirportsCallback airportsCallback) {
        // isLive picks live or test data. Airports and seaports share the same ports request and
        // are told apart only by each entry's kind.
        return dataManager.subscribeAirports(dataManager.backendService.getPorts(isLive), airportsCallback);
    }

    /**
     * Fetch a list of seaports via the currently configured MPC backend.
     * @param isLive Information regarding if to check for live or test data
     * @param seaportsCallback A {@link com.dorlatro.mpc.sdk.core.MpcCore.SeaportsCallback} that will receive the seaports.
     */
    public Disposable fetchSeaports(final boolean isLive, final MpcCore.SeaportsCallback seaportsCallback) {
        return dataManager.subscribeSeaports(dataManager.backendService.getPorts(isLive), seaportsCallback);
    }
}
