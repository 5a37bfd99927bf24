// Stand-in for Realm (io.realm.DynamicRealmObject): one stored object in a migration, by field name.
package io.realm;

import java.util.Date;
import java.util.Map;

public class DynamicRealmObject {
    private final Map<String, Object> row;

    DynamicRealmObject(Map<String, Object> row) {
        this.row = row;
    }

    public void setDate(String fieldName, Date value) {
        row.put(fieldName, value);
    }
}
