package us.melrinex.data.mrz;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Pattern;

import timber.log.Timber;

import us.melrinex.data.Types;

/**
 * Parse the text contents of the MRZ and compute the result.
 */

public class MrzParser {

    private final short requiredCount;

    private static final int[] checkWeights = {7, 3, 1};

    private char[][] types;
    private char[][] lastNames;
    private char[][] givenNames;
    private char[][] numbers;
    private char[][] birthDates;
    private char[][] expiryDates;
    private char[][] issuingCountries;
    private char[][] nationalities;
    private char[][] sexes;

    private short validCount = 0;
    private short failedCount = 0;
    private boolean finished = false;

    private static final Pattern nationalityPattern = Pattern.compile("^(D<<|[A-Z]{3})$");
    private static final Pattern countryPattern = Pattern.compile("^(D<<|[A-Z]{3})$");
    private static final Pattern docTypePattern = Pattern.compile("^[A-Z]{1}$");
    private static final Pattern namePattern = Pattern.compile("^[A-Z\\s]+$");
    private static final Pattern givenNamePattern = Pattern.compile("^[A-Z\\s]+$");
    private static final Pattern sexPattern = Pattern.compile("^[MF<]{1}$");

    public MrzParser(short requiredCount) {
        this.requiredCount = requiredCount;
        allocateBuffers(requiredCount);
    }

    private void allocateBuffers(short maxSize) {
        types = new char[1][maxSize];
        lastNames = new char[39][maxSize];
        givenNames = new char[39][maxSize];
        numbers = new char[9][maxSize];
        birthDates = new char[6][maxSize];
        expiryDates = new char[6][maxSize];
        issuingCountries = new char[3][maxSize];
        nationalities = new char[3][maxSize];
        sexes = new char[1][maxSize];
    }

