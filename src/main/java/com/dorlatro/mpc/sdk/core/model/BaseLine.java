/*
 * Declares the code and name shared by airlines and sealines, plus a self-typed builder base whose
 * setters return the concrete builder.
 */
package com.dorlatro.mpc.sdk.core.model;

import android.os.Parcelable;

public abstract class BaseLine implements Parcelable {

    public abstract String getCode();

    public abstract String getName();

    public static abstract class BaseLineBuilder<B extends BaseLineBuilder> {

        public abstract B setCode(String code);

        public abstract B setName(String name);
    }
}
