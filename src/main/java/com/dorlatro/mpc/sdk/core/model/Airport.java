/*
 * Describes an airport as a port that also lists its terminals. build() assembles the object with
 * autoBuild() and then applies the shared port code check, so a code such as "lax" or "LAXX"
 * throws IllegalArgumentException.
 */
package com.dorlatro.mpc.sdk.core.model;

import app.travel.model.AirportValue;

import java.util.List;

/**
 * Airport. This IS a kind of {@link BasePort BasePort}.
 *
 * @see BasePort
 * @see BasePort.BasePortBuilder
 */
public abstract class Airport extends BasePort {

    public static Builder builder() {
        return new AirportValue.AirportBuilder();
    }

    public abstract List<Airterminal> getAirterminals();

    public abstract static class Builder
            extends BasePort.BasePortBuilder<Builder> {

        public abstract Builder setAirterminals(List<Airterminal> airterminals);

        public abstract Airport autoBuild();

        public Airport build() {
            Airport port = autoBuild();
            port.validatePortCode();
            return port;
        }
    }
}
