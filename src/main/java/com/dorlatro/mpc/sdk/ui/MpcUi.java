/*
 * Entry point of the UI layer. Static methods find the application's MpcUiProvider and delegate to
 * it to create, fetch or drop one shared MpcUi. An instance builds its object graph and injects
 * its realm manager, UTC calendar and configuration into itself. Each storage method pairs
 * openRealm with closeRealm around its work, so no realm is left open between calls on the normal
 * path.
 */
package com.dorlatro.mpc.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorlatro.mpc.sdk.core.MpcConfiguration;
import com.dorlatro.mpc.sdk.core.Passport;
import com.dorlatro.mpc.sdk.core.Receipt;
import com.dorlatro.mpc.sdk.ui.airsidetosnotice.TosNoticeActivity;
import com.dorlatro.mpc.sdk.ui.cbpnotice.CbpNoticeActivity;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCReceipt;
import com.dorlatro.mpc.sdk.ui.util.ObjectGraphUtil;
import com.dorlatro.mpc.sdk.ui.util.RealmUtil;

import dagger.ObjectGraph;

import io.realm.Realm;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.List;

import javax.crypto.SecretKey;
import javax.inject.Inject;

import timber.log.Timber;

public class MpcUi {

    public static MpcUi getInstance(Context context) {
        MpcUiProvider provider = getProvider(context);
        return provider.getInstance();
    }

    public static MpcUi initialize(Context context, MpcConfiguration configuration, SecretKey secretKey) {
        MpcUiProvider provider = getProvider(context);
        return provider.initialize(context, configuration, secretKey);
    }

    public static boolean isInitialized(Context context) {
        MpcUiProvider provider = getProvider(context);
        return provider.isInitialized();
    }

    public static void reset(Context context) {
        MpcUiProvider provider = getProvider(context);
        provider.reset();
    }


    /**
     * Drops the shared instance first, then deletes the default realm; the result is whatever
     * RealmUtil.deleteDefaultRealm reports.
     */
    public static boolean clearRealmData(Context context) {
        reset(context);
        return RealmUtil.deleteDefaultRealm(context);
    }

    /**
     * Only the application context is checked, so it must be the Application subclass implementing
     * MpcUiProvider; otherwise the exception is logged at verbose level and then thrown.
     */
    public static MpcUiProvider getProvider(Context context) {
        if (context.getApplicationContext() instanceof MpcUiProvider) {
            return (MpcUiProvider) context.getApplicationContext();
        } else {
            String message = "The application class must implement the interface MpcUiProvider";
            UnsupportedOperationException exception = new UnsupportedOperationException(message);
            Timber.v(exception);
            throw exception;
        }
    }
    @Inject public RealmManager realmManager;

    @Inject public Calendar calendar;
    @Inject public MpcConfiguration        configuration;
    public ObjectGraph objectGraph;

    /**
     * @param configuration MPC SDK configuration to use.
     */
    public MpcUi(Context context, MpcConfiguration configuration, SecretKey secretKey, Object module) {

        // The graph is built from the given context, key, configuration and extra module; when
        // reached through MpcUiProvider.initialize the module is null.
        objectGraph = ObjectGraphUtil.createObjectGraph(context, secretKey, configuration, module);
        // Injecting here sets realmManager, calendar and configuration before any other instance
        // method can run.
        objectGraph.inject(this);
    }

    public ObjectGraph getObjectGraph() {
        return objectGraph;
    }

    public void showNotice(Activity activity, int requestCode, List<Passport> passports, String visitorId, String clientId, String appId) {
        startNoticeActivity(activity, requestCode, passports, visitorId, clientId, appId);
    }

    public final void startNoticeActivity(Activity activity, int requestCode, List<Passport> passports, String visitorId, String clientId, String appId) {
        // Stored data is cleared, the given passports are saved and the realm is closed before
        // either notice activity is launched.
        realmManager.openRealm(activity);
        realmManager.clearAllTypes();
        realmManager.savePassports(passports);
        realmManager.closeRealm(activity);

        // An enabled configuration leads to the TOS notice screen, otherwise to the CBP notice
        // screen; both get the same ids and report back to activity under requestCode.
        if (configuration.getEnabled()) {
            Intent intent = TosNoticeActivity.newIntent(activity, visitorId, clientId, appId);
            activity.startActivityForResult(intent, requestCode);
        } else {
            Intent intent = CbpNoticeActivity.newIntent(activity, visitorId, clientId, appId);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void saveReceipts(Context context, List<Receipt> receipts) {
        realmManager.openRealm(context);
        realmManager.saveReceipts(receipts);
        realmManager.closeRealm(context);
    }

    public boolean hasReceipt(Context context, String passportUuid) {
        realmManager.openRealm(context);
        MPCReceipt mpcReceipt = realmManager.findReceiptByPassportUuid(passportUuid);
        // A null lookup result means no receipt is stored for that passport uuid.
        boolean found = mpcReceipt != null;
        realmManager.closeRealm(context);
        return found;
    }

    public void deleteReceipt(Context context, String passportUuid) {
        realmManager.openRealm(context);
        realmManager.deletePassportData( passportUuid);
        realmManager.closeRealm(context);
    }

    /**
     * Answers from isRealmAvailable alone, without opening the realm or reading any receipt.
     */
    public boolean hasReceipts(Context context) {
        return realmManager.isRealmAvailable(context);
    }

    public List<MPCReceipt> getReceipts(Context context) {
        Realm realm = realmManager.openRealm(context);
        // copyFromRealm detaches the results from the realm, so the returned list stays readable
        // after closeRealm below.
        List<MPCReceipt> allReceipts = realm.copyFromRealm(realmManager.getValidReceipts());
        realmManager.closeRealm(context);
        return allReceipts;
    }

    /**
     * Removes receipts that have expired as of the current UTC time.
     *
     * @param context App-Context
     */
    public void setLastUpdated(Context context) {
        Realm realm = realmManager.openRealm(context);
        // The deletion runs inside an explicit write transaction on the realm returned by
        // openRealm, and is committed before the realm is closed.
        realm.beginTransaction();
        realmManager.deleteExpiredReceipts(ZonedDateTime.now(ZoneOffset.UTC).toInstant());
        realm.commitTransaction();
        realmManager.closeRealm(context);
    }
}
