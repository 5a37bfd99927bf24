/*
 * Empty type that its module adapter instantiates and names when supplying bindings.
 */
package com.dorlatro.mpc.sdk.ui;

public class MpcUiModule {


}
