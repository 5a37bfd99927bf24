/*
 * One-time background service that moves stored passport and receipt dates from the device time
 * zone to UTC. onCreate injects the dependencies and starts the migration only if the legacy
 * database exists and lastMigrationVersionPref is unset; otherwise the service stops itself at
 * once. startMigration builds one chain from the passport and receipt streams, whose items come
 * from MigrationService$2 and MigrationService$3. It passes that chain MigrationService$1, which
 * stops the service when the chain ends.
 */
package us.melrinex.legacy.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.TimeZone;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import us.melrinex.MelriNexApp;
import us.melrinex.data.prefs.IntPreference;
import us.melrinex.legacy.data.DatabaseOpenHelperLegacy;
import us.melrinex.legacy.data.entity.DaoSession;

public class MigrationService extends Service {

	@Inject IntPreference lastMigrationVersionPref;
	@Inject DaoSession daoSession;
	@Inject TimeZone utcTimeZone;
	private CompositeSubscription subscriptions = new CompositeSubscription();

	@Override public IBinder onBind(Intent intent) {
		return null;
	}

	@Override public void onCreate() {
		super.onCreate();

		// Injection must come before the isDatabaseExisting check, because
		// lastMigrationVersionPref is null until it runs.
		MelriNexApp.get(this).inject((Object) this);

		// Ensure this migration is done only once
		if (DatabaseOpenHelperLegacy.isDatabaseExisting(this) && !lastMigrationVersionPref.isSet()) {
			// Perform migration of stored dates from Default to UTC
			Timber.b("Performing migration from Default to UTC for version code %s", 14064);
			// The Subscription is kept in subscriptions so that onDestroy can reach it through
			// b().
			subscriptions.a(startMigration());
		} else {
			stopService();
		}
	}

	@Override public void onDestroy() {
		super.onDestroy();
		subscriptions.b();
	}

	final void stopService() {
		Timber.a("Stopping migration service...");
		stopSelf();
	}

	private Subscription startMigration() {
		return Observable.b(migratePassports(), migrateReceipts())
				.b(Schedulers.b())
				.a(AndroidSchedulers.a())
				.b(new MigrationService$1(this));
	}

	private Observable<Object> migratePassports() {
		return Observable.a(daoSession.getPassportDao().a())
				.b(new MigrationService$2(this));
	}

	private Observable<Object> migrateReceipts() {
		return Observable.a(daoSession.getReceiptDao().a())
				.b(new MigrationService$3(this));
	}

}
