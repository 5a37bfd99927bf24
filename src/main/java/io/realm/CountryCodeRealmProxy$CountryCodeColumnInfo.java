/*
 * Holds the long that a(path, table, "CountryCode", "code") returns, used by the proxy as the
 * column argument of its code accessors, and registers it under "code" in the map passed to
 * a(indicesMap).
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class CountryCodeRealmProxy$CountryCodeColumnInfo extends ColumnInfo {

    public final long a;

    CountryCodeRealmProxy$CountryCodeColumnInfo(String path, Table table) {
        final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
        this.a = a(path, table, "CountryCode", "code");
        indicesMap.put("code", this.a);

        a(indicesMap);
    }
}
