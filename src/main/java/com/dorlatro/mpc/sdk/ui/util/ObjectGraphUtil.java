/*
 * Builds the Dagger object graph from a RootModule carrying the context, configuration and secret
 * key, plus an optional extra module. Objects are injected through the graph that the
 * application's provider instance exposes.
 */
package com.dorlatro.mpc.sdk.ui.util;

import android.app.Application;
import android.content.Context;

import com.dorlatro.mpc.sdk.core.MpcConfiguration;
import com.dorlatro.mpc.sdk.ui.MpcUiProvider;
import com.dorlatro.mpc.sdk.ui.RootModule;

import dagger.ObjectGraph;

import javax.crypto.SecretKey;

public class ObjectGraphUtil {

    public static ObjectGraph createObjectGraph(final Context context, final SecretKey secretKey, final MpcConfiguration configuration, final Object microserviceModule) {
        final Object[] modules;

        // A null module is left out of the array rather than being passed to ObjectGraph.create.
        if (microserviceModule == null) {
            modules = new Object[] {new RootModule(context, configuration, secretKey)};
        } else {
            modules = new Object[] {new RootModule(context, configuration, secretKey), microserviceModule};
        }

        return ObjectGraph.create(modules);
    }

    /**
     * The application must implement MpcUiProvider, otherwise the cast throws ClassCastException.
     */
    public static void injectObject(final Application application, final Object target) {
        ((MpcUiProvider) application).getInstance().getObjectGraph().inject(target);
    }

}
