package com.dorlatro.scanner.sdk.model;

/**
 * Contains all properties that are available for all documents.
 */
public abstract class Document {
    /**
     * DocumentSubType is the sub type of the document
     *
     * @return type
     */
    public abstract String getDocumentSubType();

    /**
     * LastName is the last name (i.e. surname) of the document's bearer.
     *
     * @return last name
     */
    public abstract String getLastName();

    /**
     * FirstName is the first name (i.e. given name) of the document's bearer.
     *
     * @return first name
     */
    public abstract String getFirstName();

    /**
     * DocumentNumber is the number of the document.
     *
     * @return document number
     */
    public abstract String getDocumentNumber();

    /**
     * IssuingCountry is the country of issue/residence permit issuer.
     *
     * @return issuing country
     */
    public abstract Country getIssuingCountry();

    /**
     * CitizenshipCountry is the nationality of the document's bearer.
     *
     * @return citizenship country
     */
    public abstract Country getCitizenshipCountry();

    /**
     * DateOfBirth is the date of birth of the document's bearer.
     *
     * @return date of birth
     */
    public abstract MrzDate getDateOfBirth();

    /**
     * Sex is the sex of the person to whom the document was issued.
     *
     * @return sex
     */
    public abstract Sex getSex();

    /**
     * DateOfExpiry is the expiration date of the document.
     *
     * @return date of expiry
     */
    public abstract MrzDate getDateOfExpiry();

    /**
     * These package-private checks test only for null. An empty or blank string counts as present.
     * The isValid methods of LPR, Passport and Visa are built from these checks, so a null field
     * is the only thing that makes a field fail.
     */
    boolean hasDocumentSubType() {
        return getDocumentSubType() != null;
    }

    boolean hasIssuingCountry() {
        return getIssuingCountry() != null;
    }

    boolean hasCitizenshipCountry() {
        return getCitizenshipCountry() != null;
    }

    boolean hasLastName() {
        return getLastName() != null;
    }

    boolean hasFirstName() {
        return getFirstName() != null;
    }

    boolean hasDateOfBirth() {
        return getDateOfBirth() != null;
    }

    boolean hasSex() {
        return getSex() != null;
    }

    boolean hasDateOfExpiry() {
        return getDateOfExpiry() != null;
    }

    boolean hasDocumentNumber() {
        return getDocumentNumber() != null;
    }

    /**
     * Base class of the document builders
     */
    abstract static class DocumentBuilder<T> {
    }
}
