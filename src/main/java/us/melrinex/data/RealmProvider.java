/*
 * Holds at most one shared Realm instance. openRealm returns that instance if it exists, or opens
 * one from the RealmConfiguration in the application graph. closeRealm closes it and drops the
 * reference, so the next open creates a fresh instance. Both methods are synchronized on the
 * provider.
 */
package us.melrinex.data;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmFileException;
import io.realm.exceptions.RealmMigrationNeededException;

import timber.log.Timber;

import us.melrinex.MelriNexApp;

/**
 * Creates the Realm instance from the configuration of the application graph when calling
 * openRealm and keeps it internally until closeRealm is called.
 */
public class RealmProvider {
  private MelriNexApp app;
  private Realm realm;

  public RealmProvider(MelriNexApp app) {
    this.app = app;
  }

  public synchronized Realm openRealm(Context context) {
    if (realm != null) {
      Timber.d("Starting EXISTING realm instance %s, context %s", realm, context);
      return realm;
    } else {
      RealmConfiguration config = this.app.getGraph().get(RealmConfiguration.class);
      if (config == null) {
        Timber.d("Realm configuration is null, most probably cryptographyHelper is not initialized");
        return null;
      }

      try {
        realm = Realm.getInstance(config);
        Timber.d("Starting NEW realm instance %s, context %s (APP)", realm, context);
        return realm;
      } catch (RealmMigrationNeededException e) {
        Timber.i(e, "Migration missing!");
      } catch (RealmFileException e) {
        Timber.d("Entered a wrong pin!");
      }
      return null;
    }
  }

  public synchronized void closeRealm(Context context) {
    if (realm != null) {
      Timber.d("Stopping realm instance %s, context %s (APP)", realm, context);
      realm.close();
      realm = null;
    }
  }

  public Realm getRealm() {
    return realm;
  }

  /**
   * Executes given transaction on Realm instance.
   */
  public void executeTransaction(Context context, Realm.Transaction transaction) {
    // Opens or reuses the shared instance and closes it in finally even if the transaction throws,
    // so anyone else holding the shared instance also finds it closed.
    if (openRealm(context) == null) {
      return;
    }
    try {
      realm.executeTransaction(transaction);
    } finally {
      closeRealm(context);
    }
  }
}
