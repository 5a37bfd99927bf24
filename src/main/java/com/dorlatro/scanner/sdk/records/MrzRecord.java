/*
 * Holds sanitized MRZ text as one flat string that must fill a fixed rows-by-columns grid, and
 * lets subclasses read fields by 1-based row and column. Subclasses supply each format's layout
 * through the abstract accessors; surname and given names are split from the subclass's name
 * field.
 */
package com.dorlatro.scanner.sdk.records;

import com.dorlatro.scanner.sdk.input.SanitizedInput;

/**
 * Base class representing a parsed MRZ (Machine-readable zone) record
 * and providing access to its various fields.
 */
public abstract class MrzRecord {

    private final int rows;
    private final int columns;
    private final String data;

    MrzRecord(SanitizedInput sanitizedInput, int rows, int columns) {
        this.rows = rows;
        this.columns = columns;

        String content = sanitizedInput.getText();
        int expectedLen = rows * columns;

        if (content.length() != expectedLen) {
            throw new IllegalArgumentException("The sanitized string must contain exactly " + expectedLen + " characters!");
        }
        data = sanitizedInput.getText();
    }

    /**
     * Reads a field using 1-based row and column coordinates.
     */
    String readField(int row, int column, int len) {
        if (row < 1 || column < 1 || len < 1) {
            throw new IllegalArgumentException("Values must be >= 1");
        }
        if (row > rows) {
            throw new IllegalArgumentException("The row argument must be <= " + rows);
        }
        // Stops a field from running past its row into the next one; with 44 columns, column 40
        // and length 6 is refused since 39 + 6 > 44.
        if (column - 1 + len > columns) {
            throw new IllegalArgumentException("The token position/length exceeds the row length");
        }
        // Row-major offset: in a 44-column record, row 2 column 1 gives start 44, so a 9-character
        // field is substring(44, 53).
        int start = (row - 1) * columns + column - 1;
        return data.substring(start, start + len);
    }

    abstract String nameField();

    public abstract String documentSubtype();
    /** Three characters long, possibly including '<' */
    public abstract String issuingState();
    public abstract String documentNumber();
    public abstract String documentNumberCheckDigit();

    public abstract String birthDate();
    public abstract String birthDateCheckDigit();

    /** M, F or < */
    public abstract String sex();

    public abstract String expiryDate();
    public abstract String expiryDateCheckDigit();

    public abstract String nationality();

    public String getSurname() {
        return splitName(nameField())[0];
    }

    public String getGivenNames() {
        return splitName(nameField())[1];
    }

    static String[] splitName(String name) {
        // Only the first "<<" splits: "SMITH<<JOHN<PAUL<<<<" gives surname "SMITH" and given names
        // "JOHN<PAUL<<<<" with filler kept; with no "<<" the whole field is the surname and given
        // names are empty.
        int i = name.indexOf("<<");
        if (i != -1) {
            return new String[]{ name.substring(0, i), name.substring(i + 2, name.length()) };
        } else {
            return new String[]{ name, "" };
        }
    }

}
