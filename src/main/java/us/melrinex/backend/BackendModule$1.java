/*
 * RestAdapter.Log that hands every retrofit log message unchanged to Timber.a.
 */
package us.melrinex.backend;

import retrofit.RestAdapter;

import timber.log.Timber;

class BackendModule$1 implements RestAdapter.Log {
  final BackendModule module;

  BackendModule$1(BackendModule module) {
    this.module = module;
  }

  @Override
  public void log(String message) {
    Timber.a(message);
  }
}