    public void parse(String mrzText, MrzParser$Callback callback) {
        if(mrzText == null || callback == null || finished) return;



        // covert raw string -> mrz string
        Timber.v("Raw string: %s", mrzText);

        String mrz = mrzText.replace("\n", "").replace(" ", "");

        Timber.v("Pre-processd string: %s", mrz);

        if (mrz.length() == 88) {
            String type, issuingCountry, nationality, lastName, firstName, sex;

            try {

                Timber.v("MRZ==========================================");

                // mrz lane one
                type = mrz.substring(0, 1);
                Timber.v("MRZ= Type=%s", type);
                issuingCountry = mrz.substring(2, 5);
                Timber.v("MRZ= Issuing Country=%s", issuingCountry);

                String name = mrz.substring(5, 44);
                String[] names = splitName(name);
                lastName = names[0];
                firstName = names[1];

                Timber.v("MRZ= Last name=%s Given name=%s", lastName, firstName);

                // mrz lane two
                String passportNumRaw = mrz.substring(44, 44 + 9);
                int passportNumCheckDigit = Integer.parseInt(mrz.substring(53, 54));
                passportNumCheckDigit = computeCheckDigit(passportNumRaw) == passportNumCheckDigit ? 1 : 0;
                Timber.v("MRZ= number=%s check_digit: %s", passportNumRaw, passportNumCheckDigit == 1);

                nationality = mrz.substring(54, 54 + 3);
                Timber.v("MRZ= nationality=%s", nationality);

                String birthDateRaw = mrz.substring(57, 57 + 6);
                int birthDateCheckDigit = Integer.parseInt(mrz.substring(63, 64));
                birthDateCheckDigit = computeCheckDigit(birthDateRaw) == birthDateCheckDigit ? 1 : 0;
                Timber.v("MRZ= date of birth=%s check_digit: %s", birthDateRaw, birthDateCheckDigit == 1);

                sex = mrz.substring(64, 64 + 1);
                Timber.v("MRZ= Sex=%s", sex);

                String expiryDateRaw = mrz.substring(65, 65 + 6);

                int expiryDateCheckDigit = Integer.parseInt(mrz.substring(71, 72));
                expiryDateCheckDigit = computeCheckDigit(expiryDateRaw) == expiryDateCheckDigit ? 1 : 0;
                Timber.v("MRZ= expiration date=%s check_digit: %s", expiryDateRaw, expiryDateCheckDigit == 1);

                Timber.v("MRZ==========================================");

                // Check validity
                boolean passportNumberValid = passportNumCheckDigit == 1;
                boolean birthDateValid = birthDateCheckDigit == 1;
                boolean expiryDateValid = expiryDateCheckDigit == 1;

                boolean nationalityValid = nationalityPattern.matcher(nationality).matches();
                boolean countryValid = countryPattern.matcher(issuingCountry).matches();
                boolean docTypeValid = docTypePattern.matcher(type).matches();
                boolean givenNameValid = givenNamePattern.matcher(firstName).matches();
                boolean lastNameValid = namePattern.matcher(lastName).matches();

                boolean sexValid = sexPattern.matcher(sex).matches();

                if (!passportNumberValid ||
                        !birthDateValid ||
                        !expiryDateValid ||
                        !nationalityValid ||
                        !countryValid ||
                        !docTypeValid ||
                        !givenNameValid ||
                        !lastNameValid ||
                        !sexValid) {
                    Timber.v("Passport scan did not pass the test: document type %s, issuing country %s, last name %s, " +
                                    "given name %s, passport number %s, nationality %s, date of birth %s, date of " +
                                    "expiration %s, sex %s",
                            docTypeValid, countryValid, lastNameValid, givenNameValid, passportNumberValid,
                            nationalityValid, birthDateValid, expiryDateValid, sexValid);
                    failedCount++;
                } else {
                    if (validCount < requiredCount) {
                        storeChars(type, types, validCount);
                        storeChars(lastName, lastNames, validCount);
                        storeChars(firstName, givenNames, validCount);
                        storeChars(cleanName(passportNumRaw), numbers, validCount);
                        storeChars(cleanName(birthDateRaw), birthDates, validCount);
                        storeChars(cleanName(expiryDateRaw), expiryDates, validCount);
                        storeChars(issuingCountry.replace('<', ' '), issuingCountries, validCount);
                        storeChars(nationality.replace('<', ' '), nationalities, validCount);
                        storeChars(sex, sexes, validCount);
                        validCount++;
                        callback.onProgress(validCount, requiredCount);
                    }

                    if (validCount == requiredCount) {
                        Mrz data = new Mrz();

                        // Assemble passport information
                        data.documentType = type; // passport type

                        data.lastName = assemble(lastNames);
                        data.givenNames = assemble(givenNames);
                        data.documentNumber = assemble(numbers);

                        try {
                            data.nationality = Types.Country.valueOf(germanyOrCode(assemble(nationalities))); // nationality
                        } catch (IllegalArgumentException e) {
                            data.nationality = Types.Country.USA;
                        }

                        try {
                            data.issuingCountry = Types.Country.valueOf(germanyOrCode(assemble(issuingCountries)));
                        } catch (IllegalArgumentException e) {
                            data.issuingCountry = Types.Country.USA;
                        }

                        Date dob = null;
                        String dateOfBirth = assemble(birthDates);
                        try {
                            dob = parseBirthDate(dateOfBirth);
                        } catch (Exception e) {
                            Timber.v( e, "could not parse date of birth");
                        }
                        data.dateOfBirth = dob; // date of birth

                        Date exp = null;
                        try {
                            exp = parseExpiryDate(assemble(expiryDates));
                        } catch (Exception e) {
                            Timber.v( e, "could not parse expiration date");
                        }
                        data.expirationDate = exp; // expiration date

                        String rawSex = assemble(sexes);
                        if (rawSex.equalsIgnoreCase("m")) {
                            data.sex = Types.Sex.MALE; // sex
                        } else if (rawSex.equalsIgnoreCase("f")) {
                            data.sex = Types.Sex.FEMALE; // sex
                        } else {
                            data.sex = Types.Sex.UNKNOWN; // sex
                        }

                        Timber.d("Found MRZ %s", data.toString());
                        callback.onResult(data);

                        allocateBuffers(requiredCount);
                        validCount = 0;
                        finished = true;
                        callback.onProgress(validCount, requiredCount);
                    }
                }

            } catch (NumberFormatException e) {
                Timber.v(e, "Could not parse number");
            }
        } else {
            Timber.v("MRZ length needs to be 88 characters long but has %s characters", mrz.length());
            failedCount++;
            callback.onFailure();
        }
    }

