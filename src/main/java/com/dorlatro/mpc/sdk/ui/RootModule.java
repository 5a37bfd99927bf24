/*
 * Holds the context, SDK configuration and secret key that RootModule$$ModuleAdapter's bindings
 * return for their keys; the tracking delegate and notice header text also come from this
 * configuration.
 */
package com.dorlatro.mpc.sdk.ui;

import android.content.Context;

import com.dorlatro.mpc.sdk.core.MpcConfiguration;

import javax.crypto.SecretKey;

public final class RootModule {

    public Context context;
    public MpcConfiguration configuration;
    public SecretKey secretKey;

    /**
     * Create the application module.
     *
     * @param context some Android Context
     */
    public RootModule(Context context,MpcConfiguration configuration, SecretKey secretKey) {
        this.context = context;
        this.configuration = configuration;
        this.secretKey = secretKey;
    }
}
