/*
 * Parcelable value pairing one namespace with a list of instance ids, built through the builder,
 * whose build() rejects any value that fails the two lowercase hex patterns.
 */
package com.dorlatro.mpc.sdk.core.model;

import android.os.Parcelable;

import com.dorlatro.mpc.sdk.core.util.CollectionsUtil;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.regex.Pattern;

@AutoValue
public abstract class ClearanceArea implements Parcelable {
    /**
     * Lowercase only: exactly 20 hex digits for a namespace and 12 for an instance, so "ABC..."
     * fails where "abc..." passes.
     */
    public static final Pattern namespacePattern = Pattern.compile("^[0-9a-f]{20}$");
    public static final Pattern instancePattern = Pattern.compile("^[0-9a-f]{12}$");

    public abstract String getNamespace();

    public abstract List<String> getInstances();

    public static Builder builder() {
        return new AutoValue_ClearanceArea.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setNamespace(String namespace);

        public abstract Builder setInstances(List<String> instances);

        abstract ClearanceArea autoBuild();

        /**
         * autoBuild runs first so AutoValue's own required-property checks apply, then the
         * namespace and every instance are matched; an empty instance list passes, since allMatch
         * returns true when there is nothing to check.
         */
        public ClearanceArea build() {
            ClearanceArea clearanceArea = autoBuild();
            if (!namespacePattern.matcher(clearanceArea.getNamespace())
                                  .matches()) {
                throw new IllegalArgumentException("ClearanceArea namespace is invalid. Actual value: " + clearanceArea.getNamespace());
            }
            if (!CollectionsUtil.allMatch(instancePattern, clearanceArea.getInstances())) {
                throw new IllegalArgumentException("ClearanceArea instance(s) is invalid. Actual value: " + clearanceArea.getInstances());
            }

            return clearanceArea;
        }

    }
}
