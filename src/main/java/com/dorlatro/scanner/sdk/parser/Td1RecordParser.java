/*
 * Turns a TD1 record into an LPR. The nine shared fields come from RecordParser's readers and the
 * two optional fields from the TD1 validator. A field that fails its check is passed on as null
 * while the other fields are still set.
 */
package com.dorlatro.scanner.sdk.parser;

import com.dorlatro.scanner.sdk.checksum.Td1ChecksumVerifier;
import com.dorlatro.scanner.sdk.model.LPR;
import com.dorlatro.scanner.sdk.records.Td1Record;
import com.dorlatro.scanner.sdk.validation.Td1Validator;

import java.time.Clock;

/**
 * Builds an {@link LPR} from a TD1 (ID-1 card) record.
 */
public class Td1RecordParser extends RecordParser {

    /**
     * These are the same objects handed to super, held again with their TD1 types so that TD1-only
     * calls such as personalNumber and verifyComposite can be reached.
     */
    private final Td1Record record;
    private final Td1ChecksumVerifier checksumVerifier;
    private final Td1Validator validator;

    public Td1RecordParser(Clock clock, Td1Record record, Td1ChecksumVerifier checksumVerifier,
                           Td1Validator validator) {
        super(clock, record, checksumVerifier, validator);
        this.record = record;
        this.checksumVerifier = checksumVerifier;
        this.validator = validator;
    }

    public LPR parse() {
        LPR.Builder builder = LPR.builder();
        builder.setDocumentSubType(documentSubType());
        builder.setLastName(lastName());
        builder.setFirstName(firstName());
        builder.setDocumentNumber(documentNumber());
        builder.setIssuingCountry(issuingCountry());
        builder.setCitizenshipCountry(citizenshipCountry());
        builder.setDateOfBirth(dateOfBirth());
        builder.setSex(sex());
        builder.setDateOfExpiry(dateOfExpiry());
        builder.setOptionalData1(validator.validOptionalData() ? clean(record.optionalData()) : null);
        builder.setOptionalData2(validator.validPersonalNumber() ? clean(record.personalNumber()) : null);
        // True only when all four check digits hold: document number, birth date, expiry date and
        // the composite.
        builder.setGlobalChecksumCorrect(checksumsCorrect() && checksumVerifier.verifyComposite());
        return builder.build();
    }
}
