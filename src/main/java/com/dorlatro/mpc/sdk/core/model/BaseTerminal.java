/*
 * Declares the name, uuid and code shared by air and sea terminals, with a self-typed builder base
 * whose setters return the concrete builder type.
 */
package com.dorlatro.mpc.sdk.core.model;

import android.os.Parcelable;

public abstract class BaseTerminal implements Parcelable {

    public abstract String getTerminalName();

    public abstract String getUuid();

    public abstract String getTerminalCode();

    public abstract static class BaseTerminalBuilder<B extends BaseTerminalBuilder> {

        public abstract B setTerminalName(String terminalName);

        public abstract B setUuid(String uuid);

        public abstract B setTerminalCode(String terminalCode);
    }
}
