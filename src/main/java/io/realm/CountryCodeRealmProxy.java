/*
 * Binds the CountryCode model, which has one string field, code, to its stored table through the
 * column info d. Static helpers create the table when missing, check a stored table against the
 * one-field layout, and copy plain CountryCode objects in. With no primary key, each copy of an
 * object not already in the realm gets a new row, registered in the shared cache before its field
 * is set.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.melrinex.data.model.CountryCode;

public class CountryCodeRealmProxy extends CountryCode implements RealmObjectProxy {

    /**
     * Column info whose a is the code column used by both accessors.
     */
    private final CountryCodeRealmProxy$CountryCodeColumnInfo d;

    private static final List<String> e;

    static {
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("code");

        e = Collections.unmodifiableList(fieldNames);
    }

    CountryCodeRealmProxy(ColumnInfo columnInfo) {
        this.d = (CountryCodeRealmProxy$CountryCodeColumnInfo) columnInfo;
    }

    /**
     * Calls b.f() first, like every accessor here, then reads code from the row in a.
     */
    @Override
    public String getCode() {
        b.f();
        return a.h(this.d.a);
    }

    /**
     * Null is refused before any write, matching the non-nullable column created in
     * a(ImplicitTransaction) and required by b.
     */
    @Override
    public void setCode(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field code to null.");
        }
        a.a(this.d.a, value);
    }

    // Creates the CountryCode table when it is missing.
    public static Table a(ImplicitTransaction transaction) {
        Table table;
        // A new table gets a single non-nullable string column; an existing one is returned
        // without any check.
        if (!transaction.a("class_CountryCode")) {
            table = transaction.b("class_CountryCode");
            table.a(RealmFieldType.STRING, "code", false);
            table.b("");
        } else {
            table = transaction.b("class_CountryCode");
        }
        return table;
    }

    // Checks the stored CountryCode table against this class and returns its column indices.
    public static CountryCodeRealmProxy$CountryCodeColumnInfo b(ImplicitTransaction transaction) {
        // Only the column count of 1 and the presence, type and non-null flag of code are tested;
        // unlike the Airport check, no primary key or index is required. A table with 2 columns
        // fails at the count.
        if (transaction.a("class_CountryCode")) {
            Table table = transaction.b("class_CountryCode");
            final long columnCount = table.c();
            if (columnCount != 1) {
                throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 1 but was " + columnCount);
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.d(i), table.e(i));
            }

            final CountryCodeRealmProxy$CountryCodeColumnInfo columnInfo = new CountryCodeRealmProxy$CountryCodeColumnInfo(transaction.f(), table);

            if (!columnTypes.containsKey("code")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing field 'code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("code") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'code' in existing Realm file.");
            }
            if (table.a(columnInfo.a)) {
                throw new RealmMigrationNeededException(transaction.f(), "Field 'code' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'code' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(transaction.f(), "The CountryCode class is missing from the schema for this Realm.");
        }
    }

    // Name of the backing table.
    public static String b() {
        return "class_CountryCode";
    }

    // Copies the object into the realm unless it already belongs to it.
    public static CountryCode a(Realm realm, CountryCode object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The update flag is passed on but b never reads it, since there is no key to look up; an
        // object not already in this realm always ends in b.
        if (object.b != null && object.b.g().equals(realm.g())) {
            return object;
        }
        return b(realm, object, update, cache);
    }

    // Creates a new row in the realm holding a copy of the object.
    public static CountryCode b(Realm realm, CountryCode newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Create the underlying object and cache it before setting any values so that the cache knows about it.
        CountryCode realmObject = realm.a(CountryCode.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Deep copy of code
        realmObject.setCode(newObject.getCode());
        return realmObject;
    }

    @Override
    public String toString() {
        // A valid object prints as CountryCode = [{code:X}], with X the stored code.
        if (!r()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CountryCode = [");
        stringBuilder.append("{code:");
        stringBuilder.append(getCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Same 17/31 mix of b.g(), table name and rowIndex as in AirportRealmProxy, so proxies on
        // the same row hash alike.
        String realmName = b.g();
        String tableName = a.b().k();
        long rowIndex = a.c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another CountryCodeRealmProxy with the same b.g(), table name and a.c(),
        // the values hashCode uses.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CountryCodeRealmProxy countryCode = (CountryCodeRealmProxy)o;

        String path = b.g();
        String otherPath = countryCode.b.g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = a.b().k();
        String otherTableName = countryCode.a.b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (a.c() != countryCode.a.c()) return false;

        return true;
    }
}
