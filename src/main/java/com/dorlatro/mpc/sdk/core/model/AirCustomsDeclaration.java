/*
 * Describes an air customs declaration, adding airport and airline codes to the passport and
 * admission data shared with other declarations. builder() supplies a concrete builder; after the
 * setters, build() runs the shared declaration checks and then the air-specific code checks.
 */
package com.dorlatro.mpc.sdk.core.model;

import app.travel.model.AirCustomsDeclarationValue;

import com.dorlatro.mpc.sdk.core.util.Strings;

/**
 * Airport customs declaration. This IS a kind of {@link BaseCustomsDeclaration BaseCustomsDeclaration}.
 *
 * @see BaseCustomsDeclaration
 */
public abstract class AirCustomsDeclaration extends BaseCustomsDeclaration {

    public static Builder builder() {
        return new AirCustomsDeclarationValue.AirCustomsDeclarationBuilder();
    }

    public abstract String getAirportCode();

    public abstract String getAirlineCode();

    public abstract static class Builder
        extends BaseCustomsDeclarationBuilder<Builder> {

        public abstract Builder setAirportCode(String airportCode);

        public abstract Builder setAirlineCode(String airlineCode);

        public abstract AirCustomsDeclaration autoBuild();

        /**
         * The first failing check throws; for example airport "JFK" with airline "B6" passes,
         * while "jfk" or "B66" is rejected.
         */
        public AirCustomsDeclaration build() {
            AirCustomsDeclaration declaration = autoBuild();
            validateDeclaration(declaration);

            // Strings.isEmpty rejects both null and "", so a missing code gets its own message and
            // never reaches the matcher.
            if (Strings.isEmpty(declaration.getAirportCode())) {
                throw new IllegalArgumentException("Airport code may not be empty.");
            }
            if (!BasePort.AIRPORT_CODE_PATTERN.matcher(declaration.getAirportCode()).matches()) {
                throw new IllegalArgumentException("Airport code format is invalid. Actual value: " + declaration.getAirportCode());
            }

            if (Strings.isEmpty(declaration.getAirlineCode())) {
                throw new IllegalArgumentException("Airline code may not be empty.");
            }
            if (!Airline.AIRLINE_CODE_PATTERN.matcher(declaration.getAirlineCode()).matches()) {
                throw new IllegalArgumentException("Airline code format is invalid. Actual value: " + declaration.getAirlineCode());
            }

            return declaration;
        }
    }
}
