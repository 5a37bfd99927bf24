/*
 * Holds the data shared by air and sea declarations: passports, an optional class of admission and
 * six boolean flags, with lookups on them. Its builder base carries the matching setters and
 * validateDeclaration, which the concrete builders call from build() after autoBuild() and before
 * their own checks.
 */
package com.dorlatro.mpc.sdk.core.model;

import android.graphics.Bitmap;
import android.os.Parcelable;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.core.Passport;

import java.util.List;

public abstract class BaseCustomsDeclaration implements Parcelable {

    public abstract List<Passport> getPassports();

    public abstract ClassOfAdmission getClassOfAdmission();

    public abstract boolean isFlagA();

    public abstract boolean isFlagB();

    public abstract boolean isFlagC();

    public abstract boolean isFlagD();

    public abstract boolean isFlagE();

    public abstract boolean isFlagF();

    /**
     * Given a primaryKey, this method returns a Bitmap associated with the given Passport or null.
     *
     * @param primaryKey String
     * @return Bitmap or null.
     */
    public android.graphics.Bitmap getPassportPhoto(final String primaryKey) {
        // The loop does not stop at a match, so if several passports share the key, the last one's
        // picture is returned; null means no match.
        Bitmap returnValue = null;

        for (Passport passport : getPassports()) {
            if (passport.getUuid().equals(primaryKey)) {
                returnValue = passport.getPicture();
            }
        }

        return returnValue;
    }

    public String getClassOfAdmissionCode() {
        // Returns null rather than failing when no class of admission is set, which
        // validateDeclaration allows when every passport is USA.
        if (getClassOfAdmission() == null) {
            return null;
        }

        return getClassOfAdmission().getCode();
    }

    public static abstract class BaseCustomsDeclarationBuilder<B extends BaseCustomsDeclarationBuilder> {

        public abstract B setPassports(List<Passport> passports);

        public abstract B setClassOfAdmission(ClassOfAdmission classOfAdmission);

        public abstract B setFlagA(boolean flagA);

        public abstract B setFlagB(boolean flagB);

        public abstract B setFlagC(boolean flagC);

        public abstract B setFlagD(boolean flagD);

        public abstract B setFlagE(boolean flagE);

        public abstract B setFlagF(boolean flagF);

        public void validateDeclaration(final BaseCustomsDeclaration declaration) {
            if (declaration.getPassports() == null
                || declaration.getPassports().size() < 1) {
                throw new IllegalArgumentException("Passports may not be empty.");
            }

            boolean atLeastOnePassportIsForeign = false;

            // Citizenship is compared exactly and case-sensitively with "USA", so "usa" or any
            // other value counts as foreign; each citizenship must be non-null.
            for (Passport passport : declaration.getPassports()) {
                if (!passport.getCitizenship().equals("USA")) {
                    atLeastOnePassportIsForeign = true;
                    break;
                }
            }

            // The class of admission is required exactly when some passport is foreign: ["USA",
            // "MEX"] needs one, ["USA", "USA"] must have none, and either mismatch throws
            // IllegalStateException.
            if (atLeastOnePassportIsForeign && declaration.getClassOfAdmission() == null) {
                throw new IllegalStateException("You must specify a class of admission if the country of citizenship of at least one passport is CAN.");
            }

            if (!atLeastOnePassportIsForeign && declaration.getClassOfAdmission() != null) {
                throw new IllegalStateException("Only specify a class of admission if the country of citizenship of at least one passport is CAN.");
            }
        }
    }
}
