/*
 * Upgrades the local Realm schema one version at a time: Realm passes the stored and target schema
 * versions to migrate, and each loop pass applies the single step that lifts the data from version
 * n to n+1. The steps must run in order because later ones build on earlier ones; for example,
 * step 2 creates Port and Terminal, which steps 3 and 8 then extend. Steps that fetch a class
 * through getRequiredSchema throw NullPointerException if that class is absent. Other steps look
 * the class up and skip themselves when it is missing.
 */
package us.melrinex.data;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;
import java.util.Objects;

import timber.log.Timber;

/**
 * Migrations of local Realm database from one version to another.
 */
public class Migration implements RealmMigration {

  @Override
  public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    Timber.d("migrate Realm from %d to %d", oldVersion, newVersion);
    // Each pass runs the case for the current version. From oldVersion 10 to newVersion 13 the
    // loop runs cases 10, 11 and 12, then stops. oldVersion is narrowed to int so it can drive the
    // switch.
    for (int version = (int) oldVersion; version < newVersion; ++version) {
      switch (version) {
        case 0:
          addAirportFlags(realm);
          break;

        case 1:
          addReceiptClassOfAdmission(realm);
          break;

        case 2:
          restructureLinesTerminalsPorts(realm);
          break;

        case 3:
          addPortAndTerminalNames(realm);
          break;

        case 4:
          addReceiptQrGuidance(realm);
          break;

        case 5:
          linkPassportToTrip(realm);
          break;

        // Version 6 to 7 needs no schema change; the empty case keeps this version out of the
        // default warning.
        case 6:
          break;

        case 7:
          addPassportCreatedAt(realm);
          break;

        case 8:
          addClearanceArea(realm);
          break;

        case 9:
          addPassportSelfieLastModified(realm);
          break;

        case 10:
          removeObsoleteShareClasses(realm);
          break;

        case 11:
          addDeclarationHistory(realm);
          break;

        case 12:
          makeClearanceInstancesOptional(realm);
          break;

        // A version with no step is only logged, and the loop still moves on to the next version.
        default:
          Timber.w("migration not supported for db version: %d", version);
      }
    }
  }


  private void addAirportFlags(DynamicRealm realm) {
    // Lets three existing Airport fields hold null; the Airport class must exist at version 0.
    getRequiredSchema(realm, "Airport")
      .setNullable("availableFrom", true)
      .setNullable("service", true)
      .setNullable("terminal", true);
  }


  private void addReceiptClassOfAdmission(DynamicRealm realm) {
    getRequiredSchema(realm,"Receipt")
      .addField("classOfAdmission", String.class, new FieldAttribute[0]);
  }

  // Airports -> Port
  // Airlines -> Line
  // all airports and airlines are replaced
  // remove Airline.airports
  // ADD: Port.name
  // ADD: Port.terminals
  private void restructureLinesTerminalsPorts(DynamicRealm realm) {
    // Airline's airports field is dropped first, so no Airline field still links to Airport when
    // the Airport class is removed below.
    if (realm.getSchema().contains("Airline")) {
      getRequiredSchema(realm,"Airline")
        .removeField("airports");
    }

    if (realm.getSchema().contains("Airport")) {
      realm.getSchema().remove("Airport");
    }

    if (realm.getSchema().contains("Airline")) {
      realm.getSchema().remove("Airline");
    }

    // Line, Terminal and Port are created in this order because each list field needs the schema
    // of the class it holds: Terminal lists Line, and Port lists Terminal.
    RealmObjectSchema line = realm.getSchema().create("Line")
      .addField("code", String.class, FieldAttribute.PRIMARY_KEY)
      .addField("name", String.class, FieldAttribute.REQUIRED);

    RealmObjectSchema terminal = realm.getSchema().create("Terminal")
      .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
      .addField("name", String.class, FieldAttribute.REQUIRED)
      .addRealmListField("lines", line);

    realm.getSchema().create("Port")
      .addField("code", String.class, FieldAttribute.PRIMARY_KEY)
      .addField("name", String.class, FieldAttribute.REQUIRED)
      .addField("availableFrom", Date.class, new FieldAttribute[0])
      .addRealmListField("terminals", terminal)
      .addField("kind", String.class, FieldAttribute.REQUIRED);

    // Trip keeps its rows; the renames carry the stored codes over to the new field names, and
    // terminalUuid starts as null for existing trips.
    getRequiredSchema(realm,"Trip")
      .renameField("airportCode", "portCode")
      .renameField("airlineCode", "lineCode")
      .addField("terminalUuid", String.class, new FieldAttribute[0]);
  }


  private void addPortAndTerminalNames(DynamicRealm realm) {
    getRequiredSchema(realm,"Port")
      .addField("cityName", String.class, new FieldAttribute[0]);

    getRequiredSchema(realm,"Terminal")
      .addField("shortName", String.class, new FieldAttribute[0]);
  }

  private void addReceiptQrGuidance(DynamicRealm realm) {
    RealmObjectSchema receipt = getRequiredSchema(realm,"Receipt");
    // With this guard, a database that already has qrGuidance keeps its schema and the qrcode
    // rename is not attempted again.
    if (!receipt.getFieldNames().contains("qrGuidance")) {
      receipt
        .renameField("qrcode", "qrCode")
        .addField("qrGuidance", String.class, new FieldAttribute[0]);
    }

    getRequiredSchema(realm,"Trip")
      .addField("answer_5", Boolean.TYPE, new FieldAttribute[0]);

    // Every Trip row is deleted right after answer_5 is added, so no trip survives this step.
    realm.delete("Trip");
  }

  private void linkPassportToTrip(DynamicRealm realm) {
    RealmSchema realmSchema = realm.getSchema();
    // Passport loses its trip field before the Trip class itself is removed.
    getRequiredSchema(realm,"Passport")
      .removeField("trip");

    if (realmSchema.contains("Trip")) {
      realmSchema.remove("Trip");
    }
  }

  private void addPassportCreatedAt(DynamicRealm realm) {
    // Skips the step when Passport is absent, where getRequiredSchema would throw instead.
    RealmObjectSchema passport = realm.getSchema().get("Passport");
    if (passport == null) {
      return;
    }
    passport.addField("createdAt", Date.class, FieldAttribute.REQUIRED);
    // transform visits every existing Passport row, so rows stored before this version get the
    // migration time as createdAt.
    passport.transform(Migration::setCreatedAtNow);
  }

  private static void setCreatedAtNow(DynamicRealmObject obj) {
    obj.setDate("createdAt", new Date());
  }

  private void addClearanceArea(DynamicRealm realm) {
    RealmObjectSchema clearanceArea = realm.getSchema()
      .create("ClearanceArea")
      .addField("namespace", String.class, FieldAttribute.REQUIRED)
      .addRealmListField("instances", String.class)
      .setRequired("instances", true);

    getRequiredSchema(realm,"Port")
      .addField("clearanceType", String.class, new FieldAttribute[0])
      .addRealmObjectField("clearanceArea", clearanceArea);
  }

  private void addPassportSelfieLastModified(DynamicRealm realm) {
    RealmObjectSchema passport = realm.getSchema().get("Passport");
    if (passport == null) {
      return;
    }
    // Returns early when the field already exists, since Realm rejects adding a field twice.
    if (passport.hasField("selfieLastModified")) {
      return;
    }
    passport.addField("selfieLastModified", Date.class, FieldAttribute.REQUIRED);
    passport.transform(Migration::setSelfieLastModifiedNow);
  }

  private static void setSelfieLastModifiedNow(DynamicRealmObject obj) {
    obj.setDate("selfieLastModified", new Date());
  }

  private void removeObsoleteShareClasses(DynamicRealm realm) {
    RealmSchema realmSchema = realm.getSchema();
    if(realmSchema.contains("AviationShare")) {
      realmSchema.remove("AviationShare");
    }
    if(realmSchema.contains("ShareableDocument")) {
      realmSchema.remove("ShareableDocument");
    }
    if(realmSchema.contains("Address")) {
      realmSchema.remove("Address");
    }
    if(realmSchema.contains("Document")) {
      realmSchema.remove("Document");
    }
    if(realmSchema.contains("Itinerary")) {
      realmSchema.remove("Itinerary");
    }
  }

  private void addDeclarationHistory(DynamicRealm realm) {
    // DeclarationHistoryPassport is created first because the passports list of DeclarationHistory
    // needs its schema.
    final RealmObjectSchema passport = realm.getSchema()
      .create("DeclarationHistoryPassport")
      .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
      .addField("surname", String.class, FieldAttribute.REQUIRED)
      .addField("givenName", String.class, FieldAttribute.REQUIRED)
      .addField("nationality", String.class, FieldAttribute.REQUIRED)
      .addField("isRemoved", Boolean.class, FieldAttribute.REQUIRED);
    if (passport != null) {
      realm.getSchema()
        .create("DeclarationHistory")
        .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("dateOfSubmission", Date.class, FieldAttribute.REQUIRED)
        .addField("activeUntil", Date.class, FieldAttribute.REQUIRED)
        .addRealmListField("passports", passport)
        .addField("portCode", String.class, FieldAttribute.REQUIRED)
        .addField("portName", String.class, FieldAttribute.REQUIRED)
        .addField("portKind", String.class, FieldAttribute.REQUIRED)
        .addField("lineCode", String.class, FieldAttribute.REQUIRED)
        .addField("lineName", String.class, FieldAttribute.REQUIRED)
        .addField("terminalUuid", String.class, new FieldAttribute[0]);
    }
  }

  private void makeClearanceInstancesOptional(DynamicRealm realm) {
    RealmObjectSchema clearanceArea = realm.getSchema().get("ClearanceArea");
    // Only changes the list when the class exists and its elements are still required, so running
    // it on an already optional list does nothing.
    if (clearanceArea != null && clearanceArea.isRequired("instances")) {
      clearanceArea.setRequired("instances", false);
    }
  }

  @Override
  public boolean equals(Object other) {
    // Every Migration equals every other one, and hashCode matches that, so RealmConfiguration
    // objects each built with a new Migration() can compare equal.
    return other instanceof Migration;
  }

  @Override
  public int hashCode() {
    return Migration.class.hashCode();
  }

  private RealmObjectSchema getRequiredSchema(DynamicRealm realm,
                                              String schemaName) {
    // Throws NullPointerException when the named class is not in the schema, which stops the
    // migration.
    return Objects.requireNonNull(realm.getSchema().get(schemaName));
  }
}
