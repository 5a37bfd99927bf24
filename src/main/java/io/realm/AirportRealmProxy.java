/*
 * Binds the Airport model to its stored table: each getter and setter reads or writes one column
 * of the current row, using the per-field longs held in the column info d. Static helpers build
 * the table and its linked Airline and CountryCode tables, check an existing table against the
 * expected seven fields, and copy plain Airport objects in. A copy either creates a row keyed by
 * code or overwrites the row that already has that code. A shared cache map, filled before any
 * field is copied, lets a linked object reached twice resolve to one stored object.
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.melrinex.data.model.Airline;
import us.melrinex.data.model.Airport;
import us.melrinex.data.model.CountryCode;

/**
 * Every accessor below calls b.f() before touching the row held in a, and each one reaches its
 * column through d.
 */
public class AirportRealmProxy extends Airport implements RealmObjectProxy {

    /**
     * Column info for this class, shared by all accessors; getCity and getState use its d and e,
     * which hold the "terminal" and "service" columns.
     */
    private final AirportRealmProxy$AirportColumnInfo d;
    /**
     * Cached airlines list, built on the first getAirlines call and reused after that, so every
     * call returns the same list object.
     */
    private RealmList<Airline> e;
    /**
     * Same caching for getCountryCodes, over the supportedNationalities column.
     */
    private RealmList<CountryCode> f;

    /**
     * Schema field names in the same order as the columns added in a(ImplicitTransaction); the
     * list is read-only once the static block has run.
     */
    private static final List<String> g;

    static {
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("code");
        fieldNames.add("name");
        fieldNames.add("availableFrom");
        fieldNames.add("terminal");
        fieldNames.add("service");
        fieldNames.add("airlines");
        fieldNames.add("supportedNationalities");

        g = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be an AirportRealmProxy$AirportColumnInfo or the cast throws
     * ClassCastException; b and a are not set here, and a(Realm, Airport, boolean, Map) assigns
     * them right after building a proxy.
     */
    AirportRealmProxy(ColumnInfo columnInfo) {
        this.d = (AirportRealmProxy$AirportColumnInfo) columnInfo;
    }

    /**
     * Reads code as a string; code is the primary key, so its value is also what the update path
     * of the copy helper looks rows up by.
     */
    @Override
    public String getCode() {
        b.f();
        return a.h(this.d.a);
    }

    /**
     * Null is refused with IllegalArgumentException before any write, matching the non-nullable
     * code column created in a(ImplicitTransaction).
     */
    @Override
    public void setCode(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field code to null.");
        }
        a.a(this.d.a, value);
    }

    @Override
    public String getName() {
        b.f();
        return a.h(this.d.b);
    }

