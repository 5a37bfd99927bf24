/*
 * Default methods that keep one MpcUi in a static holder shared by every implementing class.
 * Whichever provider is asked, getInstance, isInitialized and reset all see the same instance.
 */
package com.dorlatro.mpc.sdk.ui;

import android.content.Context;

import com.dorlatro.mpc.sdk.core.MpcConfiguration;

import javax.crypto.SecretKey;

import timber.log.Timber;

public interface MpcUiProvider {

    default MpcUi getInstance() {
        // Calling before initialize logs a NullPointerException at verbose level and throws it.
        if (!isInitialized()) {
            NullPointerException exception = new NullPointerException("MpcUi must be instantiated!");
            Timber.v(exception);
            throw exception;
        }
        return MpcUiInstanceHolder.instance;
    }

    default MpcUi initialize(Context context, MpcConfiguration configuration, SecretKey secretKey ) {
        // Locking on the holder class makes concurrent first calls from any provider create a
        // single instance.
        synchronized (MpcUiInstanceHolder.class) {
            // Later calls return the existing instance and ignore their own configuration and key.
            if ( MpcUiInstanceHolder.instance == null ){
                MpcUiInstanceHolder.instance = new MpcUi(context, configuration, secretKey,null);

            }
            return MpcUiInstanceHolder.instance;
        }
    }

    default boolean isInitialized() {
        return MpcUiInstanceHolder.instance != null;
    }

    /**
     * After reset, the next initialize builds a new instance.
     */
    default void reset() {
        MpcUiInstanceHolder.instance = null;
    }

    class MpcUiInstanceHolder {
        public static MpcUi instance;
    }
}
