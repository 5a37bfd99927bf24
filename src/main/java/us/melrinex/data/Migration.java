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
    Timber.b("migrate Realm from %d to %d", oldVersion, newVersion);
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

        default:
          Timber.d("migration not supported for db version: %d", version);
      }
    }
  }


  private void addAirportFlags(DynamicRealm realm) {
    getRequiredSchema(realm, "Airport")
      .b("availableFrom", true)
      .b("service", true)
      .b("terminal", true);
  }


  private void addReceiptClassOfAdmission(DynamicRealm realm) {
    getRequiredSchema(realm,"Receipt")
      .a("classOfAdmission", String.class, new FieldAttribute[0]);
  }

  // Airports -> Port
  // Airlines -> Line
  // all airports and airlines are replaced
  // remove Airline.airports
  // ADD: Port.name
  // ADD: Port.terminals
  private void restructureLinesTerminalsPorts(DynamicRealm realm) {
    if (realm.o().d("Airline")) {
      getRequiredSchema(realm,"Airline")
        .a("airports");
    }

    if (realm.o().d("Airport")) {
      realm.o().c("Airport");
    }

    if (realm.o().d("Airline")) {
      realm.o().c("Airline");
    }

    RealmObjectSchema line = realm.o().b("Line")
      .a("code", String.class, FieldAttribute.PRIMARY_KEY)
      .a("name", String.class, FieldAttribute.REQUIRED);

    RealmObjectSchema terminal = realm.o().b("Terminal")
      .a("uuid", String.class, FieldAttribute.PRIMARY_KEY)
      .a("name", String.class, FieldAttribute.REQUIRED)
      .b("lines", line);

    realm.o().b("Port")
      .a("code", String.class, FieldAttribute.PRIMARY_KEY)
      .a("name", String.class, FieldAttribute.REQUIRED)
      .a("availableFrom", Date.class, new FieldAttribute[0])
      .b("terminals", terminal)
      .a("kind", String.class, FieldAttribute.REQUIRED);

    getRequiredSchema(realm,"Trip")
      .a("airportCode", "portCode")
      .a("airlineCode", "lineCode")
      .a("terminalUuid", String.class, new FieldAttribute[0]);
  }


  private void addPortAndTerminalNames(DynamicRealm realm) {
    getRequiredSchema(realm,"Port")
      .a("cityName", String.class, new FieldAttribute[0]);

    getRequiredSchema(realm,"Terminal")
      .a("shortName", String.class, new FieldAttribute[0]);
  }

  private void addReceiptQrGuidance(DynamicRealm realm) {
    RealmObjectSchema receipt = getRequiredSchema(realm,"Receipt");
    if (!receipt.b().contains("qrGuidance")) {
      receipt
        .a("qrcode", "qrCode")
        .a("qrGuidance", String.class, new FieldAttribute[0]);
    }

    getRequiredSchema(realm,"Trip")
      .a("answer_5", Boolean.TYPE, new FieldAttribute[0]);

    realm.a("Trip");
  }

  private void linkPassportToTrip(DynamicRealm realm) {
    RealmSchema realmSchema = realm.o();
    getRequiredSchema(realm,"Passport")
      .a("trip");

    if (realmSchema.d("Trip")) {
      realmSchema.c("Trip");
    }
  }

  private void addPassportCreatedAt(DynamicRealm realm) {
    RealmObjectSchema passport = realm.o().a("Passport");
    if (passport == null) {
      return;
    }
    passport.a("createdAt", Date.class, FieldAttribute.REQUIRED);
    passport.a(Migration::setCreatedAtNow);
  }

  private static void setCreatedAtNow(DynamicRealmObject obj) {
    obj.a("createdAt", new Date());
  }

  private void addClearanceArea(DynamicRealm realm) {
    RealmObjectSchema clearanceArea = realm.o()
      .b("ClearanceArea")
      .a("namespace", String.class, FieldAttribute.REQUIRED)
      .a("instances", String.class)
      .a("instances", true);

    getRequiredSchema(realm,"Port")
      .a("clearanceType", String.class, new FieldAttribute[0])
      .a("clearanceArea", clearanceArea);
  }

  private void addPassportSelfieLastModified(DynamicRealm realm) {
    RealmObjectSchema passport = realm.o().a("Passport");
    if (passport == null) {
      return;
    }
    if (passport.d("selfieLastModified")) {
      return;
    }
    passport.a("selfieLastModified", Date.class, FieldAttribute.REQUIRED);
    passport.a(Migration::setSelfieLastModifiedNow);
  }

  private static void setSelfieLastModifiedNow(DynamicRealmObject obj) {
    obj.a("selfieLastModified", new Date());
  }

  private void removeObsoleteShareClasses(DynamicRealm realm) {
    RealmSchema realmSchema = realm.o();
    if(realmSchema.d("AviationShare")) {
      realmSchema.c("AviationShare");
    }
    if(realmSchema.d("ShareableDocument")) {
      realmSchema.c("ShareableDocument");
    }
    if(realmSchema.d("Address")) {
      realmSchema.c("Address");
    }
    if(realmSchema.d("Document")) {
      realmSchema.c("Document");
    }
    if(realmSchema.d("Itinerary")) {
      realmSchema.c("Itinerary");
    }
  }

  private void addDeclarationHistory(DynamicRealm realm) {
    final RealmObjectSchema passport = realm.o()
      .b("DeclarationHistoryPassport")
      .a("uuid", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
      .a("surname", String.class, FieldAttribute.REQUIRED)
      .a("givenName", String.class, FieldAttribute.REQUIRED)
      .a("nationality", String.class, FieldAttribute.REQUIRED)
      .a("isRemoved", Boolean.class, FieldAttribute.REQUIRED);
    if (passport != null) {
      realm.o()
        .b("DeclarationHistory")
        .a("uuid", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .a("dateOfSubmission", Date.class, FieldAttribute.REQUIRED)
        .a("activeUntil", Date.class, FieldAttribute.REQUIRED)
        .b("passports", passport)
        .a("portCode", String.class, FieldAttribute.REQUIRED)
        .a("portName", String.class, FieldAttribute.REQUIRED)
        .a("portKind", String.class, FieldAttribute.REQUIRED)
        .a("lineCode", String.class, FieldAttribute.REQUIRED)
        .a("lineName", String.class, FieldAttribute.REQUIRED)
        .a("terminalUuid", String.class, new FieldAttribute[0]);
    }
  }

  private void makeClearanceInstancesOptional(DynamicRealm realm) {
    RealmObjectSchema clearanceArea = realm.o().a("ClearanceArea");
    if (clearanceArea != null && clearanceArea.e("instances")) {
      clearanceArea.a("instances", false);
    }
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Migration;
  }

  @Override
  public int hashCode() {
    return Migration.class.hashCode();
  }

  private RealmObjectSchema getRequiredSchema(DynamicRealm realm,
                                              String schemaName) {
    return Objects.requireNonNull(realm.o().a(schemaName));
  }
}
