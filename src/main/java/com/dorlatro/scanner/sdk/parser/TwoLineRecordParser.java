package com.dorlatro.scanner.sdk.parser;

import com.dorlatro.scanner.sdk.checksum.ChecksumVerifier;
import com.dorlatro.scanner.sdk.model.Visa;
import com.dorlatro.scanner.sdk.records.TwoLineRecord;
import com.dorlatro.scanner.sdk.validation.TwoLineValidator;

import java.time.Clock;

/**
 * Builds a {@link Visa} from a TD3 or TD2 visa record. Visas carry no composite check digit, so a
 * wrong check digit shows only as the null field it guards.
 */
public class TwoLineRecordParser extends RecordParser {

    private final TwoLineRecord record;
    private final TwoLineValidator validator;

    public TwoLineRecordParser(Clock clock, TwoLineRecord record, ChecksumVerifier checksumVerifier,
                               TwoLineValidator validator) {
        super(clock, record, checksumVerifier, validator);
        this.record = record;
        this.validator = validator;
    }

    public Visa parse() {
        Visa.Builder builder = Visa.builder();
        builder.setDocumentSubType(documentSubType());
        builder.setLastName(lastName());
        builder.setFirstName(firstName());
        builder.setDocumentNumber(documentNumber());
        builder.setIssuingCountry(issuingCountry());
        builder.setCitizenshipCountry(citizenshipCountry());
        builder.setDateOfBirth(dateOfBirth());
        builder.setSex(sex());
        builder.setDateOfExpiry(dateOfExpiry());
        builder.setOptionalData(validator.validOptionalData() ? clean(record.optionalData()) : null);
        return builder.build();
    }
}
