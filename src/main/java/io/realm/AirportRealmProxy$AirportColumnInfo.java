/*
 * Holds one long per Airport field, each taken from a(path, table, "Airport", name) for the seven
 * schema names in column order. The proxy passes these as the column argument of every row read
 * and write. They are also passed to the base class as a name map.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class AirportRealmProxy$AirportColumnInfo extends ColumnInfo {

    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;

    AirportRealmProxy$AirportColumnInfo(String path, Table table) {
        // The keys are the schema field names, not the Java field names, and the map is handed to
        // a(indicesMap) only after all seven entries are in.
        final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
        this.a = a(path, table, "Airport", "code");
        indicesMap.put("code", this.a);
        this.b = a(path, table, "Airport", "name");
        indicesMap.put("name", this.b);
        this.c = a(path, table, "Airport", "availableFrom");
        indicesMap.put("availableFrom", this.c);
        this.d = a(path, table, "Airport", "terminal");
        indicesMap.put("terminal", this.d);
        this.e = a(path, table, "Airport", "service");
        indicesMap.put("service", this.e);
        this.f = a(path, table, "Airport", "airlines");
        indicesMap.put("airlines", this.f);
        this.g = a(path, table, "Airport", "supportedNationalities");
        indicesMap.put("supportedNationalities", this.g);

        a(indicesMap);
    }
}
