/*
 * Stores in a, b and c the values a(path, table, "Airline", ...) returns for the code, name and
 * airports columns, then passes a map from those three names to the same values to the base class
 * through a(indicesMap).
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class AirlineRealmProxy$AirlineColumnInfo extends ColumnInfo {
    public final long a;
    public final long b;
    public final long c;

    AirlineRealmProxy$AirlineColumnInfo(String path, Table table) {
        Map<String, Long> indicesMap = new HashMap<String, Long>(3);

        this.a = a(path, table, "Airline", "code");
        indicesMap.put("code", this.a);
        this.b = a(path, table, "Airline", "name");
        indicesMap.put("name", this.b);
        this.c = a(path, table, "Airline", "airports");
        indicesMap.put("airports", this.c);

        a(indicesMap);
    }
}
