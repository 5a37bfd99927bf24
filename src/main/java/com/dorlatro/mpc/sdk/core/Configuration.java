/*
 * Holds one process-wide, mutable enabled flag, which starts as true.
 */
package com.dorlatro.mpc.sdk.core;

public class Configuration {
    public static boolean enabled = true;

    public static boolean getEnabled() {
        return enabled;
    }
}
