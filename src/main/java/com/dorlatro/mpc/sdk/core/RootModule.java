/*
 * Holds the Context and MpcConfiguration that RootModule$$ModuleAdapter's bindings return, read
 * fresh on each request.
 */
package com.dorlatro.mpc.sdk.core;

import android.content.Context;

public class RootModule {

    public Context context;
    public MpcConfiguration configuration;

    public RootModule(Context context, MpcConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }
}
