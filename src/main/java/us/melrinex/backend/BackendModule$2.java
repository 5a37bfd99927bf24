/*
 * ErrorHandler that, when the failed call carried an HTTP response, logs its URL, status and
 * reason through Timber.c. It then returns the original RetrofitError unchanged, so retrofit
 * throws that same error.
 */
package us.melrinex.backend;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

class BackendModule$2 implements ErrorHandler {
  final BackendModule module;

  BackendModule$2(BackendModule module) {
    this.module = module;
  }

  @Override
  public Throwable handleError(RetrofitError cause) {
    // A failure such as a network error can come with no response, so this check keeps the logging
    // lines from throwing.
    if (cause != null && cause.getResponse() != null) {
      Response r = cause.getResponse();
      Timber.c("Url: %s", r.getUrl());
      Timber.c("Status: %s", r.getStatus());
      Timber.c("Reason: %s", r.getReason());
    }
    return cause;
  }
}
