/*
 * Copies the legacy SQLite data, read through the DaoSession, into Realm and then checks the copy.
 * The app's injector fills its fields during construction, and migrate runs on subscription.
 * Inside a block whose finally closes the Realm, migrate rebuilds the Trip, Passport and Receipt
 * classes in that order. It decrypts names and QR codes with the legacy helper and links passports
 * to their trips. It then re-reads both stores and compares counts and selected fields by
 * position, reporting mismatches through onError.
 */
package us.melrinex.rx.observable;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

import us.melrinex.MelriNexApp;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.Types;
import us.melrinex.data.model.CountryCode;
import us.melrinex.data.model.Passport;
import us.melrinex.data.model.Receipt;
import us.melrinex.data.model.Trip;
import us.melrinex.legacy.data.CryptographyHelperLegacy;
import us.melrinex.legacy.data.entity.DaoSession;
import us.melrinex.util.RealmUtil;

public class SQLiteToRealmObservable implements Observable.OnSubscribe {

  /**
   * Filled by the constructor's inject call. The constructor's own context argument is used only
   * to reach the application, not stored.
   */
  @Inject Context context;
  @Inject RealmProvider realmProvider;
  @Inject CryptographyHelperLegacy legacyCryptographyHelper;
  @Inject DaoSession daoSession;

  public SQLiteToRealmObservable(Context context) {
    MelriNexApp.get(context).inject(this);
  }

  @Override
  public void call(Object o) {
    migrate((Subscriber) o);
  }

  public void migrate(Subscriber<? super Void> subscriber) {
    // The Realm is opened once for the whole run. The finally block closes it through the provider
    // on every exit, including the early returns after decryption errors.
    Realm realm = realmProvider.open(context);
    try {
    realm.c(); // start transaction

    // Migrate Trip
    Timber.a("Migrate trips");
    // Trips are rebuilt first, so that passports created below can be matched and linked to them;
    // receipts come last.
    realm.d(Trip.class);
    for (us.melrinex.legacy.data.entity.Trip trip : daoSession.getTripDao().a()) {
      // Legacy answer fields map to renamed setters: answer1 to questions answered, answer2 to
      // travelers added, answer3 to submitted, answer4 to archived, and the purpose-of-travel
      // answer to traveler count. findTrip later queries on these same values.
      Trip realmTrip = Trip.create(realm);
      realmTrip.setQuestionsAnswered(trip.getAnswer1());
      realmTrip.setTravelersAdded(trip.getAnswer2());
      realmTrip.setSubmitted(trip.getAnswer3());
      realmTrip.setArchived(trip.getAnswer4());
      realmTrip.setTravelerCount(trip.getAnswerPurposeOfTravel());
      realmTrip.setAirlineCode(trip.getAirline().getCode());
      realmTrip.setAirportCode(trip.getAirport().getCode());
    }

    // Migrate Passport and link to Trip
    Timber.a("Migrate passports");
    realm.d(Passport.class);
    for (us.melrinex.legacy.data.entity.Passport passport : daoSession.getPassportDao().a()) {
      Passport newPassport = Passport.create(realm);
      newPassport.setSex(passport.getSex());
      // A decryption failure ends the run with onError and returns at once, skipping verification
      // and onCompleted. The finally block still closes the Realm.
      try {
        newPassport.setSurname(passport.decryptSurname(legacyCryptographyHelper));
      } catch (Exception e) {
        subscriber.onError(e);
        return;
      }
      try {
        newPassport.setGivenNames(passport.decryptGivenNames(legacyCryptographyHelper));
      } catch (Exception e) {
        subscriber.onError(e);
        return;
      }
      newPassport.setBirthDate(RealmUtil.toDate(passport.getBirthDate()));
      newPassport.setPages(passport.getPages());
      newPassport.setNationality(passport.getNationality());
      newPassport.setExpiryDate(passport.getExpiryDate());
      newPassport.setDocumentNumber(passport.getDocumentNumber());
      newPassport.setIssuingCountry(passport.getIssuingCountry());
      // The issue and expiry year values are each turned into a Types constant by fromIndex, and
      // that constant's name is used as the CountryCode lookup key.
      newPassport.setIssueCountryCode(CountryCode.find(realm, Types.fromIndex(passport.getIssueYear()).name()));
      newPassport.setExpiryCountryCode(CountryCode.find(realm, Types.fromIndex(passport.getExpiryYear()).name()));

      // Whenever findTrip returns null, for example for a passport without a legacy trip, the
      // passport is stored without a trip link.
      Trip trip = findTrip(realm, passport.getTrip());
      if (trip != null) {
        newPassport.setTrip(trip);
        trip.getPassports().a(newPassport);
      }
    }

    // Migrate Receipts
    Timber.a("Migrate receipts");
    realm.d(Receipt.class);
    for (us.melrinex.legacy.data.entity.Receipt receipt : daoSession.getReceiptDao().a()) {
      Receipt newReceipt = Receipt.create(realm);
      newReceipt.setSurname(receipt.getSurname());
      newReceipt.setGivenName(receipt.getGivenName());
      newReceipt.setBirthDate(receipt.getBirthDate());
      newReceipt.setCitizenshipCode(receipt.getCitizenshipCode());
      newReceipt.setDocumentIssueCountryCode(receipt.getDocumentIssueCountryCode());
      newReceipt.setDocumentNumber(receipt.getDocumentNumber());
      newReceipt.setDocumentExpirationDate(RealmUtil.toDate(receipt.getDocumentExpirationDate()));

      try {
        // The legacy passport is found by id through findPassport. Any exception from the lookup
        // or the getter ends the run through onError and return.
        us.melrinex.legacy.data.entity.Passport passport = findPassport(receipt);
        newReceipt.setPersonExternalId(passport.getSex());
      } catch (Exception e) {
        subscriber.onError(e);
        return;
      }

      newReceipt.setValidUntil(RealmUtil.toDate(receipt.getValidUntil()));
      newReceipt.setValidUntilText(receipt.getValidUntilText());
      // The QR code text is decrypted with the legacy helper. The picture paths and their stored
      // hashes are copied unchanged, so the existing image files stay in use.
      newReceipt.setQrCode(receipt.decryptQrCode(legacyCryptographyHelper));
      newReceipt.setQrCodePicturePath(receipt.getQrCodePicturePath());
      newReceipt.setQrCodePicturePathSha(receipt.getQrCodePicturePathSha());
      newReceipt.setPassportPicturePath(receipt.getPassportPicturePath());
      newReceipt.setPassportPicturePathSha(receipt.getPassportPicturePathSha());
    }

    realm.d();    // commit transaction

    // Verify receipt data
    Timber.a("Verify receipts");
    // Verification pairs records by index, so it relies on both stores listing receipts in the
    // same order they were inserted.
    RealmResults<Receipt> realmReceipts = realm.b(Receipt.class).e();
    List<us.melrinex.legacy.data.entity.Receipt> receipts = daoSession.getReceiptDao().a();
    if (realmReceipts.size() != receipts.size()) {
      subscriber.onError(new Exception("Receipts 'size' does not match"));
    }
    for (int i=0; i<receipts.size(); i++) {
      if (!realmReceipts.a(i).getSurname().equals(receipts.get(i).getSurname())) {
        subscriber.onError(new Exception("Receipt property 'surname' does not match"));
      }
      // The stored QR code is compared with a fresh decryption of the legacy value, the same way
      // it was written above.
      if (!realmReceipts.a(i).getQrCode().equals(receipts.get(i).decryptQrCode(legacyCryptographyHelper))) {
        subscriber.onError(new Exception("Receipt property 'qr_code' does not match"));
      }
      if (!realmReceipts.a(i).getQrCodePicturePath().equals(receipts.get(i).getQrCodePicturePath())) {
        subscriber.onError(new Exception("Receipt property 'qr_code_picture_path' does not match"));
      }
      if (!realmReceipts.a(i).getQrCodePicturePathSha().equals(receipts.get(i).getQrCodePicturePathSha())) {
        subscriber.onError(new Exception("Receipt property 'qr_code_picture_path_sha' does not match"));
      }
    }

    // Verify trip data
    Timber.a("Verify trips");
    // For trips, only the count and the airport code are compared.
    RealmResults<Trip> realmTrips = realm.b(Trip.class).e();
    List<us.melrinex.legacy.data.entity.Trip> trips = daoSession.getTripDao().a();
    if (realmTrips.size() != trips.size()) {
      subscriber.onError(new Exception("Trip 'size' does not match"));
    }
    for (int i=0; i<trips.size(); i++) {
      if (!realmTrips.a(i).getAirportCode().equals(trips.get(i).getAirport().getCode())) {
        subscriber.onError(new Exception("Trip property 'airport_code' does not match"));
      }
    }

    // Verify passport data
    Timber.a("Verify passports");
    RealmResults<Passport> realmPassports = realm.b(Passport.class).e();
    List<us.melrinex.legacy.data.entity.Passport> passports = daoSession.getPassportDao().a();
    if (realmPassports.size() != passports.size()) {
      subscriber.onError(new Exception("Passport 'size' does not match"));
    }
    // For passports, only the count and the decrypted given names are compared. A decryption
    // exception here is passed to onError inside the loop.
    for (int i=0; i<passports.size(); i++) {
      try {
        if (!realmPassports.a(i).getGivenNames().equals(passports.get(i).decryptGivenNames(legacyCryptographyHelper))) {
          subscriber.onError(new Exception("Passport property 'given_name' does not match"));
        }
      } catch (Exception e) {
        subscriber.onError(e);
      }
    }

    } finally {
      realmProvider.close(context);
    }

    // Reached only if no early return happened; by then the finally block has already closed the
    // Realm.
    subscriber.onCompleted();    // send complete
  }

