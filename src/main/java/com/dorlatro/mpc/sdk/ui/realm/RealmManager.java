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
 * Holds one shared Realm for the caller's thread. Every method that uses the realm field needs a
 * prior successful openRealm, or it fails on a null field.
 */
public class RealmManager {

    public RealmConfiguration configuration;

    public Realm realm;

    public RealmManager(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public MPCReceipt findReceiptByPassportUuid(String passportUuid) {
        return realm.where(MPCReceipt.class).a("passportUuid", passportUuid).g();
    }

    /**
     * Reuses the open instance if there is one. Returns null, not an exception, when the stored
     * schema needs a migration the configuration lacks.
     */
    public synchronized Realm openRealm(Context context){
        if (realm != null){
            Timber.b("Starting EXISTING realm instance %s, context %s", realm, context);
        }
        else {
            try {
                realm = Realm.getInstance(configuration);
                Timber.b("Starting NEW realm instance %s, context %s", realm, context);
            } catch (RealmMigrationNeededException e){
                Timber.c(e, "Migration missing!");
                return null;
            }
        }
        return realm;
    }
    
    public RealmResults<MPCPassport> getPassports() {
        return realm.where(MPCPassport.class).e();
    }

    /**
     * flags needs at least six entries; flags[5] becomes question 6. A null classOfAdmission
     * leaves that field null.
     */
    public void saveCustomsDeclaration(String seaport, String seaterminal, String sealine, boolean[] flags, ClassOfAdmission classOfAdmission) {
        realm.b();

        realm.c(MPCCustomsDeclaration.class);
        MPCCustomsDeclaration customsDeclaration = realm.a(MPCCustomsDeclaration.class, UUID.randomUUID().toString());

        customsDeclaration.setPortOfEntry(seaport);
        customsDeclaration.setPortOfDeparture(seaterminal);
        customsDeclaration.setVesselOrFlightNumber(sealine);

        customsDeclaration.setAnswerToQuestion1(flags[0]);
        customsDeclaration.setAnswerToQuestion2(flags[1]);
        customsDeclaration.setAnswerToQuestion3(flags[2]);
        customsDeclaration.setAnswerToQuestion4(flags[3]);
        customsDeclaration.setAnswerToQuestion5(flags[4]);
        customsDeclaration.setAnswerToQuestion6(flags[5]);

        if (classOfAdmission != null){
            customsDeclaration.setClassOfAdmission(classOfAdmission.getCode());
        }

        // Every stored passport is linked to the new declaration, not just those saved in this
        // session.
        RealmResults<MPCPassport> passports = realm.where(MPCPassport.class).e();
        for(MPCPassport passport : passports){
            customsDeclaration.getPassports().add(passport);
        }

        realm.c();
    }

    /**
     * Cutoff is the arrival time minus 24 hours. For example, an arrival at 1,000,000,000,000 ms
     * gives 999,913,600,000 ms.
     */
    public void deleteExpiredReceipts(Instant arrivalDate) {
        long arrivalEpochMiliseconds = arrivalDate.toEpochMilli();
        long diffMilliseconds = TimeUnit.MILLISECONDS.convert(24, TimeUnit.HOURS);
        Date validUntil = new Date(arrivalEpochMiliseconds - diffMilliseconds);
        RealmResults<MPCReceipt> expiredReceipts = realm.where(MPCReceipt.class).c("validUntil", validUntil).e();
        // Walks from the last index down, so each step reads an index below every one already
        // handled.
        for (int i = expiredReceipts.size() - 1; i >= 0; i--) {
            MPCReceipt mpcReceipt = expiredReceipts.get(i);
            mpcReceipt.C();
        }
    }

    public void savePassports(List<Passport> passports) {
        realm.b();

        for (Passport passport : passports) {
            MPCPassport mpcPassport = MPCPassport.fromPassport(passport);
            realm.a(mpcPassport);
        }

        realm.c();
    }

    public synchronized void closeRealm(Context context){
        if (realm != null) {
            Timber.b("Stopping realm instance %s, context %s", realm, context);
            realm.close();
            realm = null;
        }
    }

    public void deletePassportData(String passportUuid) {
        realm.b();
        MPCReceipt mpcReceipt = realm.where(MPCReceipt.class).a("passportUuid", passportUuid).g();
        if (mpcReceipt != null) {
            mpcReceipt.C();
        }
        realm.c(MPCCustomsDeclaration.class);
        realm.c(MPCPassport.class);
        realm.c();
    }

    public void saveReceipts(List<Receipt> receipts) {
        realm.b();
        realm.p();
        for (Receipt receipt : receipts) {
            MPCReceipt.create(realm, receipt);
        }
        realm.c();
    }

    /**
     * True if any stored passport has nationality "CAN"; false for an empty store.
     */
    public boolean hasCanadianPassport() {
        RealmResults<MPCPassport> passports = realm.where(MPCPassport.class).e();

        for (MPCPassport passport : passports) {
            if (passport.getNationality().equals("CAN")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Compared against the current time, sorted by surname and then given name.
     */
    public RealmResults<MPCReceipt> getValidReceipts() {
        Date now = new Date();
        return realm.where(MPCReceipt.class)
                .b("validUntil", now)
                .sort("personSurname", Sort.ASCENDING, "personGivenName", Sort.ASCENDING)
                .e();
    }

    /**
     * Always ends by closing the shared instance, even one opened before this call, so callers
     * must reopen afterward.
     */
    public boolean isRealmAvailable(Context context) {
        Boolean isRealmAvailable = false;
        try {
            isRealmAvailable = openRealm(context) != null;
        } catch (Exception e) {
            Timber.c("Secret key is not valid");
        }
        closeRealm(context);
        return isRealmAvailable;
    }

    /**
     * Uses its own instance, closed before returning, so it works without openRealm having been
     * called.
     */
    public void clearReceipts() {
        Realm backgroundInstance = Realm.getInstance(configuration);
        backgroundInstance.b();
        backgroundInstance.c(MPCReceipt.class);
        backgroundInstance.c();
        backgroundInstance.close();
    }

    public MPCCustomsDeclaration getCustomsDeclaration() {
        return realm.where(MPCCustomsDeclaration.class).g();
    }

    public void deleteAllObjects() {
        Realm backgroundInstance = Realm.getInstance(configuration);
        backgroundInstance.b();
        backgroundInstance.p();
        backgroundInstance.c();
        backgroundInstance.close();
    }

    /**
     * Covers clearance areas, passports and declarations only; receipts are handled by
     * clearReceipts.
     */
    public void clearAllTypes() {
        Realm backgroundInstance = Realm.getInstance(configuration);
        backgroundInstance.b();
        backgroundInstance.c(MPCClearanceArea.class);
        backgroundInstance.c(MPCPassport.class);
        backgroundInstance.c(MPCCustomsDeclaration.class);
        backgroundInstance.c();
        backgroundInstance.close();
    }


}
