/*
 * Maps the Passport model onto a stored table, one column per field. Each overridden getter and
 * setter calls b.f(), picks its column from the column info in d and reads or writes through the
 * inherited a, while link setters accept only objects that pass r() and share this object's b.
 * Static helpers create class_Passport along with the CountryCode and Trip tables it links to,
 * validate an existing table against the fourteen expected fields, and copy plain Passport objects
 * into a Realm. Copying either overwrites the row found by uuid or creates a new one. A shared
 * cache map lets a linked object that was already copied be reused instead of copied again.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.melrinex.data.model.CountryCode;
import us.melrinex.data.model.Passport;
import us.melrinex.data.model.Trip;

public class PassportRealmProxy extends Passport implements RealmObjectProxy {

    /**
     * Cast from the ColumnInfo given to the constructor; its fields a to n select the column for
     * each accessor below.
     */
    private final PassportRealmProxy$PassportColumnInfo d;
    /**
     * Field names in the same order as the columns the table creator adds and the column-info
     * lookups.
     */
    private static final List<String> e;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("surname");
        fieldNames.add("givenName");
        fieldNames.add("birthdate");
        fieldNames.add("sex");
        fieldNames.add("authority");
        fieldNames.add("number");
        fieldNames.add("expirationDate");
        fieldNames.add("nationality");
        fieldNames.add("selfiePicturePath");
        fieldNames.add("selfiePicturePathSHA");
        fieldNames.add("edited");
        fieldNames.add("scanned");
        fieldNames.add("trip");
        // Wrapped as unmodifiable, so any attempt to add or remove a name throws
        // UnsupportedOperationException.
        e = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Unchecked cast: any ColumnInfo other than PassportRealmProxy$PassportColumnInfo fails here
     * with ClassCastException instead of at the first field access.
     */
    PassportRealmProxy(ColumnInfo columnInfo) {
        this.d = (PassportRealmProxy$PassportColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getUuid() {
        // Every accessor calls b.f() before touching a, so whatever b.f() enforces applies to
        // reads and writes alike.
        b.f();
        // The cast to String matches the STRING type this column is created with and the type
        // check in b(ImplicitTransaction).
        return (java.lang.String) a.h(d.a);
    }

    @Override
    public void setUuid(String value) {
        b.f();
        // Null is rejected before a.a is reached, so a failed call leaves the stored uuid as it
        // was; the same guard appears in every String and Date setter.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field uuid to null.");
        }
        a.a(d.a, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getSurname() {
        b.f();
        return (java.lang.String) a.h(d.b);
    }

    @Override
    public void setSurname(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field surname to null.");
        }
        a.a(d.b, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getGivenName() {
        b.f();
        return (java.lang.String) a.h(d.c);
    }

    @Override
    public void setGivenName(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field givenName to null.");
        }
        a.a(d.c, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getBirthdate() {
        b.f();
        // Both Date columns, birthdate and expirationDate, are read through a.g and cast to Date.
        return (java.util.Date) a.g(d.d);
    }

    @Override
    public void setBirthdate(java.util.Date value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field birthdate to null.");
        }
        a.a(d.d, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getSex() {
        b.f();
        // The value from a.c is cast to int because the model field is a primitive int stored in
        // an INTEGER column.
        return (int) a.c(d.e);
    }

    @Override
    public void setSex(int value) {
        b.f();
        a.a(d.e, value);
    }

    @Override
    public us.melrinex.data.model.CountryCode getAuthority() {
        b.f();
        // A true result from a.k for the link column makes the getter return null without asking b
        // for an object.
        if (a.k(d.f)) {
            return null;
        }
        // Otherwise the value from a.j for the column is passed to b.a together with the
        // CountryCode class, which produces the returned object.
        return b.a(us.melrinex.data.model.CountryCode.class, a.j(d.f));
    }

    @Override
    public void setAuthority(us.melrinex.data.model.CountryCode value) {
        b.f();
        // Null clears the link through a.m and returns at once, skipping both checks below.
        if (value == null) {
            a.m(d.f);
            return;
        }
        // A value that fails r() is rejected before anything is written, so the current link stays
        // in place.
        if (!(value.r())) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Compared by reference, not equals, so a CountryCode whose b is a different instance is
        // rejected even if that instance would compare equal.
        if (value.b != b) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores value.a.c() for the link; the copy helpers below pass linked objects through
        // CountryCodeRealmProxy.a first so they reach this line as objects that meet the checks
        // above.
        a.b(d.f, value.a.c());
    }

    @Override
    @SuppressWarnings("cast")
    public String getNumber() {
        b.f();
        return (java.lang.String) a.h(d.g);
    }

    @Override
    public void setNumber(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field number to null.");
        }
        a.a(d.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getExpirationDate() {
        b.f();
        return (java.util.Date) a.g(d.h);
    }

    @Override
    public void setExpirationDate(java.util.Date value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field expirationDate to null.");
        }
        a.a(d.h, value);
    }

    @Override
    public us.melrinex.data.model.CountryCode getNationality() {
        b.f();
        // Same null handling as authority, on column d.i.
        if (a.k(d.i)) {
            return null;
        }
        return b.a(us.melrinex.data.model.CountryCode.class, a.j(d.i));
    }

    /**
     * Same rules as setAuthority: null clears the link, and a value that fails r() or has a
     * different b throws before any write.
     */
    @Override
    public void setNationality(us.melrinex.data.model.CountryCode value) {
        b.f();
        if (value == null) {
            a.m(d.i);
            return;
        }
        if (!(value.r())) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.b != b) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        a.b(d.i, value.a.c());
    }

    @Override
    @SuppressWarnings("cast")
    public String getSelfiePicturePath() {
        b.f();
        return (java.lang.String) a.h(d.j);
    }

    @Override
    public void setSelfiePicturePath(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field selfiePicturePath to null.");
        }
        a.a(d.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getSelfiePicturePathSHA() {
        b.f();
        return (java.lang.String) a.h(d.k);
    }

    @Override
    public void setSelfiePicturePathSHA(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field selfiePicturePathSHA to null.");
        }
        a.a(d.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isEdited() {
        b.f();
        // Boolean columns are read through a.d; edited and scanned follow the same pattern.
        return (boolean) a.d(d.l);
    }

    @Override
    public void setEdited(boolean value) {
        // No null guard is needed because the parameter is primitive.
        b.f();
        a.a(d.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isScanned() {
        b.f();
        return (boolean) a.d(d.m);
    }

    @Override
    public void setScanned(boolean value) {
        b.f();
        a.a(d.m, value);
    }

    @Override
    public us.melrinex.data.model.Trip getTrip() {
        b.f();
        // Same pattern as the CountryCode links, but b.a builds a Trip from column d.n.
        if (a.k(d.n)) {
            return null;
        }
        return b.a(us.melrinex.data.model.Trip.class, a.j(d.n));
    }

    /**
     * Same checks as the other link setters; the stored value is value.a.c() of the Trip.
     */
    @Override
    public void setTrip(us.melrinex.data.model.Trip value) {
        b.f();
        if (value == null) {
            a.m(d.n);
            return;
        }
        if (!(value.r())) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.b != b) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        a.b(d.n, value.a.c());
    }

    // Creates the Passport table (and the linked tables it needs) if it does not exist yet.
    public static Table a(ImplicitTransaction transaction) {
        // An existing table is returned as is and its columns are not checked;
        // b(ImplicitTransaction) does that separately.
        if (!transaction.a("class_Passport")) {
            Table table = transaction.b("class_Passport");
            // Columns are added in the same order as the field-name list and the column-info
            // lookups.
            table.a(RealmFieldType.STRING, "uuid", false);
            table.a(RealmFieldType.STRING, "surname", false);
            table.a(RealmFieldType.STRING, "givenName", false);
            table.a(RealmFieldType.DATE, "birthdate", false);
            table.a(RealmFieldType.INTEGER, "sex", false);
            // The CountryCode table has to exist before an OBJECT column can link to it, so it is
            // created first when it is missing; the same check runs again before nationality.
            if (!transaction.a("class_CountryCode")) {
                CountryCodeRealmProxy.a(transaction);
            }
            table.a(RealmFieldType.OBJECT, "authority", transaction.b("class_CountryCode"));
            table.a(RealmFieldType.STRING, "number", false);
            table.a(RealmFieldType.DATE, "expirationDate", false);
            if (!transaction.a("class_CountryCode")) {
                CountryCodeRealmProxy.a(transaction);
            }
            table.a(RealmFieldType.OBJECT, "nationality", transaction.b("class_CountryCode"));
            table.a(RealmFieldType.STRING, "selfiePicturePath", false);
            table.a(RealmFieldType.STRING, "selfiePicturePathSHA", false);
            table.a(RealmFieldType.BOOLEAN, "edited", false);
            table.a(RealmFieldType.BOOLEAN, "scanned", false);
            // The Trip table is made by TripRealmProxy.a when missing, before the trip link column
            // is added.
            if (!transaction.a("class_Trip")) {
                TripRealmProxy.a(transaction);
            }
            table.a(RealmFieldType.OBJECT, "trip", transaction.b("class_Trip"));
            // These two calls act on the uuid column, the one that b(ImplicitTransaction) later
            // tests with table.m and compares against table.e() for its index and primary-key
            // messages.
            table.l(table.a("uuid"));
            table.b("uuid");
            return table;
        }
        return transaction.b("class_Passport");
    }

    // Checks that the existing Passport table matches the model and returns its column indices.
    public static PassportRealmProxy$PassportColumnInfo b(ImplicitTransaction transaction) {
        // Checks run in a fixed order and throw RealmMigrationNeededException at the first
        // mismatch, so each call reports only one problem.
        if (!transaction.a("class_Passport")) {
            throw new RealmMigrationNeededException(transaction.f(), "The Passport class is missing from the schema for this Realm.");
        }
        Table table = transaction.b("class_Passport");
        // Exactly fourteen columns are required, so a table with an extra column fails here even
        // when every expected field is present.
        if (table.c() != 14) {
            throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 14 but was " + table.c());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Indices 0 to 13 are safe to read because the count check above passed; each column name
        // is mapped to its type.
        for (long i = 0; i < 14; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }
        // Built before the per-field checks because the nullability and link checks below use its
        // column values; it is returned only if every check passes.
        final PassportRealmProxy$PassportColumnInfo columnInfo = new PassportRealmProxy$PassportColumnInfo(transaction.f(), table);

        // Each field is checked in turn for presence, then type, then nullability, or for links,
        // target table.
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // A true result from table.a for the column raises the null-support error, so every
        // non-link column must give false here.
        if (table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'uuid' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'uuid' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // uuid alone has two more checks: table.e() must equal its column, and table.m must accept
        // that column.
        if (table.e() != table.a("uuid")) {
            throw new RealmMigrationNeededException(transaction.f(), "Primary key not defined for field 'uuid' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.m(table.a("uuid"))) {
            throw new RealmMigrationNeededException(transaction.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("surname")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'surname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("surname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'surname' in existing Realm file.");
        }
        if (table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'surname' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'surname' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("givenName")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'givenName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("givenName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'givenName' in existing Realm file.");
        }
        if (table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'givenName' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'givenName' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("birthdate")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'birthdate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("birthdate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'birthdate' in existing Realm file.");
        }
        if (table.a(columnInfo.d)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'birthdate' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'birthdate' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("sex")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'sex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'int' for field 'sex' in existing Realm file.");
        }
        // Primitive fields such as sex, edited and scanned get a message suggesting the boxed type
        // rather than removing @Required.
        if (table.a(columnInfo.e)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'sex' does support null values in the existing Realm file. Use corresponding boxed type for field 'sex' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("authority")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'authority' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Link fields have no nullability check; they need OBJECT type, an existing target table
        // and a matching target.
        if (columnTypes.get("authority") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'CountryCode' for field 'authority'");
        }
        if (!transaction.a("class_CountryCode")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing class 'class_CountryCode' for field 'authority'");
        }
        Table authorityTable = transaction.b("class_CountryCode");
        // The column's target, from table.i, must match the CountryCode table through its a(Table)
        // check.
        if (!table.i(columnInfo.f).a(authorityTable)) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid RealmObject for field 'authority': '" + table.i(columnInfo.f).k() + "' expected - was '" + authorityTable.k() + "'");
        }

        if (!columnTypes.containsKey("number")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("number") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'number' in existing Realm file.");
        }
        if (table.a(columnInfo.g)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'number' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'number' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("expirationDate")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'expirationDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("expirationDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'expirationDate' in existing Realm file.");
        }
        if (table.a(columnInfo.h)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'expirationDate' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'expirationDate' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("nationality")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'nationality' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nationality") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'CountryCode' for field 'nationality'");
        }
        // nationality gets the same target-table checks as authority, again against
        // class_CountryCode.
        if (!transaction.a("class_CountryCode")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing class 'class_CountryCode' for field 'nationality'");
        }
        Table nationalityTable = transaction.b("class_CountryCode");
        if (!table.i(columnInfo.i).a(nationalityTable)) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid RealmObject for field 'nationality': '" + table.i(columnInfo.i).k() + "' expected - was '" + nationalityTable.k() + "'");
        }

        if (!columnTypes.containsKey("selfiePicturePath")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'selfiePicturePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("selfiePicturePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'selfiePicturePath' in existing Realm file.");
        }
        if (table.a(columnInfo.j)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'selfiePicturePath' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'selfiePicturePath' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("selfiePicturePathSHA")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'selfiePicturePathSHA' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("selfiePicturePathSHA") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'selfiePicturePathSHA' in existing Realm file.");
        }
        if (table.a(columnInfo.k)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'selfiePicturePathSHA' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'selfiePicturePathSHA' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("edited")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'edited' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("edited") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'boolean' for field 'edited' in existing Realm file.");
        }
        if (table.a(columnInfo.l)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'edited' does support null values in the existing Realm file. Use corresponding boxed type for field 'edited' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("scanned")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'scanned' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("scanned") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'boolean' for field 'scanned' in existing Realm file.");
        }
        if (table.a(columnInfo.m)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'scanned' does support null values in the existing Realm file. Use corresponding boxed type for field 'scanned' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("trip")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'trip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trip") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Trip' for field 'trip'");
        }
        // trip must link to class_Trip, checked the same way as the CountryCode links.
        if (!transaction.a("class_Trip")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing class 'class_Trip' for field 'trip'");
        }
        Table tripTable = transaction.b("class_Trip");
        if (!table.i(columnInfo.n).a(tripTable)) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid RealmObject for field 'trip': '" + table.i(columnInfo.n).k() + "' expected - was '" + tripTable.k() + "'");
        }

        // Reached only when all fourteen fields pass.
        return columnInfo;
    }

    // Name of the table that backs Passport objects.
    public static String p() {
        // Matches the table name used by both table helpers above.
        return "class_Passport";
    }

    // Copies the object into the realm, updating an existing row with the same uuid when update is set.
    public static Passport a(Realm realm, Passport object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object that has a b whose g() equals realm.g() is returned unchanged, with no copy
        // and no cache entry.
        if (object.b != null && object.b.g().equals(realm.g())) {
            return object;
        } else {
            Passport realmObject = null;
            boolean canUpdate = update;
            // Only an update looks for an existing row; a plain copy always creates a new one.
            if (canUpdate) {
                Table table = realm.e(Passport.class);
                long pkColumnIndex = table.e();
                // A null uuid throws IllegalArgumentException before any lookup or write.
                if (object.getUuid() == null) {
                    throw new IllegalArgumentException("Primary key value must not be null.");
                }
                // table.a gives -1 when no row has this uuid; for example, a uuid not yet stored
                // gives -1, canUpdate turns false and the object is created instead of updated.
                long rowIndex = table.a(pkColumnIndex, object.getUuid());
                if (rowIndex != -1L) {
                    // The found row is wrapped in a new proxy and cached under the source object
                    // before any field is copied, so a later cache lookup for the same source gets
                    // this proxy.
                    realmObject = new PassportRealmProxy(realm.g.a(Passport.class));
                    realmObject.b = realm;
                    realmObject.a = table.j(rowIndex);
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    canUpdate = false;
                }
            }

            // An update with a matching row overwrites it; otherwise a new row is created, and the
            // caller's update flag is still passed on for linked objects.
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    // Creates a new managed Passport and copies every field, including linked objects.
    public static Passport b(Realm realm, Passport newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // realm.a receives the class and the source uuid up front; the uuid setter below writes
        // the same value again.
        Passport realmObject = realm.a(Passport.class, newObject.getUuid());
        // Cached before any links are copied, so a nested copy that meets this same source object
        // reuses the new row instead of making another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Setters run in column order; a null String or Date in the source throws
        // IllegalArgumentException partway through, after earlier fields and the cache entry are
        // already written.
        realmObject.setUuid(newObject.getUuid());
        realmObject.setSurname(newObject.getSurname());
        realmObject.setGivenName(newObject.getGivenName());
        realmObject.setBirthdate(newObject.getBirthdate());
        realmObject.setSex(newObject.getSex());

        // Each link follows the same three cases: null clears it, a cached copy is reused, and
        // otherwise the linked object is copied with the same update flag and cache.
        us.melrinex.data.model.CountryCode authorityObj = newObject.getAuthority();
        if (authorityObj != null) {
            us.melrinex.data.model.CountryCode cacheauthority = (us.melrinex.data.model.CountryCode) cache.get(authorityObj);
            if (cacheauthority != null) {
                realmObject.setAuthority(cacheauthority);
            } else {
                realmObject.setAuthority(CountryCodeRealmProxy.a(realm, authorityObj, update, cache));
            }
        } else {
            realmObject.setAuthority(null);
        }

        realmObject.setNumber(newObject.getNumber());
        realmObject.setExpirationDate(newObject.getExpirationDate());

        // nationality goes through the same steps as authority, so one CountryCode source used for
        // both is copied only once, then found in the cache.
        us.melrinex.data.model.CountryCode nationalityObj = newObject.getNationality();
        if (nationalityObj != null) {
            us.melrinex.data.model.CountryCode cachenationality = (us.melrinex.data.model.CountryCode) cache.get(nationalityObj);
            if (cachenationality != null) {
                realmObject.setNationality(cachenationality);
            } else {
                realmObject.setNationality(CountryCodeRealmProxy.a(realm, nationalityObj, update, cache));
            }
        } else {
            realmObject.setNationality(null);
        }

        realmObject.setSelfiePicturePath(newObject.getSelfiePicturePath());
        realmObject.setSelfiePicturePathSHA(newObject.getSelfiePicturePathSHA());
        realmObject.setEdited(newObject.isEdited());
        realmObject.setScanned(newObject.isScanned());

        // The Trip link is copied through TripRealmProxy.a when it is not already in the cache.
        us.melrinex.data.model.Trip tripObj = newObject.getTrip();
        if (tripObj != null) {
            us.melrinex.data.model.Trip cachetrip = (us.melrinex.data.model.Trip) cache.get(tripObj);
            if (cachetrip != null) {
                realmObject.setTrip(cachetrip);
            } else {
                realmObject.setTrip(TripRealmProxy.a(realm, tripObj, update, cache));
            }
        } else {
            realmObject.setTrip(null);
        }
        return realmObject;
    }

    // Overwrites every field except the primary key of an existing managed Passport.
    static Passport a(Realm realm, Passport realmPassport, Passport newPassport, Map<RealmObject, RealmObjectProxy> cache) {
        // uuid is skipped because the target row was found by that very value.
        realmPassport.setSurname(newPassport.getSurname());
        realmPassport.setGivenName(newPassport.getGivenName());
        realmPassport.setBirthdate(newPassport.getBirthdate());
        realmPassport.setSex(newPassport.getSex());
        // Uncached linked objects are passed on with update set to true no matter what flag the
        // caller gave.
        us.melrinex.data.model.CountryCode authorityObj = newPassport.getAuthority();
        if (authorityObj != null) {
            us.melrinex.data.model.CountryCode cacheauthority = (us.melrinex.data.model.CountryCode) cache.get(authorityObj);
            if (cacheauthority != null) {
                realmPassport.setAuthority(cacheauthority);
            } else {
                realmPassport.setAuthority(CountryCodeRealmProxy.a(realm, authorityObj, true, cache));
            }
        } else {
            // A null link in the source clears the link on the stored row rather than keeping the
            // old target.
            realmPassport.setAuthority(null);
        }
        realmPassport.setNumber(newPassport.getNumber());
        realmPassport.setExpirationDate(newPassport.getExpirationDate());
        us.melrinex.data.model.CountryCode nationalityObj = newPassport.getNationality();
        if (nationalityObj != null) {
            us.melrinex.data.model.CountryCode cachenationality = (us.melrinex.data.model.CountryCode) cache.get(nationalityObj);
            if (cachenationality != null) {
                realmPassport.setNationality(cachenationality);
            } else {
                realmPassport.setNationality(CountryCodeRealmProxy.a(realm, nationalityObj, true, cache));
            }
        } else {
            realmPassport.setNationality(null);
        }
        realmPassport.setSelfiePicturePath(newPassport.getSelfiePicturePath());
        realmPassport.setSelfiePicturePathSHA(newPassport.getSelfiePicturePathSHA());
        realmPassport.setEdited(newPassport.isEdited());
        realmPassport.setScanned(newPassport.isScanned());
        // The Trip link follows the same rules, also copied with update true.
        us.melrinex.data.model.Trip tripObj = newPassport.getTrip();
        if (tripObj != null) {
            us.melrinex.data.model.Trip cachetrip = (us.melrinex.data.model.Trip) cache.get(tripObj);
            if (cachetrip != null) {
                realmPassport.setTrip(cachetrip);
            } else {
                realmPassport.setTrip(TripRealmProxy.a(realm, tripObj, true, cache));
            }
        } else {
            realmPassport.setTrip(null);
        }
        return realmPassport;
    }

    @Override
    public String toString() {
        // When r() is false a fixed text is returned and no column is read.
        if (!r()) {
            return "Invalid object";
        }
        // Links show only their type name or null, never the linked object's fields.
        return "Passport = [" +
                "{uuid:" + getUuid() +
                "}" +
                "," +
                "{surname:" + getSurname() +
                "}" +
                "," +
                "{givenName:" + getGivenName() +
                "}" +
                "," +
                "{birthdate:" + getBirthdate() +
                "}" +
                "," +
                "{sex:" + getSex() +
                "}" +
                "," +
                "{authority:" + (getAuthority() != null ? "CountryCode" : "null") +
                "}" +
                "," +
                "{number:" + getNumber() +
                "}" +
                "," +
                "{expirationDate:" + getExpirationDate() +
                "}" +
                "," +
                "{nationality:" + (getNationality() != null ? "CountryCode" : "null") +
                "}" +
                "," +
                "{selfiePicturePath:" + getSelfiePicturePath() +
                "}" +
                "," +
                "{selfiePicturePathSHA:" + getSelfiePicturePathSHA() +
                "}" +
                "," +
                "{edited:" + isEdited() +
                "}" +
                "," +
                "{scanned:" + isScanned() +
                "}" +
                "," +
                "{trip:" + (getTrip() != null ? "Trip" : "null") +
                "}" +
                "]";
    }

    @Override
    public int hashCode() {
        // The hash is built from b.g(), the name from a.b().k() and a.c(), the same three values
        // equals compares, so changing field values never changes it.
        String realmName = b.g();
        String tableName = a.b().k();
        long currentRow = a.c();

        // Standard 31-multiplier mix starting at 17; a null name adds 0 for its step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by xor of its high and low 32 bits; for example, 5 has no
        // high bits and stays 5.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain Passport, even with the same data, is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        PassportRealmProxy aPassport = (PassportRealmProxy)o;

        String realmName = b.g();
        String otherRealmName = aPassport.b.g();
        // Null-safe: two null names match, but one null and one non-null do not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = a.b().k();
        String otherTableName = aPassport.a.b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when all three values match; field contents are not compared.
        if (a.c() != aPassport.a.c()) return false;

        return true;
    }

}
