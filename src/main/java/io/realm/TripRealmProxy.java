/*
 * Backs the Trip model with a row of the "class_Trip" table: each getter and setter first calls
 * realm.f(), then reads or writes the row at a column index taken from the column info given to
 * the constructor. initTable creates that table with nine columns, creating the Passport table
 * first when the passports list needs it, and validateTable checks an existing table against the
 * same layout and returns the column info. copyOrUpdate chooses between copy, which makes a new
 * row, and updateCopy, which overwrites a row found by uuid; both pass passports on to
 * PassportRealmProxy through one shared cache. equals and hashCode work from realm.g(),
 * row.b().k() and row.c().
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

import us.melrinex.data.model.Passport;
import us.melrinex.data.model.Trip;

public class TripRealmProxy extends Trip
        implements RealmObjectProxy {

    /**
     * Holds the column indices used by every accessor. The constructor casts its argument to this
     * subtype, so passing any other ColumnInfo fails with ClassCastException.
     */
    private final TripRealmProxy$TripColumnInfo columnInfo;

    /**
     * Holds the passports list wrapper, built on the first getPassports call and then reused for
     * the life of this proxy.
     */
    private RealmList<Passport> passports2;

    /**
     * Holds the same nine names, in the order initTable adds the columns, wrapped so that the list
     * cannot be changed.
     */
    private static final List<String> fieldNames;

    static {
        List<String> fieldNames1 = new ArrayList<String>();
        fieldNames1.add("uuid");
        fieldNames1.add("answer_1");
        fieldNames1.add("answer_2");
        fieldNames1.add("answer_3");
        fieldNames1.add("answer_4");
        fieldNames1.add("answerPurposeOfTravel");
        fieldNames1.add("airportCode");
        fieldNames1.add("airlineCode");
        fieldNames1.add("passports");
        fieldNames = Collections.unmodifiableList(fieldNames1);
    }

    TripRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (TripRealmProxy$TripColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getUuid() {
        // Every accessor in this class makes this call before it touches the row.
        realm.f();
        return (java.lang.String) row.h(columnInfo.uuidIndex);
    }

    @Override
    public void setUuid(String value) {
        realm.f();
        // Null is rejected before the row is written. The non-nullable rule in the message matches
        // the false flag uuid gets in initTable and the nullability check on it in validateTable.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field uuid to null.");
        }
        row.a(columnInfo.uuidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isQuestionsAnswered() {
        realm.f();
        // Java property names differ from column names here: isQuestionsAnswered uses answer_1,
        // isTravelersAdded answer_2, isSubmitted answer_3 and isArchived answer_4. validateTable
        // and toString use the column names.
        return (boolean) row.d(columnInfo.answer1Index);
    }

    @Override
    public void setQuestionsAnswered(boolean value) {
        realm.f();
        row.a(columnInfo.answer1Index, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isTravelersAdded() {
        realm.f();
        return (boolean) row.d(columnInfo.answer2Index);
    }

    @Override
    public void setTravelersAdded(boolean value) {
        realm.f();
        row.a(columnInfo.answer2Index, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isSubmitted() {
        realm.f();
        return (boolean) row.d(columnInfo.answer3Index);
    }

    @Override
    public void setSubmitted(boolean value) {
        realm.f();
        row.a(columnInfo.answer3Index, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isArchived() {
        realm.f();
        return (boolean) row.d(columnInfo.answer4Index);
    }

    @Override
    public void setArchived(boolean value) {
        realm.f();
        row.a(columnInfo.answer4Index, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getAnswerPurposeOfTravel() {
        realm.f();
        return (int) row.c(columnInfo.answerPurposeOfTravelIndex);
    }

    @Override
    public void setAnswerPurposeOfTravel(int value) {
        realm.f();
        row.a(columnInfo.answerPurposeOfTravelIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getAirportCode() {
        realm.f();
        return (java.lang.String) row.h(columnInfo.airportCodeIndex);
    }

    @Override
    public void setAirportCode(String value) {
        realm.f();
        // Same null rule as setUuid. copy and updateCopy call this setter, so a source Trip with a
        // null airportCode makes them throw here.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field airportCode to null.");
        }
        row.a(columnInfo.airportCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getAirlineCode() {
        realm.f();
        return (java.lang.String) row.h(columnInfo.airlineCodeIndex);
    }

    @Override
    public void setAirlineCode(String value) {
        realm.f();
        // Same null rule as setUuid, with the same effect on copy and updateCopy for a null
        // airlineCode.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field airlineCode to null.");
        }
        row.a(columnInfo.airlineCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Passport> getPassports() {
        realm.f();
        // use the cached value if available
        if (passports2 != null) {
            return passports2;
        } else {
            // The LinkView for the passports column is taken only on this first call.
            LinkView linkView = row.l(columnInfo.passportsIndex);
            passports2 = new RealmList<Passport>(Passport.class, linkView, realm);
            return passports2;
        }
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // A new table is built only when "class_Trip" is absent. An existing table is returned as
        // it is, without checking its columns; validateTable does that check.
        if(!transaction.a("class_Trip")) {
            Table table = transaction.b("class_Trip");
            // Columns are added in the same order as fieldNames, each with false as the last
            // argument, matching the nullability checks in validateTable.
            table.a(RealmFieldType.STRING, "uuid", false);
            table.a(RealmFieldType.BOOLEAN, "answer_1", false);
            table.a(RealmFieldType.BOOLEAN, "answer_2", false);
            table.a(RealmFieldType.BOOLEAN, "answer_3", false);
            table.a(RealmFieldType.BOOLEAN, "answer_4", false);
            table.a(RealmFieldType.INTEGER, "answerPurposeOfTravel", false);
            table.a(RealmFieldType.STRING, "airportCode", false);
            table.a(RealmFieldType.STRING, "airlineCode", false);
            // The LIST column needs the Passport table to pass as its target, so that table is
            // created first if it does not exist yet.
            if (!transaction.a("class_Passport")) {
                PassportRealmProxy.initTable(transaction);
            }
            table.a(RealmFieldType.LIST, "passports", transaction.b("class_Passport"));
            // Both calls take the uuid column. The validateTable checks whose messages speak of a
            // primary key and a search index test this same column.
            table.l(table.a("uuid"));
            table.b("uuid");
            return table;
        }
        // An existing table is handed back untouched, so a schema mismatch shows up only through
        // validateTable.
        return transaction.b("class_Trip");
    }

    /**
     * Checks run in a fixed order: the table exists, it has exactly 9 columns, then for each field
     * its presence, type and nullability, plus extra uuid checks and the passports link target.
     * The first failed check throws RealmMigrationNeededException with transaction.f() as its
     * first argument.
     */
    public static TripRealmProxy$TripColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.a("class_Trip")) {
            throw new RealmMigrationNeededException(transaction.f(), "The Trip class is missing from the schema for this Realm.");
        }
        Table table = transaction.b("class_Trip");
        // The count is checked before any name lookup, so an extra or missing column fails here.
        // For example, a table with 10 columns gives "expected 9 but was 10".
        if (table.c() != 9) {
            throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 9 but was " + table.c());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map over indices 0 to 8; after the count check these are exactly
        // the table's columns.
        for (long i = 0; i < 9; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // The column info is built before the per-field checks because the nullability and link
        // checks below read their indices from it.
        final TripRealmProxy$TripColumnInfo columnInfo = new TripRealmProxy$TripColumnInfo(transaction.f(), table);

        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        if (table.a(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'uuid' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'uuid' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // table.e() must be the uuid column. copyOrUpdate uses table.e() as the column it searches
        // for an existing row, so this check makes that search run on uuid.
        if (table.e() != table.a("uuid")) {
            throw new RealmMigrationNeededException(transaction.f(), "Primary key not defined for field 'uuid' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.m(table.a("uuid"))) {
            throw new RealmMigrationNeededException(transaction.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // answer_1 through answer_4 each get the same three checks: the column is present, its
        // type is BOOLEAN and table.a on its index is false. Their messages name the column, not
        // the Java property.
        if (!columnTypes.containsKey("answer_1")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'answer_1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("answer_1") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'boolean' for field 'answer_1' in existing Realm file.");
        }
        if (table.a(columnInfo.answer1Index)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'answer_1' does support null values in the existing Realm file. Use corresponding boxed type for field 'answer_1' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("answer_2")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'answer_2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("answer_2") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'boolean' for field 'answer_2' in existing Realm file.");
        }
        if (table.a(columnInfo.answer2Index)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'answer_2' does support null values in the existing Realm file. Use corresponding boxed type for field 'answer_2' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("answer_3")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'answer_3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("answer_3") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'boolean' for field 'answer_3' in existing Realm file.");
        }
        if (table.a(columnInfo.answer3Index)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'answer_3' does support null values in the existing Realm file. Use corresponding boxed type for field 'answer_3' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("answer_4")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'answer_4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("answer_4") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'boolean' for field 'answer_4' in existing Realm file.");
        }
        if (table.a(columnInfo.answer4Index)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'answer_4' does support null values in the existing Realm file. Use corresponding boxed type for field 'answer_4' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("answerPurposeOfTravel")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'answerPurposeOfTravel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The int field is stored as an INTEGER column, and the same not-null check follows.
        if (columnTypes.get("answerPurposeOfTravel") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'int' for field 'answerPurposeOfTravel' in existing Realm file.");
        }
        if (table.a(columnInfo.answerPurposeOfTravelIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'answerPurposeOfTravel' does support null values in the existing Realm file. Use corresponding boxed type for field 'answerPurposeOfTravel' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("airportCode")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'airportCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("airportCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'airportCode' in existing Realm file.");
        }
        if (table.a(columnInfo.airportCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'airportCode' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'airportCode' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("airlineCode")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'airlineCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("airlineCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'airlineCode' in existing Realm file.");
        }
        if (table.a(columnInfo.airlineCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'airlineCode' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'airlineCode' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The passports messages differ from the others: they name no migration call.
        if (!columnTypes.containsKey("passports")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'passports'");
        }
        if (columnTypes.get("passports") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'Passport' for field 'passports'");
        }
        // The Passport table has to exist before the link target of the passports column can be
        // compared with it.
        if (!transaction.a("class_Passport")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing class 'class_Passport' for field 'passports'");
        }
        Table table_3 = transaction.b("class_Passport");
        // The table that the passports column links to must satisfy a() against the
        // "class_Passport" table; if not, the message shows k() of both.
        if (!table.i(columnInfo.passportsIndex).a(table_3)) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid RealmList type for field 'passports': '" + table.i(columnInfo.passportsIndex).k() + "' expected - was '" + table_3.k() + "'");
        }
        return columnInfo;
    }

    public static String getTableName() {
        // This is the same name that initTable and validateTable look up.
        return "class_Trip";
    }

    /**
     * When the object's realm is non-null and its g() equals the target realm's g(), the object is
     * returned as it is. Otherwise, with update true, a row whose uuid matches is wrapped in a new
     * proxy and overwritten by updateCopy; if none matches, or update is false, copy makes a new
     * row. For example, update true with uuid "x" absent gives -1, so canUpdate turns false and
     * copy runs.
     */
    public static Trip copyOrUpdate(Realm realm, Trip object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        Trip realmObject = null;
        if (object.realm != null && object.realm.g().equals(realm.g())) {
            return object;
        } else {
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.e(Trip.class);
                long pkColumnIndex = table.e();
                // A null uuid is rejected only on the update path, before the lookup; with update
                // false, copy passes the uuid on to realm.a without this check.
                if (object.getUuid() == null) {
                    throw new IllegalArgumentException("Primary key value must not be null.");
                }
                long rowIndex = table.a(pkColumnIndex, object.getUuid());
                if (rowIndex != -1L) {
                    // The new proxy gets the realm and row fields set straight after construction,
                    // before any accessor uses them.
                    realmObject = new TripRealmProxy(realm.g.a(Trip.class));
                    realmObject.realm = realm;
                    realmObject.row = table.j(rowIndex);
                    // The source object is cached before its fields are copied, so a later cache
                    // lookup of the same object during this operation finds this proxy instead of
                    // making another.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return updateCopy(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * The row is created through realm.a with the source uuid and cached at once. The scalar
     * fields are then set in order, so a null airportCode or airlineCode throws after the earlier
     * fields are written. The passports are copied last.
     */
    public static Trip copy(Realm realm, Trip newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        Trip realmObject = realm.a(Trip.class, newObject.getUuid());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setUuid(newObject.getUuid());
        realmObject.setQuestionsAnswered(newObject.isQuestionsAnswered());
        realmObject.setTravelersAdded(newObject.isTravelersAdded());
        realmObject.setSubmitted(newObject.isSubmitted());
        realmObject.setArchived(newObject.isArchived());
        realmObject.setAnswerPurposeOfTravel(newObject.getAnswerPurposeOfTravel());
        realmObject.setAirportCode(newObject.getAirportCode());
        realmObject.setAirlineCode(newObject.getAirlineCode());

        RealmList<Passport> passportsList = newObject.getPassports();
        // A null source list leaves the new row's list as it is.
        if (passportsList != null) {
            RealmList<Passport> passportsRealmList = realmObject.getPassports();
            // Each source passport is first looked up in the shared cache. A hit is linked
            // directly; a miss goes to PassportRealmProxy.copyOrUpdate with the same update flag
            // and cache, and the result is linked.
            for (int i = 0; i < passportsList.size(); i++) {
                Passport passportsItem = passportsList.b(i);
                Passport cachepassports = (Passport) cache.get(passportsItem);
                if (cachepassports != null) {
                    passportsRealmList.a(cachepassports);
                } else {
                    passportsRealmList.a(PassportRealmProxy.copyOrUpdate(realm, passportsList.b(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * uuid is not written because the row was found by it. Every other scalar is overwritten from
     * newObject in the same order as in copy, so the same null rule for airportCode and
     * airlineCode applies.
     */
    static Trip updateCopy(Realm realm, Trip realmObject, Trip newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setQuestionsAnswered(newObject.isQuestionsAnswered());
        realmObject.setTravelersAdded(newObject.isTravelersAdded());
        realmObject.setSubmitted(newObject.isSubmitted());
        realmObject.setArchived(newObject.isArchived());
        realmObject.setAnswerPurposeOfTravel(newObject.getAnswerPurposeOfTravel());
        realmObject.setAirportCode(newObject.getAirportCode());
        realmObject.setAirlineCode(newObject.getAirlineCode());
        RealmList<Passport> passportsList = newObject.getPassports();
        RealmList<Passport> passportsRealmList = realmObject.getPassports();
        // The target list is cleared before the null check. Afterwards it holds exactly the source
        // passports in source order, or stays empty when the source list is null, unlike copy,
        // which leaves the list alone when the source list is null.
        passportsRealmList.clear();
        if (passportsList != null) {
            for (int i = 0; i < passportsList.size(); i++) {
                Passport passportsItem = passportsList.b(i);
                Passport cachepassports = (Passport) cache.get(passportsItem);
                if (cachepassports != null) {
                    passportsRealmList.a(cachepassports);
                } else {
                    // Passports are always passed on with update true here, whatever flag the
                    // caller gave copyOrUpdate.
                    passportsRealmList.a(PassportRealmProxy.copyOrUpdate(realm, passportsList.b(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // When r() is false, a fixed text is returned and no column is read.
        if (!r()) {
            return "Invalid object";
        }
        // Each part is written as {column name:value}, using column names such as answer_1 rather
        // than property names.
        StringBuilder stringBuilder = new StringBuilder("Trip = [");
        stringBuilder.append("{uuid:");
        stringBuilder.append(getUuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer_1:");
        stringBuilder.append(isQuestionsAnswered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer_2:");
        stringBuilder.append(isTravelersAdded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer_3:");
        stringBuilder.append(isSubmitted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer_4:");
        stringBuilder.append(isArchived());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerPurposeOfTravel:");
        stringBuilder.append(getAnswerPurposeOfTravel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airportCode:");
        stringBuilder.append(getAirportCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airlineCode:");
        stringBuilder.append(getAirlineCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passports:");
        // The list is shown only by its size, for example "RealmList<Passport>[2]" for two
        // passports.
        stringBuilder.append("RealmList<Passport>[").append(getPassports().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the same three values that equals compares, so two proxies that
        // are equal always get the same hash.
        String realmName = realm.g();
        String tableName = row.b().k();
        long columnIndex = row.c();

        // The values are combined with the usual 17 and 31 scheme. A null string adds 0, and the
        // long from row.c() is folded to an int by XOR-ing its high and low 32 bits.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (columnIndex ^ (columnIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes are compared exactly, so a plain Trip or any other subclass is never equal
        // to a TripRealmProxy.
        if (o == null || getClass() != o.getClass()) return false;

        TripRealmProxy aTrip = (TripRealmProxy)o;

        String realmName = realm.g();
        String otherRealmName = aTrip.realm.g();
        // Two null values from realm.g() count as equal; a null on only one side makes the objects
        // unequal.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.b().k();
        String otherTableName = aTrip.row.b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies with the same realm.g() and table name are equal only when row.c() is also the
        // same.
        if (row.c() != aTrip.row.c()) return false;

        return true;
    }

}