  /** Utilities ------------------------------------------------------------------------------- **/

  private Trip findTrip(Realm realm, us.melrinex.legacy.data.entity.Trip trip) {
    // Returns null for a null legacy trip. Otherwise it returns the result of a Realm query on the
    // answer, airport and airline values. The field names answer_1 to answer_4,
    // answerPurposeOfTravel, airportCode and airlineCode must stay in step with the Trip fields
    // filled in migrate.
    Trip realmTrip = null;
    if (trip != null) {
      realmTrip = realm.b(Trip.class)
          .a("answer_1", trip.getAnswer1())
          .a("answer_2", trip.getAnswer2())
          .a("answer_3", trip.getAnswer3())
          .a("answer_4", trip.getAnswer4())
          .a("answerPurposeOfTravel", trip.getAnswerPurposeOfTravel())
          .a("airportCode", trip.getAirport().getCode())
          .a("airlineCode", trip.getAirline().getCode())
          .f();
    }
    return realmTrip;
  }

  private us.melrinex.legacy.data.entity.Passport findPassport(us.melrinex.legacy.data.entity.Receipt receipt) {
    // For each receipt, loads all legacy passports again and scans them in order, comparing ids
    // with equals. Returns the first match, or null when none matches.
    us.melrinex.legacy.data.entity.Passport legacyPassport = null;
    List<us.melrinex.legacy.data.entity.Passport> passports = daoSession.getPassportDao().a();
    for (us.melrinex.legacy.data.entity.Passport passport : passports) {
      if (passport.getId().equals(receipt.getPassportId())) {
        legacyPassport = passport;
        break;
      }
    }
    return legacyPassport;
  }

}
