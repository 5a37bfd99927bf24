/*
 * Hooks for recreating a table: createTable builds the new table, and onMigrationComplete runs
 * after the old one is dropped.
 */
package us.melrinex.legacy.data.migration;

public abstract class BaseMigration$SQLCallback {
	final BaseMigration migration;

	public BaseMigration$SQLCallback(BaseMigration migration) {
		this.migration = migration;
	}

	public void onMigrationComplete() {
	}

	public void createTable() {
	}
}
