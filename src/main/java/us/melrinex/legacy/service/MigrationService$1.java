/*
 * Observer at the end of MigrationService's migration chain. Each item is logged by its type. On
 * completion it records version code 14064 in lastMigrationVersionPref and stops the service, and
 * on error it stops the service without recording anything.
 */
package us.melrinex.legacy.service;

import timber.log.Timber;

import us.melrinex.legacy.data.entity.Passport;
import us.melrinex.legacy.data.entity.Receipt;
import us.melrinex.rx.SafeObserver;

class MigrationService$1 extends SafeObserver<Object> {

	final MigrationService service;

	MigrationService$1(MigrationService migrationService) {
		this.service = migrationService;
	}

	@Override public void onSafeCompleted() {
		Timber.b("Completed migration successfully");
		service.lastMigrationVersionPref.set(14064);
		service.stopService();
	}

	@Override public void onSafeError(Throwable e) {
		// No preference is written here, so the isSet check in onCreate sees the same state on the
		// next start.
		Timber.b(e, "Data migration from Default to UTC failed!");
		service.stopService();
	}

	@Override public void onSafeNext(Object object) {
		if (object instanceof Passport) {
			Timber.b("Performed data migration from Default to UTC for passport %s", ((Passport) object).getId());
		} else if (object instanceof Receipt) {
			Timber.b("Performed data migration from Default to UTC for receipt %s", ((Receipt) object).getId());
		}
	}
}
