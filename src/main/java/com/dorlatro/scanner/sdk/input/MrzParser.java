/*
 * Turns raw scanned MRZ text into a Result. It sanitizes the text, picks a format from its cleaned
 * length and first character, and builds the matching record, checksum verifier, field validator
 * and record parser around that one record. The parser's output is wrapped with the unmodified raw
 * text. Input matching no format yields an unknown result carrying only the raw text. The Clock is
 * not read here and is only handed on to each record parser.
 */
package com.dorlatro.scanner.sdk.input;

import com.dorlatro.scanner.sdk.checksum.ChecksumVerifier;
import com.dorlatro.scanner.sdk.checksum.Td1ChecksumVerifier;
import com.dorlatro.scanner.sdk.checksum.Td3ChecksumVerifier;
import com.dorlatro.scanner.sdk.model.Result;
import com.dorlatro.scanner.sdk.parser.Td1RecordParser;
import com.dorlatro.scanner.sdk.parser.Td3RecordParser;
import com.dorlatro.scanner.sdk.parser.TwoLineRecordParser;
import com.dorlatro.scanner.sdk.records.Td1Record;
import com.dorlatro.scanner.sdk.records.Td2Record;
import com.dorlatro.scanner.sdk.records.Td3PassportRecord;
import com.dorlatro.scanner.sdk.records.Td3VisaRecord;
import com.dorlatro.scanner.sdk.validation.Td1Validator;
import com.dorlatro.scanner.sdk.validation.Td2Validator;
import com.dorlatro.scanner.sdk.validation.Td3PassportValidator;
import com.dorlatro.scanner.sdk.validation.Td3VisaValidator;

import java.time.Clock;

import timber.log.Timber;

/**
 * Parse the raw MRZ input and create a {@link com.dorlatro.scanner.sdk.model.Result} with the
 * record contained in it.
 */
public class MrzParser {

    private final Clock clock;

    public MrzParser(Clock clock) {
        this.clock = clock;
    }

    /**
     * Creates a {@link com.dorlatro.scanner.sdk.model.Result} which includes the parsed record
     * including checksum verification and an original input string.
     * @param mrz the raw scanned MRZ text
     * @return a {@link com.dorlatro.scanner.sdk.model.Result} containing the parsed record,
     * or only the raw input if the document type is not supported
     */
    public Result parse(String mrz) {
        // Sanitizing must come first because the detector and the record constructors both count
        // characters: newlines, spaces and lowercase letters are dropped, so a two-row TD3 scan
        // becomes exactly 88 characters.
        SanitizedInput input = new SanitizedInput(mrz);
        DocumentTypeDetector detector = new DocumentTypeDetector(input);

        Timber.v("Raw input: \n%s", mrz);
        Timber.v("Sanitized string: \n%s", input.getText());

        // The branches cannot overlap, since each is fixed by length and first letter: 88 with
        // 'P', 88 with 'V', 72 with 'V', or 90 with 'A', 'C' or 'I'. Each length equals rows times
        // columns of the record built inside (2×44, 2×36, 3×30), so the record constructor's
        // length check passes.
        if (detector.isPassport()) {
            Td3PassportRecord record = new Td3PassportRecord(input);
            Td3ChecksumVerifier checksumVerifier = new Td3ChecksumVerifier(record);
            Td3PassportValidator validator = new Td3PassportValidator(record);
            Td3RecordParser recordParser = new Td3RecordParser(clock, record, checksumVerifier, validator);
            return Result.ofPassport(recordParser.parse(), mrz);

        } else if (detector.isVisa()) {
            Td3VisaRecord record = new Td3VisaRecord(input);
            // Visa records have no composite or optional-data check digit, so the base verifier,
            // covering document number, birth date and expiry date, is all they get.
            ChecksumVerifier checksumVerifier = new ChecksumVerifier(record);
            Td3VisaValidator validator = new Td3VisaValidator(record);
            TwoLineRecordParser recordParser = new TwoLineRecordParser(clock, record, checksumVerifier, validator);
            return Result.ofVisa(recordParser.parse(), mrz);

        } else if (detector.isTd2Visa()) {
            Td2Record record = new Td2Record(input);
            ChecksumVerifier checkSumVerifier = new ChecksumVerifier(record);
            Td2Validator validator = new Td2Validator(record);
            TwoLineRecordParser recordParser = new TwoLineRecordParser(clock, record, checkSumVerifier, validator);
            return Result.ofVisa(recordParser.parse(), mrz);

        } else if (detector.isTd1()) {
            Td1Record record = new Td1Record(input);
            Td1ChecksumVerifier checksumVerifier = new Td1ChecksumVerifier(record);
            Td1Validator validator = new Td1Validator(record);
            Td1RecordParser recordParser = new Td1RecordParser(clock, record, checksumVerifier, validator);
            return Result.ofLpr(recordParser.parse(), mrz);
        }
        Timber.i("Result type not supported!");
        return Result.ofUnknown(mrz);
    }

}
