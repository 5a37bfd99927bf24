/*
 * Supplies the Intents that start the airport and seaport update services, built against the
 * application Context; each carries its own qualifier so injection sites can ask for one, and
 * @Singleton shares one instance per graph.
 */
package us.melrinex.service;

import android.content.Context;
import android.content.Intent;

import javax.inject.Singleton;

import us.melrinex.annotations.ApplicationContext;
import us.melrinex.annotations.UpdateAirportsIntent;
import us.melrinex.annotations.UpdateSeaportsIntent;

public final class ServiceModule {

    @Singleton
    @UpdateAirportsIntent
    Intent provideUpdateAirportsIntent(@ApplicationContext Context context) {
        return new Intent(context, UpdateAirportsService.class);
    }

    @Singleton
    @UpdateSeaportsIntent
    Intent provideUpdateSeaportsIntent(@ApplicationContext Context context) {
        return new Intent(context, UpdateSeaportsService.class);
    }
}
