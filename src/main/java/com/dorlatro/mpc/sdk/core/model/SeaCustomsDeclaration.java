/*
 * Describes a sea customs declaration, adding seaport, sea terminal and sealine codes to the
 * shared passport and admission data. builder() supplies a concrete builder; build() runs the
 * shared declaration checks and then checks the seaport and sealine codes.
 */
package com.dorlatro.mpc.sdk.core.model;

import app.travel.model.SeaCustomsDeclarationValue;

import com.dorlatro.mpc.sdk.core.util.Strings;

/**
 * Seaport customs declaration. This IS a kind of {@link BaseCustomsDeclaration BaseCustomsDeclaration}.
 *
 * @see BaseCustomsDeclaration
 */
public abstract class SeaCustomsDeclaration extends BaseCustomsDeclaration {

    public static SeaCustomsDeclaration.Builder builder() {
        return new SeaCustomsDeclarationValue.SeaCustomsDeclarationBuilder();
    }

    public abstract String getSeaportCode();

    public abstract String getSeaterminalCode();

    public abstract String getSealineCode();

    public abstract static class Builder
        extends BaseCustomsDeclarationBuilder<Builder> {

        public abstract Builder setSeaportCode(String seaportCode);

        public abstract Builder setSealineCode(String sealineCode);

        public abstract Builder setSeaterminalCode(String seaterminalCode);

        public abstract SeaCustomsDeclaration autoBuild();

        /**
         * For example seaport "MIA" with sealine "CCL" passes, while "mia" or "CC" is rejected.
         */
        public SeaCustomsDeclaration build() {
            SeaCustomsDeclaration declaration = autoBuild();
            validateDeclaration(declaration);

            if (Strings.isEmpty(declaration.getSeaportCode())) {
                throw new IllegalArgumentException("Seaport code may not be empty.");
            }
            // Seaport codes reuse the port pattern, so they follow the same three-uppercase-letter
            // rule that Seaport.build() applies to its own code.
            if (!BasePort.AIRPORT_CODE_PATTERN.matcher(declaration.getSeaportCode()).matches()) {
                throw new IllegalArgumentException("Seaport code format is invalid. Actual value: " + declaration.getSeaportCode());
            }

            // Sealine codes must be exactly three uppercase letters or digits; null and "" stop
            // here with their own message before the matcher.
            if (Strings.isEmpty(declaration.getSealineCode())) {
                throw new IllegalArgumentException("Sealine code may not be empty.");
            }
            if (!Sealine.SEALINE_CODE_PATTERN.matcher(declaration.getSealineCode()).matches()) {
                throw new IllegalArgumentException("Sealine code format is invalid. Actual value: " + declaration.getSealineCode());
            }

            return declaration;
        }
    }
}
