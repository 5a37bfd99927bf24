/*
 * Stateless, memberless module type; its adapter registers every binding and instantiates it.
 */
package com.dorlatro.mpc.sdk.core;

public final class MpcCoreModule {

}
