package com.dorlatro.mpc.sdk.ui.realm;

import android.content.Context;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.core.Passport;
import com.dorlatro.mpc.sdk.core.Receipt;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCClearanceArea;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCCustomsDeclaration;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCPassport;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCReceipt;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmMigrationNeededException;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Holds one shared Realm instance opened from a fixed configuration and offers reads and writes
 * for passports, receipts and a single customs declaration. openRealm must succeed before any
 * method that uses the realm field; closeRealm drops that instance. Only open and close are
 * synchronized. Most writes run in their own transaction on the shared instance. clearReceipts,
 * deleteAllObjects and clearAllTypes instead open their own instance from the same configuration
 * and close it when done. deleteExpiredReceipts begins no transaction, so its caller must already
 * hold one.
 */
public class RealmManager {

    public RealmConfiguration configuration;

    /**
     * Null until openRealm succeeds and again after closeRealm; the query and write methods
     * dereference it directly.
     */
    public Realm realm;

    public RealmManager(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Returns the first receipt whose payee equals the given uuid, or null when there is none.
     */
    public MPCReceipt findReceiptByPassportUuid(String passportUuid) {
        return realm.where(MPCReceipt.class).equalTo("payee", passportUuid).findFirst();
    }

    /**
     * A schema that needs a migration the configuration lacks yields null and leaves realm null,
     * so a later call tries again.
     */
    public synchronized Realm openRealm(Context context){
        if (realm != null){
            Timber.d("Starting EXISTING realm instance %s, context %s", realm, context);
        }
        else {
            try {
                realm = Realm.getInstance(configuration);
                Timber.d("Starting NEW realm instance %s, context %s", realm, context);
            } catch (RealmMigrationNeededException e){
                Timber.i(e, "Migration missing!");
                return null;
            }
        }
        return realm;
    }
    
    public RealmResults<MPCPassport> getPassports() {
        return realm.where(MPCPassport.class).findAll();
    }

    /**
     * Replaces any stored declaration with a new one under a random UUID key, so at most one
     * exists after commit, and links it to every stored passport. flags needs at least six
     * entries, with index 0 to 5 holding answers 1 to 6.
     */
    public void saveCustomsDeclaration(String seaport, String seaterminal, String sealine, boolean[] flags, ClassOfAdmission classOfAdmission) {
        realm.beginTransaction();

        realm.delete(MPCCustomsDeclaration.class);
        MPCCustomsDeclaration customsDeclaration = realm.createObject(MPCCustomsDeclaration.class, UUID.randomUUID().toString());

        customsDeclaration.setPortOfEntry(seaport);
        customsDeclaration.setPortOfDeparture(seaterminal);
        customsDeclaration.setVesselOrFlightNumber(sealine);

        customsDeclaration.setAnswerToQuestion1(flags[0]);
        customsDeclaration.setAnswerToQuestion2(flags[1]);
        customsDeclaration.setAnswerToQuestion3(flags[2]);
        customsDeclaration.setAnswerToQuestion4(flags[3]);
        customsDeclaration.setAnswerToQuestion5(flags[4]);
        customsDeclaration.setAnswerToQuestion6(flags[5]);

        // A null class of admission leaves the field null, which toCustomsDeclaration checks
        // before decoding.
        if (classOfAdmission != null){
            customsDeclaration.setClassOfAdmission(classOfAdmission.getCode());
        }

        RealmResults<MPCPassport> passports = realm.where(MPCPassport.class).findAll();
        for(MPCPassport passport : passports){
            customsDeclaration.getPassports().add(passport);
        }

        realm.commitTransaction();
    }

    /**
     * The cutoff is 24 hours before arrival: an arrival at 100,000,000 ms gives 100,000,000 −
     * 86,400,000 = 13,600,000. Receipts dated strictly earlier are deleted.
     */
    public void deleteExpiredReceipts(Instant arrivalDate) {
        long arrivalEpochMiliseconds = arrivalDate.toEpochMilli();
        long diffMilliseconds = TimeUnit.MILLISECONDS.convert(24, TimeUnit.HOURS);
        Date validUntil = new Date(arrivalEpochMiliseconds - diffMilliseconds);
        RealmResults<MPCReceipt> expiredReceipts = realm.where(MPCReceipt.class).lessThan("date", validUntil).findAll();
        // Walking from the end keeps the remaining indices valid while deleted objects drop out of
        // the live results.
        for (int i = expiredReceipts.size() - 1; i >= 0; i--) {
            MPCReceipt mpcReceipt = expiredReceipts.get(i);
            mpcReceipt.deleteFromRealm();
        }
    }

    /**
     * Each passport is copied as a new managed object; a uuid already stored makes copyToRealm
     * throw.
     */
    public void savePassports(List<Passport> passports) {
        realm.beginTransaction();

        for (Passport passport : passports) {
            MPCPassport mpcPassport = MPCPassport.fromPassport(passport);
            realm.copyToRealm(mpcPassport);
        }

        realm.commitTransaction();
    }

    public synchronized void closeRealm(Context context){
        if (realm != null) {
            Timber.d("Stopping realm instance %s, context %s", realm, context);
            realm.close();
            realm = null;
        }
    }

    /**
     * Besides the payee's receipt, this deletes every declaration and every passport, not only the
     * one named.
     */
    public void deletePassportData(String passportUuid) {
        realm.beginTransaction();
        MPCReceipt mpcReceipt = realm.where(MPCReceipt.class).equalTo("payee", passportUuid).findFirst();
        if (mpcReceipt != null) {
            mpcReceipt.deleteFromRealm();
        }
        realm.delete(MPCCustomsDeclaration.class);
        realm.delete(MPCPassport.class);
        realm.commitTransaction();
    }

    public void saveReceipts(List<Receipt> receipts) {
        realm.beginTransaction();
        // deleteAll clears every type in the schema, not just receipts, before the new receipts
        // are created.
        realm.deleteAll();
        for (Receipt receipt : receipts) {
            MPCReceipt.create(realm, receipt);
        }
        realm.commitTransaction();
    }

    public boolean hasCanadianPassport() {
        RealmResults<MPCPassport> passports = realm.where(MPCPassport.class).findAll();

        for (MPCPassport passport : passports) {
            // Returns false when no passports are stored; a passport with a null nationality makes
            // equals throw.
            if (passport.getNationality().equals("CAN")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Keeps only receipts dated after the current time, ordered by signature and then merchant.
     */
    public RealmResults<MPCReceipt> getValidReceipts() {
        Date now = new Date();
        return realm.where(MPCReceipt.class)
                .greaterThan("date", now)
                .sort("signature", Sort.ASCENDING, "merchant", Sort.ASCENDING)
                .findAll();
    }

    public boolean isRealmAvailable(Context context) {
        Boolean isRealmAvailable = false;
        try {
            // Any exception is logged and counts as unavailable, as does the null that openRealm
            // returns for a missing migration.
            isRealmAvailable = openRealm(context) != null;
        } catch (Exception e) {
            Timber.i("Secret key is not valid");
        }
        // Runs in every case, so it also closes a shared instance that was already open before
        // this call.
        closeRealm(context);
        return isRealmAvailable;
    }

    public void clearReceipts() {
        Realm backgroundInstance = Realm.getInstance(configuration);
        backgroundInstance.beginTransaction();
        backgroundInstance.delete(MPCReceipt.class);
        backgroundInstance.commitTransaction();
        backgroundInstance.close();
    }

    /**
     * Returns null when none is stored; saveCustomsDeclaration keeps at most one.
     */
    public MPCCustomsDeclaration getCustomsDeclaration() {
        return realm.where(MPCCustomsDeclaration.class).findFirst();
    }

    public void deleteAllObjects() {
        Realm backgroundInstance = Realm.getInstance(configuration);
        backgroundInstance.beginTransaction();
        backgroundInstance.deleteAll();
        backgroundInstance.commitTransaction();
        backgroundInstance.close();
    }

    /**
     * Receipts survive; only clearance areas, passports and declarations are removed.
     */
    public void clearAllTypes() {
        Realm backgroundInstance = Realm.getInstance(configuration);
        backgroundInstance.beginTransaction();
        backgroundInstance.delete(MPCClearanceArea.class);
        backgroundInstance.delete(MPCPassport.class);
        backgroundInstance.delete(MPCCustomsDeclaration.class);
        backgroundInstance.commitTransaction();
        backgroundInstance.close();
    }


}
