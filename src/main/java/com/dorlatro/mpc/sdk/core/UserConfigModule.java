/*
 * Holds no state; its bindings and instance come from UserConfigModule$$ModuleAdapter.
 */
package com.dorlatro.mpc.sdk.core;

public final class UserConfigModule {}
