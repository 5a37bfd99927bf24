/*
 * Observer base class that forwards each callback to its abstract onSafe counterpart inside a try
 * block. Any Throwable thrown by subclass code is logged with Timber.d and not rethrown into the
 * Rx chain.
 */
package us.melrinex.rx;

import rx.Observer;

import timber.log.Timber;

public abstract class SafeObserver<T> implements Observer<T> {

  @Override
  public void onCompleted() {
    try {
      onSafeCompleted();
    } catch (Throwable e) {
      Timber.d(e, "An unexpected error occurred when %s, let's report & swallow it!", "onSafeCompleted()");
    }
  }

  @Override
  public void onError(Throwable e) {
    try {
      // A failure while handling the error is logged as e2; the original e is not logged here.
      onSafeError(e);
    } catch (Throwable e2) {
      Timber.d(e2, "An unexpected error occurred when %s, let's report & swallow it!", "onSafeError()");
    }
  }

  @Override
  public void onNext(T t) {
    try {
      onSafeNext(t);
    } catch (Throwable e) {
      Timber.d(e, "An unexpected error occurred when %s, let's report & swallow it!", "onSafeNext()");
    }
  }

  public abstract void onSafeCompleted();
  public abstract void onSafeError(Throwable e);
  public abstract void onSafeNext(T t);
}
