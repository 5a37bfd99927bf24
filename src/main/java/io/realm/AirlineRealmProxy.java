/*
 * Subclasses Airline so that code, name and airports are read from and written to a Realm row,
 * using the column values of the AirlineRealmProxy$AirlineColumnInfo given to the constructor.
 * Static helpers create the class_Airline table, check an existing one against the expected three
 * fields, and copy a plain Airline into a Realm. a(Realm, Airline, boolean, Map) updates an
 * existing row when update is true and a row index other than -1 comes back for the object's code;
 * otherwise it creates one through b. Both paths recurse into AirportRealmProxy, and a shared
 * cache map lets an airport met again reuse its managed copy.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.melrinex.data.model.Airline;
import us.melrinex.data.model.Airport;

public class AirlineRealmProxy extends Airline implements RealmObjectProxy {

    /**
     * Set once in the constructor; the getters and setters pass its a (code), b (name) and c
     * (airports) values as column arguments.
     */
    private final AirlineRealmProxy$AirlineColumnInfo d;
    /**
     * Built on the first getAirports call and returned as the same instance afterwards.
     */
    private RealmList<Airport> e;
    private static final List<String> f;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("code");
        fieldNames.add("name");
        fieldNames.add("airports");
        f = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast requires an AirlineRealmProxy$AirlineColumnInfo; any other ColumnInfo subtype
     * throws ClassCastException.
     */
    AirlineRealmProxy(ColumnInfo columnInfo) {
        this.d = (AirlineRealmProxy$AirlineColumnInfo) columnInfo;
    }

    @Override
    public String getCode() {
        b.f();
        return this.a.h(this.d.a);
    }

    @Override
    public void setCode(String value) {
        b.f();
        // code is declared non-nullable, so null is rejected before the row is written; setName
        // applies the same rule.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field code to null.");
        }
        this.a.a(this.d.a, value);
    }

    @Override
    public String getName() {
        b.f();
        return this.a.h(this.d.b);
    }

    @Override
    public void setName(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field name to null.");
        }
        this.a.a(this.d.b, value);
    }

    @Override
    public RealmList<Airport> getAirports() {
        b.f();
        // The cache keeps one RealmList per proxy, so repeated calls do not build a new list over
        // this.a.l(d.c).
        if (this.e != null) {
            return this.e;
        } else {
            LinkView linkView = this.a.l(this.d.c);
            this.e = new RealmList<Airport>(Airport.class, linkView, this.b);
            return this.e;
        }
    }

    /**
     * Returns the class_Airline table. When transaction.a reports it absent, the method first adds
     * code and name as STRING columns. It makes sure class_Airport exists before adding the
     * airports LIST column, because that column needs the Airport table as its argument. It then
     * passes the code column to table.l and table.b.
     */
    public static Table a(ImplicitTransaction transaction) {
        if (!transaction.a("class_Airline")) {
            Table table = transaction.b("class_Airline");
            table.a(RealmFieldType.STRING, "code", false);
            table.a(RealmFieldType.STRING, "name", false);
            if (!transaction.a("class_Airport")) {
                AirportRealmProxy.a(transaction);
            }
            table.a(RealmFieldType.LIST, "airports", transaction.b("class_Airport"));
            table.l(table.a("code"));
            table.b("code");
            return table;
        }
        return transaction.b("class_Airline");
    }

    /**
     * Checks an existing class_Airline table and returns its column info, throwing
     * RealmMigrationNeededException at the first mismatch. The checks run in order: the table is
     * present and has exactly 3 columns; then each field's presence, type and nullability; for
     * code, the primary key and index; for airports, its target table.
     */
    public static AirlineRealmProxy$AirlineColumnInfo b(ImplicitTransaction transaction) {
        if (!transaction.a("class_Airline")) {
            throw new RealmMigrationNeededException(transaction.f(), "The Airline class is missing from the schema for this Realm.");
        }
        Table table = transaction.b("class_Airline");
        // Example: a table with 4 columns fails here with "expected 3 but was 4" before any field
        // is examined.
        if (table.c() != 3) {
            throw new RealmMigrationNeededException(transaction.f(),
                    "Field count does not match - expected 3 but was " + table.c());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Keys come from table.d(i) and are looked up below by field name, so the order of the
        // three columns does not matter.
        for (long i = 0; i < 3; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // This is built before the field checks because the nullability checks pass its a and b
        // values to table.a.
        final AirlineRealmProxy$AirlineColumnInfo columnInfo = new AirlineRealmProxy$AirlineColumnInfo(transaction.f(), table);

        if (!columnTypes.containsKey("code")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'code' in existing Realm file.");
        }
        if (table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'code' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'code' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (table.e() != table.a("code")) {
            throw new RealmMigrationNeededException(transaction.f(), "Primary key not defined for field 'code' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.m(table.a("code"))) {
            throw new RealmMigrationNeededException(transaction.f(), "Index not defined for field 'code' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'name' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'name' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("airports")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'airports'");
        }
        if (columnTypes.get("airports") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Airport' for field 'airports'");
        }
        if (!transaction.a("class_Airport")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing class 'class_Airport' for field 'airports'");
        }
        Table table_1 = transaction.b("class_Airport");
        // The table from table.i for the airports column must pass a(...) against class_Airport;
        // the message then shows both tables' k() values.
        if (!table.i(columnInfo.c).a(table_1)) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid RealmList type for field 'airports': '" + table.i(columnInfo.c).k() + "' expected - was '" + table_1.k() + "'");
        }

        return columnInfo;
    }

    public static String d() {
        return "class_Airline";
    }

    /**
     * An object whose b is non-null with b.g() equal to realm.g() is returned unchanged. A null
     * code with update true throws IllegalArgumentException. Example: with update true, if the
     * code yields row index 5, a new proxy on row 5 is cached and updated in place; if it yields
     * -1, the code falls back to creating the object through b.
     */
    public static Airline a(Realm realm, Airline object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.b != null && object.b.g().equals(realm.g())) {
            return object;
        }
        Airline realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e(Airline.class);
            long pkColumnIndex = table.e();
            if (object.getCode() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.a(pkColumnIndex, object.getCode());
            if (rowIndex != -1L) {
                realmObject = new AirlineRealmProxy(realm.g.a(Airline.class));
                realmObject.b = realm;
                realmObject.a = table.j(rowIndex);
                // Caching before the update lets nested airport copies that refer back to this
                // object find the managed copy.
                cache.put(object, (RealmObjectProxy)realmObject);
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Creates a managed Airline through realm.a, keyed by the new object's code, and caches it
     * before copying fields. It then appends each airport, reusing a cached managed copy or
     * copying it through AirportRealmProxy.a with the same update flag. A null airports list skips
     * the loop.
     */
    public static Airline b(Realm realm, Airline newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        Airline realmObject = realm.a(Airline.class, newObject.getCode());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setCode(newObject.getCode());
        realmObject.setName(newObject.getName());
        RealmList<Airport> airportsList = newObject.getAirports();
        if (airportsList != null) {
            RealmList<Airport> airportsRealmList = realmObject.getAirports();
            for (int i = 0; i < airportsList.size(); i++) {
                Airport airportsItem = airportsList.b(i);
                Airport cacheairports = (Airport) cache.get(airportsItem);
                if (cacheairports != null) {
                    airportsRealmList.a(cacheairports);
                } else {
                    airportsRealmList.a(AirportRealmProxy.a(realm, airportsList.b(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Overwrites name and replaces the whole airports list, leaving code as it is. The list is
     * cleared even when the new object's list is null, so the row then keeps no airports. Nested
     * airports are always copied with update true.
     */
    static Airline a(Realm realm, Airline realmObject, Airline newObject, Map<RealmObject,RealmObjectProxy> cache) {
        realmObject.setName(newObject.getName());
        RealmList<Airport> airportsList = newObject.getAirports();
        RealmList<Airport> airportsRealmList = realmObject.getAirports();
        airportsRealmList.clear();
        if (airportsList != null) {
            for (int i = 0; i < airportsList.size(); i++) {
                Airport airportsItem = airportsList.b(i);
                Airport cacheairports = (Airport) cache.get(airportsItem);
                if (cacheairports != null) {
                    airportsRealmList.a(cacheairports);
                } else {
                    airportsRealmList.a(AirportRealmProxy.a(realm, airportsList.b(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // When r() is false, the fixed text is returned without reading any field.
        if (!r()) {
            return "Invalid object";
        }
        // Example with two airports: Airline =
        // [{code:AB},{name:Alpha},{airports:RealmList<Airport>[2]}]; the list appears only as its
        // size.
        StringBuilder stringBuilder = new StringBuilder("Airline = [");
        stringBuilder.append("{code:");
        stringBuilder.append(getCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airports:");
        stringBuilder.append("RealmList<Airport>[").append(getAirports().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, namely b.g(), the k() of a.b() and
        // a.c(), so equal proxies hash alike; null strings contribute 0.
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
        if (this == o) return true;
        // Requires the exact runtime class, so a plain Airline never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AirlineRealmProxy aAirline = (AirlineRealmProxy)o;

        String path = b.g();
        String otherPath = aAirline.b.g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = a.b().k();
        String otherTableName = aAirline.a.b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (a.c() != aAirline.a.c()) return false;

        return true;
    }

}
