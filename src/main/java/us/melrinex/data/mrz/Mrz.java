package us.melrinex.data.mrz;

import java.io.Serializable;
import java.util.Date;

import us.melrinex.data.Types;

/**
 * The fields MrzParser reads from a passport's machine readable zone. Serializable, so it can
 * travel as an intent extra.
 */
public class Mrz implements Serializable {
    public String documentType;
    public String lastName;
    public String givenNames;
    public String documentNumber;
    public Types.Country nationality;
    public Types.Country issuingCountry;
    public Date dateOfBirth;
    public Date expirationDate;
    public Types.Sex sex;

    @Override
    public String toString() {
        return "Mrz{documentType=" + documentType + ", lastName=" + lastName + ", givenNames=" + givenNames
                + ", documentNumber=" + documentNumber + ", nationality=" + nationality + ", issuingCountry=" + issuingCountry
                + ", dateOfBirth=" + dateOfBirth + ", expirationDate=" + expirationDate + ", sex=" + sex + "}";
    }
}
