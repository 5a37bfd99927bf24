/*
 * Backs the Receipt model with a proxy subclass whose fifteen getters and setters each call b.f()
 * and then read or write through the inherited field a, using the slot for that property held in
 * the column info d. Two static methods work on the "class_Receipt" table through an
 * ImplicitTransaction: a(transaction) returns the table and, on one branch, passes it all fifteen
 * field types and names, while b(transaction) checks an existing table against the same fifteen
 * fields and returns a ReceiptRealmProxy$ReceiptColumnInfo, throwing RealmMigrationNeededException
 * at the first mismatch. The static a and b that take a Realm copy a plain Receipt into an object
 * obtained from the realm, field by field through the setters. Equality and hashing rest on b.g(),
 * a.b().k() and a.c() rather than on the stored field values.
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

import us.melrinex.data.model.Receipt;

public class ReceiptRealmProxy extends Receipt implements RealmObjectProxy {

    /**
     * Fifteen field names, in the same order as the types passed in a(transaction) and as the
     * column-info fields a through o; wrapped unmodifiable so the shared static list cannot be
     * changed by callers.
     */
    private static final List<String> e;
    /**
     * Column info for this proxy; every getter and setter takes its slot from here, for example
     * d.a for surname and d.o for selfiePicturePathSHA.
     */
    private final ReceiptRealmProxy$ReceiptColumnInfo d;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("surname");
        fieldNames.add("givenName");
        fieldNames.add("birthdate");
        fieldNames.add("citizenshipCode");
        fieldNames.add("issueCountryCode");
        fieldNames.add("number");
        fieldNames.add("expirationDate");
        fieldNames.add("externalId");
        fieldNames.add("qrcode");
        fieldNames.add("validUntil");
        fieldNames.add("validUntilText");
        fieldNames.add("qrcodePicturePath");
        fieldNames.add("qrcodePicturePathSHA");
        fieldNames.add("selfiePicturePath");
        fieldNames.add("selfiePicturePathSHA");
        // Assigned once in the static initializer, before any instance exists.
        e = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast means passing any ColumnInfo that is not a ReceiptRealmProxy$ReceiptColumnInfo
     * throws ClassCastException here, at construction rather than at first field access.
     */
    ReceiptRealmProxy(ColumnInfo columnInfo) {
        this.d = (ReceiptRealmProxy$ReceiptColumnInfo) columnInfo;
    }

    @Override
    public String getSurname() {
        // Every getter and setter in this class calls b.f() as its first step, before touching a.
        b.f();
        // String getters read with a.h and the field's slot from d; the Date getters below use a.g
        // instead.
        return a.h(d.a);
    }

    @Override
    public void setSurname(String value) {
        // b.f() runs before the null check, so it is still called when the value is then rejected.
        b.f();
        // Every setter rejects null with IllegalArgumentException and never reaches a.a in that
        // case, so a null can only come back from a getter if a returns one.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field surname to null.");
        }
        a.a(d.a, value);
    }

    @Override
    public String getGivenName() {
        b.f();
        return a.h(d.b);
    }

    @Override
    public void setGivenName(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field givenName to null.");
        }
        a.a(d.b, value);
    }

    @Override
    public Date getBirthdate() {
        b.f();
        // Date property: read with a.g rather than a.h, using slot d.c.
        return a.g(d.c);
    }

    @Override
    public void setBirthdate(Date value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field birthdate to null.");
        }
        // Date values go through the same a.a call as strings, with a Date argument selecting the
        // overload.
        a.a(d.c, value);
    }

    @Override
    public String getCitizenshipCode() {
        b.f();
        return a.h(d.d);
    }

    @Override
    public void setCitizenshipCode(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field citizenshipCode to null.");
        }
        a.a(d.d, value);
    }

    @Override
    public String getIssueCountryCode() {
        b.f();
        return a.h(d.e);
    }

    @Override
    public void setIssueCountryCode(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field issueCountryCode to null.");
        }
        a.a(d.e, value);
    }

    @Override
    public String getNumber() {
        b.f();
        return a.h(d.f);
    }

    @Override
    public void setNumber(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field number to null.");
        }
        a.a(d.f, value);
    }

    @Override
    public Date getExpirationDate() {
        b.f();
        // Second of the three Date properties, read through slot d.g.
        return a.g(d.g);
    }

    @Override
    public void setExpirationDate(Date value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field expirationDate to null.");
        }
        a.a(d.g, value);
    }

    @Override
    public String getExternalId() {
        b.f();
        return a.h(d.h);
    }

    @Override
    public void setExternalId(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field externalId to null.");
        }
        a.a(d.h, value);
    }

    @Override
    public String getQrcode() {
        b.f();
        return a.h(d.i);
    }

    @Override
    public void setQrcode(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field qrcode to null.");
        }
        a.a(d.i, value);
    }

    @Override
    public Date getValidUntil() {
        b.f();
        // Third and last Date property, slot d.j; the other twelve properties are strings.
        return a.g(d.j);
    }

    @Override
    public void setValidUntil(Date value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field validUntil to null.");
        }
        a.a(d.j, value);
    }

    @Override
    public String getValidUntilText() {
        b.f();
        return a.h(d.k);
    }

    @Override
    public void setValidUntilText(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field validUntilText to null.");
        }
        a.a(d.k, value);
    }

    @Override
    public String getQrcodePicturePath() {
        b.f();
        return a.h(d.l);
    }

    @Override
    public void setQrcodePicturePath(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field qrcodePicturePath to null.");
        }
        a.a(d.l, value);
    }

    @Override
    public String getQrcodePicturePathSHA() {
        b.f();
        return a.h(d.m);
    }

    @Override
    public void setQrcodePicturePathSHA(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field qrcodePicturePathSHA to null.");
        }
        a.a(d.m, value);
    }

    @Override
    public String getSelfiePicturePath() {
        b.f();
        return a.h(d.n);
    }

    @Override
    public void setSelfiePicturePath(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field selfiePicturePath to null.");
        }
        a.a(d.n, value);
    }

    @Override
    public String getSelfiePicturePathSHA() {
        b.f();
        return a.h(d.o);
    }

    @Override
    public void setSelfiePicturePathSHA(String value) {
        b.f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field selfiePicturePathSHA to null.");
        }
        a.a(d.o, value);
    }

    /**
     * Returns the "class_Receipt" table from the transaction. Which branch runs depends on
     * transaction.a with that name; only when it returns false are the fifteen field types and
     * names passed to the table.
     */
    public static Table a(ImplicitTransaction transaction) {
        Table table;
        if (!transaction.a("class_Receipt")) {
            table = transaction.b("class_Receipt");
            // Each call passes the field type, the name and false; the order and types here must
            // match the list e, the column-info fields a through o, and the type checks in
            // b(transaction), or b(transaction) will later reject the table.
            table.a(RealmFieldType.STRING, "surname", false);
            table.a(RealmFieldType.STRING, "givenName", false);
            table.a(RealmFieldType.DATE, "birthdate", false);
            table.a(RealmFieldType.STRING, "citizenshipCode", false);
            table.a(RealmFieldType.STRING, "issueCountryCode", false);
            table.a(RealmFieldType.STRING, "number", false);
            table.a(RealmFieldType.DATE, "expirationDate", false);
            table.a(RealmFieldType.STRING, "externalId", false);
            table.a(RealmFieldType.STRING, "qrcode", false);
            table.a(RealmFieldType.DATE, "validUntil", false);
            table.a(RealmFieldType.STRING, "validUntilText", false);
            table.a(RealmFieldType.STRING, "qrcodePicturePath", false);
            table.a(RealmFieldType.STRING, "qrcodePicturePathSHA", false);
            table.a(RealmFieldType.STRING, "selfiePicturePath", false);
            table.a(RealmFieldType.STRING, "selfiePicturePathSHA", false);
            // Called once, only on this branch and only after all fifteen calls above have run.
            table.b("");
        } else {
            // On this branch the table is fetched by the same name and returned with nothing
            // passed to it.
            table = transaction.b("class_Receipt");
        }
        return table;
    }

    /**
     * Checks an existing "class_Receipt" table against the fifteen expected fields and returns the
     * column info for it. Checks run in a fixed order: transaction.a for the table, then the exact
     * count, then for each field presence, type and the table.a test; the first failure throws
     * RealmMigrationNeededException carrying transaction.f(), so the caller gets at most one
     * exception naming the first problem found.
     */
    public static ReceiptRealmProxy$ReceiptColumnInfo b(ImplicitTransaction transaction) {
        if (!transaction.a("class_Receipt")) {
            throw new RealmMigrationNeededException(transaction.f(), "The Receipt class is missing from the schema for this Realm.");
        }
        Table table = transaction.b("class_Receipt");
        // The count must be exactly fifteen; a table reporting 16 fails here with "expected 15 but
        // was 16" before any field is looked at, and so does one reporting 14.
        if (table.c() != 15) {
            throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 15 but was " + table.c());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Indices 0 through 14 are read into a map from table.d(i) to table.e(i); if two indices
        // gave the same name, the later one would overwrite the earlier, and that name's type
        // check would see only the last type.
        for (long i = 0; i < 15; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Check that each field exists in the existing table with the expected type and is not nullable
        ReceiptRealmProxy$ReceiptColumnInfo columnInfo =  new ReceiptRealmProxy$ReceiptColumnInfo(transaction.f(), table);
        // The column info above is built before any of these checks, so its constructor runs on
        // the table even when a check below throws. Each field has three else-if steps: the name
        // must be a key, its type must equal the expected RealmFieldType (compared by identity,
        // which is exact for enum constants), and table.a on its slot must return false.
        if (!columnTypes.containsKey("surname")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'surname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("surname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'surname' in existing Realm file.");
        } else if (table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'surname' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'surname' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("givenName")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'givenName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("givenName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'givenName' in existing Realm file.");
        } else if (table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'givenName' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'givenName' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Date fields are compared against RealmFieldType.DATE; the same three steps apply with
        // slot columnInfo.c.
        if (!columnTypes.containsKey("birthdate")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'birthdate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("birthdate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'birthdate' in existing Realm file.");
        } else if (table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'birthdate' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'birthdate' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("citizenshipCode")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'citizenshipCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("citizenshipCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'citizenshipCode' in existing Realm file.");
        } else if (table.a(columnInfo.d)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'citizenshipCode' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'citizenshipCode' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("issueCountryCode")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'issueCountryCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("issueCountryCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'issueCountryCode' in existing Realm file.");
        } else if (table.a(columnInfo.e)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'issueCountryCode' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'issueCountryCode' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("number")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("number") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'number' in existing Realm file.");
        } else if (table.a(columnInfo.f)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'number' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'number' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Same three steps for expirationDate with slot columnInfo.g, expecting DATE.
        if (!columnTypes.containsKey("expirationDate")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'expirationDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("expirationDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'expirationDate' in existing Realm file.");
        } else if (table.a(columnInfo.g)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'expirationDate' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'expirationDate' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("externalId")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'externalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("externalId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'externalId' in existing Realm file.");
        } else if (table.a(columnInfo.h)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'externalId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'externalId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("qrcode")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'qrcode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("qrcode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'qrcode' in existing Realm file.");
        } else if (table.a(columnInfo.i)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'qrcode' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'qrcode' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Same three steps for validUntil with slot columnInfo.j, expecting DATE.
        if (!columnTypes.containsKey("validUntil")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'validUntil' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("validUntil") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Date' for field 'validUntil' in existing Realm file.");
        } else if (table.a(columnInfo.j)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'validUntil' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'validUntil' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("validUntilText")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'validUntilText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("validUntilText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'validUntilText' in existing Realm file.");
        } else if (table.a(columnInfo.k)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'validUntilText' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'validUntilText' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("qrcodePicturePath")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'qrcodePicturePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("qrcodePicturePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'qrcodePicturePath' in existing Realm file.");
        } else if (table.a(columnInfo.l)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'qrcodePicturePath' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'qrcodePicturePath' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("qrcodePicturePathSHA")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'qrcodePicturePathSHA' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("qrcodePicturePathSHA") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'qrcodePicturePathSHA' in existing Realm file.");
        } else if (table.a(columnInfo.m)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'qrcodePicturePathSHA' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'qrcodePicturePathSHA' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("selfiePicturePath")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'selfiePicturePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("selfiePicturePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'selfiePicturePath' in existing Realm file.");
        } else if (table.a(columnInfo.n)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'selfiePicturePath' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'selfiePicturePath' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Last check; its order after the others only decides which message a table with several
        // problems reports.
        if (!columnTypes.containsKey("selfiePicturePathSHA")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'selfiePicturePathSHA' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("selfiePicturePathSHA") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'selfiePicturePathSHA' in existing Realm file.");
        } else if (table.a(columnInfo.o)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'selfiePicturePathSHA' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'selfiePicturePathSHA' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reached only when the count and all fifteen field checks pass.
        return columnInfo;
    }

    /**
     * Returns the same literal used in a(transaction) and b(transaction); renaming the table means
     * changing all three.
     */
    public static String u() {
        return "class_Receipt";
    }

    /**
     * Returns the given object itself when its b field is non-null and b.g() equals realm.g(); in
     * every other case, including a null b, a new object is built through b(realm, object, update,
     * cache).
     */
    public static Receipt a(Realm realm, Receipt object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The null test comes first so that object.b.g() is never called on a null b.
        if (object.b != null && object.b.g().equals(realm.g())) {
            return object;
        }
        return b(realm, object, update, cache);
    }

    /**
     * Obtains a fresh Receipt with realm.a(Receipt.class), records it in cache against the source
     * object, then copies all fifteen properties through getter and setter pairs and returns the
     * new object.
     */
    public static Receipt b(Realm realm, Receipt newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        Receipt realmObject = realm.a(Receipt.class);
        // The cast requires realm.a to hand back an object that implements RealmObjectProxy; the
        // entry is put before any property is copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Copy order follows the field list; if any source getter returns null, the matching
        // setter throws IllegalArgumentException and the copy stops there, with earlier properties
        // already set and the cache entry already in place.
        realmObject.setSurname(newObject.getSurname());
        realmObject.setGivenName(newObject.getGivenName());
        realmObject.setBirthdate(newObject.getBirthdate());
        realmObject.setCitizenshipCode(newObject.getCitizenshipCode());
        realmObject.setIssueCountryCode(newObject.getIssueCountryCode());
        realmObject.setNumber(newObject.getNumber());
        realmObject.setExpirationDate(newObject.getExpirationDate());
        realmObject.setExternalId(newObject.getExternalId());
        realmObject.setQrcode(newObject.getQrcode());
        realmObject.setValidUntil(newObject.getValidUntil());
        realmObject.setValidUntilText(newObject.getValidUntilText());
        realmObject.setQrcodePicturePath(newObject.getQrcodePicturePath());
        realmObject.setQrcodePicturePathSHA(newObject.getQrcodePicturePathSHA());
        realmObject.setSelfiePicturePath(newObject.getSelfiePicturePath());
        realmObject.setSelfiePicturePathSHA(newObject.getSelfiePicturePathSHA());
        return realmObject;
    }


    /**
     * Lists all fifteen properties in field-list order, each as {name:value} separated by commas,
     * for example "Receipt = [{surname:X},{givenName:Y},...,{selfiePicturePathSHA:Z}]" with no
     * trailing comma before the closing bracket.
     */
    @Override
    public String toString() {
        // When r() is false the fixed text "Invalid object" is returned and no getter is called.
        if (!r()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Receipt = [");
        stringBuilder.append("{surname:");
        stringBuilder.append(getSurname());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{givenName:");
        stringBuilder.append(getGivenName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthdate:");
        // Date values are appended through StringBuilder.append(Object), so they appear in
        // Date.toString form.
        stringBuilder.append(getBirthdate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{citizenshipCode:");
        stringBuilder.append(getCitizenshipCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueCountryCode:");
        stringBuilder.append(getIssueCountryCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(getNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationDate:");
        stringBuilder.append(getExpirationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalId:");
        stringBuilder.append(getExternalId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrcode:");
        stringBuilder.append(getQrcode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validUntil:");
        stringBuilder.append(getValidUntil());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validUntilText:");
        stringBuilder.append(getValidUntilText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrcodePicturePath:");
        stringBuilder.append(getQrcodePicturePath());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrcodePicturePathSHA:");
        stringBuilder.append(getQrcodePicturePathSHA());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selfiePicturePath:");
        stringBuilder.append(getSelfiePicturePath());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selfiePicturePathSHA:");
        stringBuilder.append(getSelfiePicturePathSHA());
        // The final property gets no comma after its closing brace; only "]" follows.
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the same three inputs that equals compares, b.g(), a.b().k() and a.c(), so objects
     * that are equal always hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = b.g();
        String tableName = a.b().k();
        long rowIndex = a.c();

        // Starts at 17 and multiplies by 31 before each addition; a null string adds 0, so with
        // both strings null the value is 31 * (31 * 17) = 16337 plus the folded long.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit long into an int by XOR-ing its high half into its low half: 5 gives 5,
        // and 4294967296 (high half 1, low half 0) gives 1; with both strings null and a.c() of 5
        // the result is 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when b.g(), a.b().k() and a.c() all match; the fifteen stored property
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so a subclass of ReceiptRealmProxy is
        // never equal to a ReceiptRealmProxy.
        if (o == null || getClass() != o.getClass()) return false;

        ReceiptRealmProxy aReceipt = (ReceiptRealmProxy)o;

        String path = b.g();
        String otherPath = aReceipt.b.g();
        // Null-safe: two null values count as equal, and a null on only one side makes the objects
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = a.b().k();
        String otherTableName = aReceipt.a.b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared as primitive longs with !=, so no boxing is involved.
        if (a.c() != aReceipt.a.c())return false;


        return true;
    }

}