    private Date parseExpiryDate(String expiryDate) throws ParseException {
        // parse date raw "yyMMDD" -> "yyyyMMDD"
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("utc"));
        cal.set(2000, Calendar.JANUARY, 0, 0, 0, 0);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMdd");
        dateFormat.setTimeZone(TimeZone.getTimeZone("utc"));
        dateFormat.set2DigitYearStart(cal.getTime());
        return dateFormat.parse(expiryDate);
    }

    private Date parseBirthDate(String dateOfBirth) throws ParseException {
        // parse date raw "yyMMDD" -> "yyyyMMDD"
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("utc"));
        int currentYear = cal.get(Calendar.YEAR);
        int yearDigits = new Integer(dateOfBirth.substring(0, 2));
        int inputYear = yearDigits + 2000;
        if(inputYear > currentYear) {
            cal.set(1900, Calendar.JANUARY, 0, 0, 0, 0);
        } else {
            cal.set(2000, Calendar.JANUARY, 0, 0, 0, 0);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMdd");
        dateFormat.setTimeZone(TimeZone.getTimeZone("utc"));
        dateFormat.set2DigitYearStart(cal.getTime());
        return dateFormat.parse(dateOfBirth);
    }

    /**
     * Stores each character in an array of arrays
     */
    private void storeChars(String rawValue, char[][] buffer, int column) {
        int maxLen = rawValue.length();
        for (int i = 0; i < maxLen && i < buffer.length; i++) {
            char ch = rawValue.charAt(i);
            buffer[i][column] = ch;
        }
    }

    private static String[] splitName(String rawName) {
        while (rawName.endsWith("<")) {
            rawName = rawName.substring(0, rawName.length() - 1);
        }

        String[] names = rawName.split("<<");
        if (names.length == 2) {
            String lastName = cleanName(rawName.substring(0, names[0].length()));
            String firstName = cleanName(rawName.substring(names[0].length() + 2, rawName.length()));
            return new String[]{lastName, firstName};
        } else {
            return new String[]{"", ""};
        }
    }

    private static String cleanName(String rawName) {
        while (rawName.endsWith("<")) {
            rawName = rawName.substring(0, rawName.length() - 1);
        }
        return rawName.replace("<<", ", ").replace('<', ' ');
    }

    /**
     * Computes the MRZ check digit using the repeating weights 7, 3, 1.
     */
    private static int computeCheckDigit(String string) {
        int result = 0;
        for (int i = 0; i < string.length(); i++) {
            int c = charValue(string.charAt(i));
            int k = checkWeights[i % checkWeights.length];
            result += c * k;
        }
        return result % 10;
    }

    private static int charValue(char c) {
        if (c == '<') { return 0; }
        if (c >= '0' && c <= '9') { return c - '0'; }

        if (c >= 'A' && c <= 'Z') { return c - 'A' + 10; }

        throw new NumberFormatException("Invalid character in MRZ record: " + c);
    }

    /**
     * Germany's code is the single letter D, padded with filler ("D<<") in the MRZ.
     */
    private static String germanyOrCode(String code) {
        return "D".equals(code) ? "DEU" : code;
    }

    /**
     * Take the most frequent character found in each column of the MRZ text, compute the string
     * result, and return the result.
     */
    String assemble(char[][] charBuffer) {
        char[] result = new char[charBuffer.length];
        for (int i = 0; i < charBuffer.length; i++) {
            result[i] = mostFrequentChar(charBuffer[i]);
        }

        String finalValue = String.valueOf(result).trim();

        Timber.v("The assembled string from most frequently used characters %s", finalValue);

        return finalValue;
    }

    /**
     * Compute the most frequent character in the array of char contents.
     * @param sample The char array contents
     * @return The most frequent char
     */
    public static char mostFrequentChar(char[] sample) {
        // 0-9, A-Z, space and the empty char
        int[] charCounts = new int[38];

        for (char ch : sample) {
            int chInt = -1;

            if (ch >= '0' && ch <= '9') {
                chInt = (0 + ((int) ch) - '0');
            } else if (ch >= 'A' && ch <= 'Z') {
                chInt = (10 + ((int) ch) - 'A');
            } else if (ch == ' ') {
                chInt = 36;
            } else if (ch == '\u0000') {
                chInt = 37;
            }

            if (chInt >= 0 && chInt < charCounts.length) {
                charCounts[chInt] = charCounts[chInt] + 1;
            }
        }

        int maxCount = charCounts[0];
        int maxIndex = 0;

        for (int i = 1; i < charCounts.length; i++) {
            if (charCounts[i] > maxCount) {
                maxCount = charCounts[i];
                maxIndex = i;
            }
        }

        char result = '\u0000';
        if (maxIndex >= 0 && maxIndex <= 9) {
            result = (char) ( '0' + maxIndex - 0);
        } else if (maxIndex >= 10 && maxIndex <= 35) {
            result = (char) ( 'A' + maxIndex - 10);
        } else if (maxIndex == 36) {
            result = ' ';
        } else if (maxIndex == 37) {
            result = '\u0000';
        }

        if (result != '\u0000') {
            Timber.v("The most frequent char within %s is %s", String.valueOf(sample), result);
        }

        return result;
    }

    public short getFailedCount() {
        return failedCount;
    }
}
