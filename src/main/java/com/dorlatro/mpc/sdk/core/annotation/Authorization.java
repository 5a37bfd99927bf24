/*
 * Qualifier that tells apart injected bindings of the same type; retained at runtime.
 */
package com.dorlatro.mpc.sdk.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Authorization {
}
