/*
 * Turns a TD3 passport record into a Passport. The nine shared fields come from RecordParser's
 * readers, and the optional data, kept as the personal number, must pass both the validator and
 * its own check digit.
 */
package com.dorlatro.scanner.sdk.parser;

import com.dorlatro.scanner.sdk.checksum.Td3ChecksumVerifier;
import com.dorlatro.scanner.sdk.model.Passport;
import com.dorlatro.scanner.sdk.records.Td3PassportRecord;
import com.dorlatro.scanner.sdk.validation.Td3PassportValidator;

import java.time.Clock;

/**
 * Builds a {@link Passport} from a TD3 passport record.
 */
public class Td3RecordParser extends RecordParser {

    /**
     * These are the same objects handed to super, kept with their TD3 types for the optional-data
     * and composite checks.
     */
    private final Td3PassportRecord record;
    private final Td3ChecksumVerifier checksumVerifier;
    private final Td3PassportValidator validator;

    public Td3RecordParser(Clock clock, Td3PassportRecord record, Td3ChecksumVerifier checksumVerifier,
                           Td3PassportValidator validator) {
        super(clock, record, checksumVerifier, validator);
        this.record = record;
        this.checksumVerifier = checksumVerifier;
        this.validator = validator;
    }

    public Passport parse() {
        Passport.Builder builder = Passport.builder();
        builder.setDocumentSubType(documentSubType());
        builder.setLastName(lastName());
        builder.setFirstName(firstName());
        builder.setDocumentNumber(documentNumber());
        builder.setIssuingCountry(issuingCountry());
        builder.setCitizenshipCountry(citizenshipCountry());
        builder.setDateOfBirth(dateOfBirth());
        builder.setSex(sex());
        builder.setDateOfExpiry(dateOfExpiry());
        // A personal number whose check digit fails becomes null even when its characters pass the
        // validator.
        builder.setPersonalNumber(validator.validOptionalData() && checksumVerifier.verifyOptionalData()
                ? clean(record.optionalData()) : null);
        // Adds the optional-data digit to the three shared digits and the composite, so one wrong
        // digit there both clears the personal number and makes this flag false.
        builder.setGlobalChecksumCorrect(checksumsCorrect()
                && checksumVerifier.verifyOptionalData()
                && checksumVerifier.verifyComposite());
        return builder.build();
    }
}
