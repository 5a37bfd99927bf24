/*
 * Describes a seaport as a port that also lists its sea terminals. build() assembles the object
 * with autoBuild() and then applies the shared port code check, so a code such as "mia" or "MIAA"
 * throws IllegalArgumentException.
 */
package com.dorlatro.mpc.sdk.core.model;

import app.travel.model.AbstractSeaport;

import java.util.List;

/**
 * Seaport. This IS a kind of {@link BasePort BasePort}.
 *
 * @see BasePort
 * @see BasePort.BasePortBuilder
 */
public abstract class Seaport extends BasePort {

    public static Builder builder() {
        return new AbstractSeaport.GeneratedSeaportBuilder();
    }

    public abstract List<Seaterminal> getSeaterminals();

    public abstract static class Builder extends BasePortBuilder<Builder> {

        public abstract Builder setSeaterminals(List<Seaterminal> seaterminals);

        public abstract Seaport autoBuild();

        public Seaport build() {
            Seaport port = autoBuild();
            port.validatePortCode();
            return port;
        }
    }
}
