/*
 * Describes an airport terminal carrying its airlines, built by autoBuild() and then checked for a
 * uuid.
 */
package com.dorlatro.mpc.sdk.core.model;

import app.travel.model.AirterminalValue;

import java.util.List;

/**
 * Airport terminal. This IS a kind of {@link BaseTerminal BaseTerminal}.
 *
 * @see BaseTerminal
 * @see AirterminalValue.AirterminalBuilder
 */
public abstract class Airterminal extends BaseTerminal {

    public static Builder builder() {
        return new AirterminalValue.AirterminalBuilder();
    }

    public abstract List<Airline> getAirlines();

    public abstract static class Builder
        extends BaseTerminalBuilder<Builder> {

        public abstract Builder setAirlines(List<Airline> airlines);

        public abstract Airterminal autoBuild();

        public Airterminal build() {
            final Airterminal airterminal = autoBuild();

            // Only the empty string is rejected; a blank uuid such as " " passes, and the uuid
            // must be non-null since isEmpty() is called on it directly.
            if (airterminal.getUuid().isEmpty()) {
                throw new IllegalArgumentException("Airterminal uuid is empty.");
            }

            return airterminal;
        }
    }
}
