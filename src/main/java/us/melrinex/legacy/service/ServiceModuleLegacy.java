/*
 * Module methods behind the two adapters. One provides a stored integer preference under the key
 * last_data_migration_version_code with a default of 0, and the other provides an Intent that
 * targets MigrationService.
 */
package us.melrinex.legacy.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import javax.inject.Singleton;

import us.melrinex.data.prefs.IntPreference;

public final class ServiceModuleLegacy {

	@Singleton public IntPreference provideLastDataMigrationVersionCode(SharedPreferences preferences) {
		return new IntPreference(preferences, "last_data_migration_version_code", 0);
	}

	@Singleton Intent provideMigrationIntent(Context context) {
		return new Intent(context, MigrationService.class);
	}

}
