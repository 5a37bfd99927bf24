/*
 * Describes a seaport terminal carrying its sealines, built by autoBuild() and then checked for a
 * uuid.
 */
package com.dorlatro.mpc.sdk.core.model;

import app.travel.model.AbstractSeaterminal;

import java.util.List;

/**
 * Seaport terminal. This IS a kind of {@link BaseTerminal BaseTerminal}.
 *
 * @see BaseTerminal
 */
public abstract class Seaterminal extends BaseTerminal {

    public static Builder builder() {
        return new AbstractSeaterminal.GeneratedSeaterminalBuilder();
    }

    public abstract List<Sealine> getSealines();

    public abstract static class Builder extends BaseTerminalBuilder<Builder> {

        public abstract Builder setSealines(List<Sealine> sealines);

        public abstract Seaterminal autoBuild();

        public Seaterminal build() {
            final Seaterminal seaterminal = autoBuild();

            // Only the empty string is rejected; a blank uuid such as " " passes, and the uuid
            // must be non-null since isEmpty() is called on it directly.
            if (seaterminal.getUuid().isEmpty()) {
                throw new IllegalArgumentException("Seaterminal uuid is empty.");
            }

            return seaterminal;
        }
    }
}
