/*
 * A subscriber base whose three callbacks forward to the abstract onSafeNext, onSafeError and
 * onSafeCompleted. Any Throwable those methods throw is caught and logged at info level instead of
 * escaping into the stream. An exception in onSafeNext is swallowed, so the subscription stays
 * active and later items still arrive.
 */
package us.melrinex.reactivex;

import io.reactivex.subscribers.DisposableSubscriber;

import timber.log.Timber;

public abstract class SafeDisposableSubscriber<T> extends DisposableSubscriber<T> {
    @Override
    public void onComplete() {
        try {
            onSafeCompleted();
        } catch (Throwable throwable) {
            // The "%s" argument names which callback failed, so the log shows whether the
            // completion, error or item handler threw.
            Timber.i(
                throwable,
                "An unexpected error occurred when %s, let's report & swallow it!",
                "onSafeCompleted()");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A throwable from onSafeError is logged on its own, and the incoming throwable is not
        // logged here.
        try {
            onSafeError(throwable);
        } catch (Throwable innerThrowable) {
            Timber.i(
                innerThrowable,
                "An unexpected error occurred when %s, let's report & swallow it!",
                "onSafeError()");
        }
    }

    @Override
    public void onNext(T t) {
        try {
            onSafeNext(t);
        } catch (Throwable throwable) {
            Timber.i(
                throwable,
                "An unexpected error occurred when %s, let's report & swallow it!",
                "onSafeNext()");
        }
    }

    public abstract void onSafeNext(T t);

    public abstract void onSafeError(Throwable throwable);

    public abstract void onSafeCompleted();
}
