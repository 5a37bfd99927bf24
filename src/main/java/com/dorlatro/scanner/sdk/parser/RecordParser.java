package com.dorlatro.scanner.sdk.parser;

import com.dorlatro.scanner.sdk.checksum.ChecksumVerifier;
import com.dorlatro.scanner.sdk.model.Country;
import com.dorlatro.scanner.sdk.model.MrzDate;
import com.dorlatro.scanner.sdk.model.Sex;
import com.dorlatro.scanner.sdk.records.MrzRecord;
import com.dorlatro.scanner.sdk.validation.FieldValidator;

import java.time.Clock;
import java.time.LocalDate;

/**
 * Reads the fields every document shares. A field that fails its validator or its check digit is
 * left null, which makes the document's isValid false.
 */
abstract class RecordParser {

    private final Clock clock;
    private final MrzRecord record;
    private final ChecksumVerifier checksumVerifier;
    private final FieldValidator validator;

    RecordParser(Clock clock, MrzRecord record, ChecksumVerifier checksumVerifier, FieldValidator validator) {
        this.clock = clock;
        this.record = record;
        this.checksumVerifier = checksumVerifier;
        this.validator = validator;
    }

    /**
     * Runs of filler become one space: "ANNA<MARIA<<<<" gives "ANNA MARIA".
     */
    static String clean(String field) {
        return field.replaceAll("<+", " ").trim();
    }

    /**
     * Codes and numbers lose their filler: "D<<" gives "D".
     */
    static String strip(String field) {
        return field.replace("<", "");
    }

    String documentSubType() {
        return validator.validDocumentSubtype() ? strip(record.documentSubtype()) : null;
    }

    String lastName() {
        return validator.validName() ? clean(record.getSurname()) : null;
    }

    String firstName() {
        return validator.validName() ? clean(record.getGivenNames()) : null;
    }

    String documentNumber() {
        return validator.validDocumentNumber() && checksumVerifier.verifyDocumentNumber()
                ? strip(record.documentNumber()) : null;
    }

    Country issuingCountry() {
        return validator.validIssuingState() ? Country.builder().setValidCode(strip(record.issuingState())) : null;
    }

    Country citizenshipCountry() {
        return validator.validNationality() ? Country.builder().setValidCode(strip(record.nationality())) : null;
    }

    Sex sex() {
        if (!validator.validSex()) {
            return null;
        }
        switch (record.sex()) {
            case "M":
                return Sex.builder().male();
            case "F":
                return Sex.builder().female();
            default:
                return Sex.builder().unknown();
        }
    }

    /**
     * A birth date is never in the future: a two-digit year past this year's belongs to the 1900s.
     */
    MrzDate dateOfBirth() {
        if (!checksumVerifier.verifyBirthDate() || !record.birthDate().matches("\\d{6}")) {
            return null;
        }
        int year = 2000 + Integer.parseInt(record.birthDate().substring(0, 2));
        if (year > LocalDate.now(clock).getYear()) {
            year -= 100;
        }
        return date(year, record.birthDate());
    }

    /**
     * Expiry dates lie in the 2000s.
     */
    MrzDate dateOfExpiry() {
        if (!checksumVerifier.verifyExpiryDate() || !record.expiryDate().matches("\\d{6}")) {
            return null;
        }
        return date(2000 + Integer.parseInt(record.expiryDate().substring(0, 2)), record.expiryDate());
    }

    private static MrzDate date(int year, String yymmdd) {
        return new MrzDate(Integer.toString(year), yymmdd.substring(2, 4), yymmdd.substring(4, 6));
    }

    /**
     * The check digits every record has: document number, birth date and expiry date.
     */
    boolean checksumsCorrect() {
        return checksumVerifier.verifyDocumentNumber()
                && checksumVerifier.verifyBirthDate()
                && checksumVerifier.verifyExpiryDate();
    }
}
