/*
 * Gson fills these two final fields from the JSON keys "namespace" and "instances". The
 * constructor stores the given list reference as it is, without copying it or checking for null.
 */
package com.dorlatro.mpc.sdk.core.backend.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents a clearance mapping between a namespace and instances.
 */
public class ClearanceAreaJson {

    @SerializedName(value = "namespace")
    public final String namespace;

    @SerializedName(value = "instances")
    public final List<String> instances;

    public ClearanceAreaJson(String namespace, List<String> instances) {
        this.namespace = namespace;
        this.instances = instances;
    }
}