    /**
     * Same null rule as setCode: name is created non-nullable, and the check in b rejects a
     * nullable name column.
     */
    @Override
    public void setName(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field name to null.");
        }
        a.a(this.d.b, value);
    }

    /**
     * Only this getter tests a.n before reading, returning null in that case and reading the Date
     * through a.g otherwise.
     */
    @Override
    public Date getAvailableFrom() {
        b.f();
        if (a.n(this.d.c)) {
            return null;
        }
        return a.g(this.d.c);
    }

    /**
     * Nullable field: null is written through a.o instead of being rejected, and any other Date
     * goes through a.a.
     */
    @Override
    public void setAvailableFrom(Date value) {
        b.f();
        if (value == null) {
            a.o(this.d.c);
            return;
        }
        a.a(this.d.c, value);
    }

    /**
     * Reads the "terminal" column, d.d, not a column named city.
     */
    @Override
    public String getCity() {
        b.f();
        return a.h(this.d.d);
    }

    /**
     * Null clears the "terminal" column through a.o; availableFrom, terminal and service are the
     * three columns created as nullable.
     */
    @Override
    public void setCity(String value) {
        b.f();
        if (value == null) {
            a.o(this.d.d);
            return;
        }
        a.a(this.d.d, value);
    }

    /**
     * Reads the "service" column, d.e.
     */
    @Override
    public String getState() {
        b.f();
        return a.h(this.d.e);
    }

    /**
     * Same null handling as setCity, for the "service" column.
     */
    @Override
    public void setState(String value) {
        b.f();
        if (value == null) {
            a.o(this.d.e);
            return;
        }
        a.a(this.d.e, value);
    }

    /**
     * The list is built from what a.l returns for the airlines column plus the realm b, and since
     * it is kept in e, later calls skip a.l.
     */
    @Override
    public RealmList<Airline> getAirlines() {
        b.f();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            LinkView linkView = a.l(this.d.f);
            e = new RealmList<Airline>(Airline.class, linkView, b);
            return e;
        }
    }

    /**
     * Reads the supportedNationalities column, d.g, with the same caching in f.
     */
    @Override
    public RealmList<CountryCode> getCountryCodes() {
        b.f();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            LinkView linkView = a.l(this.d.g);
            f = new RealmList<CountryCode>(CountryCode.class, linkView, b);
            return f;
        }
    }

    // Creates the Airport table, and the tables it links to, when they are missing.
    public static Table a(ImplicitTransaction transaction) {
        // Columns are added in the same order as the column info, and the third argument marks
        // nullability: false for code and name, true for availableFrom, terminal and service; b
        // later checks exactly these flags.
        Table table;
        if (!transaction.a("class_Airport")) {
            table = transaction.b("class_Airport");
            table.a(RealmFieldType.STRING, "code", false);
            table.a(RealmFieldType.STRING, "name", false);
            table.a(RealmFieldType.DATE, "availableFrom", true);
            table.a(RealmFieldType.STRING, "terminal", true);
            table.a(RealmFieldType.STRING, "service", true);
            // The Airline table must exist before the airlines list column can point at it, so it
            // is created first when missing; the same holds for CountryCode below.
            if (!transaction.a("class_Airline")) {
                AirlineRealmProxy.a(transaction);
            }
            table.a(RealmFieldType.LIST, "airlines", transaction.b("class_Airline"));
            if (!transaction.a("class_CountryCode")) {
                CountryCodeRealmProxy.a(transaction);
            }
            table.a(RealmFieldType.LIST, "supportedNationalities", transaction.b("class_CountryCode"));
            // Both calls take the code column, added first above; b later rejects a table whose
            // code column is not the primary key or lacks an index.
            table.l(table.a("code"));
            table.b("code");
        } else {
            // An existing table is returned as is, with no schema check; that is left to b.
            table = transaction.b("class_Airport");
        }
        return table;
    }

    // Checks the stored Airport table against this class and returns its column indices.
    public static AirportRealmProxy$AirportColumnInfo b(ImplicitTransaction transaction) {
        // Checks run in a fixed order and stop at the first failure, each throwing
        // RealmMigrationNeededException with transaction.f(): the column count, then presence,
        // type and nullability for each field, then the target table for list fields. For example,
        // a stored table with 8 columns fails on the count before any field is looked at.
        if (transaction.a("class_Airport")) {
            Table table = transaction.b("class_Airport");
            final long columnCount = table.c();
            if (columnCount != 7) {
                throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 7 but was " + columnCount);
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Builds a name-to-type map so the checks below test presence and type by name,
            // whatever the column position.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.d(i), table.e(i));
            }

            // The checks below pass these longs to table.a and table.i, so the column info is
            // built before them.
            final AirportRealmProxy$AirportColumnInfo columnInfo = new AirportRealmProxy$AirportColumnInfo(transaction.f(), table);

            if (!columnTypes.containsKey("code")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing field 'code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("code") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'code' in existing Realm file.");
            }
            // code and name must not be nullable, so a true from table.a fails for them;
            // availableFrom, terminal and service fail the other way, when table.a returns false.
            if (table.a(columnInfo.a)) {
                throw new RealmMigrationNeededException(transaction.f(), "Field 'code' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'code' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
            }
            // The primary key column reported by table.e must be the code column, and that column
            // must also pass table.m.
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
            if (!columnTypes.containsKey("availableFrom")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing field 'availableFrom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("availableFrom") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'availableFrom' in existing Realm file.");
            }
            if (!table.a(columnInfo.c)) {
                throw new RealmMigrationNeededException(transaction.f(), "Field 'availableFrom' is required. Either set @Required to field 'availableFrom' or migrate using io.realm.internal.Table.convertColumnToNullable().");
            }
            if (!columnTypes.containsKey("terminal")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing field 'terminal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("terminal") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'terminal' in existing Realm file.");
            }
            if (!table.a(columnInfo.d)) {
                throw new RealmMigrationNeededException(transaction.f(), "Field 'terminal' is required. Either set @Required to field 'terminal' or migrate using io.realm.internal.Table.convertColumnToNullable().");
            }
            if (!columnTypes.containsKey("service")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing field 'service' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("service") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'service' in existing Realm file.");
            }
            if (!table.a(columnInfo.e)) {
                throw new RealmMigrationNeededException(transaction.f(), "Field 'service' is required. Either set @Required to field 'service' or migrate using io.realm.internal.Table.convertColumnToNullable().");
            }
            if (!columnTypes.containsKey("airlines")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing field 'airlines'");
            }
            if (columnTypes.get("airlines") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Airline' for field 'airlines'");
            }
            // The Airline table must exist, and the link target that table.i gives for the
            // airlines column must match it through a(table_4); the same pattern follows for
            // CountryCode.
            if (!transaction.a("class_Airline")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing class 'class_Airline' for field 'airlines'");
            }
            Table table_4 = transaction.b("class_Airline");
            if (!table.i(columnInfo.f).a(table_4)) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid RealmList type for field 'airlines': '" + table.i(columnInfo.f).k() + "' expected - was '" + table_4.k() + "'");
            }
            if (!columnTypes.containsKey("supportedNationalities")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing field 'supportedNationalities'");
            }
            if (columnTypes.get("supportedNationalities") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'CountryCode' for field 'supportedNationalities'");
            }
            if (!transaction.a("class_CountryCode")) {
                throw new RealmMigrationNeededException(transaction.f(), "Missing class 'class_CountryCode' for field 'supportedNationalities'");
            }
            Table table_5 = transaction.b("class_CountryCode");
            if (!table.i(columnInfo.g).a(table_5)) {
                throw new RealmMigrationNeededException(transaction.f(), "Invalid RealmList type for field 'supportedNationalities': '" + table.i(columnInfo.g).k() + "' expected - was '" + table_5.k() + "'");
            }
            return columnInfo;
        } else {
            // A missing Airport table is always an error here; creating it is left to
            // a(ImplicitTransaction).
            throw new RealmMigrationNeededException(transaction.f(), "The Airport class is missing from the schema for this Realm.");
        }
    }

    // Name of the backing table.
    public static String h() {
        // Same table name string that a(ImplicitTransaction) and b use.
        return "class_Airport";
    }

    // Copies the object into the realm, or updates the stored row with the same primary key.
    public static Airport a(Realm realm, Airport object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object whose b reports the same g() value as this realm is returned unchanged, with
        // no copy and no cache entry; an object with a null b always goes on to be copied.
        if (object.b != null && object.b.g().equals(realm.g())) {
            return object;
        }
        Airport realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the object's
        // code, so an update request for an unseen code still creates a row. Example: update is
        // true, the code is not stored, the lookup gives -1, so b(...) runs and still passes
        // update true to the linked objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e(Airport.class);
            long pkColumnIndex = table.e();
            // Null code is refused before the lookup, since the key is needed to find the row.
            if (object.getCode() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.a(pkColumnIndex, object.getCode());
            if (rowIndex != -1L) {
                // A proxy for the found row is built with this realm's Airport column info, given
                // b and a, and cached before its fields are overwritten, so linked objects that
                // point back at the source reuse it.
                realmObject = new AirportRealmProxy(realm.g.a(Airport.class));
                realmObject.b = realm;
                realmObject.a = table.j(rowIndex);
                cache.put(object, (RealmObjectProxy) realmObject);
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

    // Creates a new row in the realm holding a deep copy of the object.
    public static Airport b(Realm realm, Airport newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Create the underlying object and cache it before setting any values so that the cache knows about it.
        Airport realmObject = realm.a(Airport.class, newObject.getCode());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Deep copy of code
        realmObject.setCode(newObject.getCode());

        // Deep copy of name
        realmObject.setName(newObject.getName());

        // Deep copy of availableFrom
        realmObject.setAvailableFrom(newObject.getAvailableFrom());

        // Deep copy of terminal
        realmObject.setCity(newObject.getCity());

        // Deep copy of service
        realmObject.setState(newObject.getState());

        // Deep copy of airlines
        RealmList<Airline> airlinesList = newObject.getAirlines();
        // A null source list is skipped, leaving the new row's list as created; otherwise items
        // are appended in source order. An item already in the cache is linked to its stored copy,
        // so an Airline reached twice is stored once; the others go through AirlineRealmProxy.a
        // with the same update flag.
        if (airlinesList != null) {
            RealmList<Airline> airlinesRealmList = realmObject.getAirlines();
            for (int i = 0; i < airlinesList.size(); i++) {
                Airline airlinesItem = airlinesList.b(i);
                Airline cacheairlines = (Airline) cache.get(airlinesItem);
                if (cacheairlines != null) {
                    airlinesRealmList.a(cacheairlines);
                } else {
                    airlinesRealmList.a(AirlineRealmProxy.a(realm, airlinesList.b(i), update, cache));
                }
            }
        }

        // Deep copy of supportedNationalities
        RealmList<CountryCode> supportedNationalitiesList = newObject.getCountryCodes();
        // Same scheme for country codes; CountryCodeRealmProxy.a puts each uncached item that is
        // not already in this realm into a new row, as it has no key to look up.
        if (supportedNationalitiesList != null) {
            RealmList<CountryCode> supportedNationalitiesRealmList = realmObject.getCountryCodes();
            for (int i = 0; i < supportedNationalitiesList.size(); i++) {
                CountryCode supportedNationalitiesItem = supportedNationalitiesList.b(i);
                CountryCode cachesupportedNationalities = (CountryCode) cache.get(supportedNationalitiesItem);
                if (cachesupportedNationalities != null) {
                    supportedNationalitiesRealmList.a(cachesupportedNationalities);
                } else {
                    supportedNationalitiesRealmList.a(CountryCodeRealmProxy.a(realm, supportedNationalitiesList.b(i), update, cache));
                }
            }
        }
        // The caller gets the stored proxy, not newObject.
        return realmObject;
    }

    // Overwrites the stored object's fields, except the primary key, with those of the new object.
    static Airport a(Realm realm, Airport realmObject, Airport newObject, Map<RealmObject, RealmObjectProxy> cache) {
        // Update name
        realmObject.setName(newObject.getName());

        // Update availableFrom
        realmObject.setAvailableFrom(newObject.getAvailableFrom());

        // Update terminal
        realmObject.setCity(newObject.getCity());

        // Update service
        realmObject.setState(newObject.getState());

        // Update airlines
        RealmList<Airline> airlinesList = newObject.getAirlines();
        RealmList<Airline> airlinesRealmList = realmObject.getAirlines();
        // The stored list is cleared even when the new list is null, so a null source leaves it
        // empty rather than unchanged.
        airlinesRealmList.clear();
        if (airlinesList != null) {
            for (int i = 0; i < airlinesList.size(); i++) {
                Airline airlinesItem = airlinesList.b(i);
                Airline cacheairlines = (Airline) cache.get(airlinesItem);
                if (cacheairlines != null) {
                    airlinesRealmList.a(cacheairlines);
                } else {
                    // Uncached linked objects are copied with update forced to true, whatever flag
                    // the outer copy call received.
                    airlinesRealmList.a(AirlineRealmProxy.a(realm, airlinesList.b(i), true, cache));
                }
            }
        }

        // Update supportedNationalities
        RealmList<CountryCode> supportedNationalitiesList = newObject.getCountryCodes();
        RealmList<CountryCode> supportedNationalitiesRealmList = realmObject.getCountryCodes();
        // Same clear-then-refill as for airlines, with the same effect for a null source.
        supportedNationalitiesRealmList.clear();
        if (supportedNationalitiesList != null) {
            for (int i = 0; i < supportedNationalitiesList.size(); i++) {
                CountryCode supportedNationalitiesItem = supportedNationalitiesList.b(i);
                CountryCode cachesupportedNationalities = (CountryCode) cache.get(supportedNationalitiesItem);
                if (cachesupportedNationalities != null) {
                    supportedNationalitiesRealmList.a(cachesupportedNationalities);
                } else {
                    supportedNationalitiesRealmList.a(CountryCodeRealmProxy.a(realm, supportedNationalitiesList.b(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // Only when r() is true does the field dump run. Lists appear by size alone, so two
        // airlines show as {airlines:RealmList<Airline>[2]}, and null nullable fields appear as
        // the text null.
        if (!r()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Airport = [");
        stringBuilder.append("{code:");
        stringBuilder.append(getCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableFrom:");
        stringBuilder.append(getAvailableFrom() != null ? getAvailableFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{terminal:");
        stringBuilder.append(getCity() != null ? getCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{service:");
        stringBuilder.append(getState() != null ? getState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airlines:");
        stringBuilder.append("RealmList<Airline>[").append(getAirlines().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supportedNationalities:");
        stringBuilder.append("RealmList<CountryCode>[").append(getCountryCodes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes b.g(), the table name from a.b().k() and the rowIndex long from a.c() with the 17/31
     * scheme, so two proxies on the same row of the same realm hash alike. The long is folded to
     * an int by xor of its halves: 5 gives 5, and 1L<<32 gives (int)(2^32 ^ 1) = 1.
     */
    @Override
    public int hashCode() {
        String realmName = b.g();
        String tableName = a.b().k();
        long rowIndex = a.c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality uses the same three values as hashCode, so equal proxies hash alike; an object of
     * any other class, a plain Airport included, is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AirportRealmProxy airport = (AirportRealmProxy)o;

        String path = b.g();
        String otherPath = airport.b.g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = a.b().k();
        String otherTableName = airport.a.b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (a.c() != airport.a.c()) return false;

        return true;
    }
}
