/*
 * Looks up the column index of each of the nine stored Trip fields for a given path and table. It
 * keeps each index in a final field for direct use and also gathers all nine, keyed by column
 * name, into a map that is passed to the inherited call once the constructor has filled it.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class TripRealmProxy$TripColumnInfo extends ColumnInfo {

    public final long uuidIndex;
    public final long answer1Index;
    public final long answer2Index;
    public final long answer3Index;
    public final long answer4Index;
    public final long answerPurposeOfTravelIndex;
    public final long airportCodeIndex;
    public final long airlineCodeIndex;
    public final long passportsIndex;

    TripRealmProxy$TripColumnInfo(String path, Table table) {
        // The capacity of 9 matches the nine column names put below.
        final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
        // Each index comes from the same inherited call, keyed by the class name "Trip" and the
        // column name. The result is stored in the field and in the map in one step, so the two
        // always agree.
        indicesMap.put("uuid", uuidIndex = a(path, table, "Trip", "uuid"));
        indicesMap.put("answer_1", answer1Index = a(path, table, "Trip", "answer_1"));
        indicesMap.put("answer_2", answer2Index = a(path, table, "Trip", "answer_2"));
        indicesMap.put("answer_3", answer3Index = a(path, table, "Trip", "answer_3"));
        indicesMap.put("answer_4", answer4Index = a(path, table, "Trip", "answer_4"));
        indicesMap.put("answerPurposeOfTravel", answerPurposeOfTravelIndex = a(path, table, "Trip", "answerPurposeOfTravel"));
        indicesMap.put("airportCode", airportCodeIndex = a(path, table, "Trip", "airportCode"));
        indicesMap.put("airlineCode", airlineCodeIndex = a(path, table, "Trip", "airlineCode"));
        indicesMap.put("passports", passportsIndex = a(path, table, "Trip", "passports"));

        // This runs only after all nine entries are in, so the map it receives is complete.
        a(indicesMap);
    }
}
