// Stand-in for Realm (io.realm.Realm): an open handle on the objects of one configuration (see
// RealmStore). As in Realm, getInstance hands one instance per thread and configuration, counting
// the calls, and close() must be called as often; objects change inside write transactions only.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm implements Closeable {
    private static Context applicationContext;

    final RealmStore store;
    final Thread thread = Thread.currentThread();
    int count;

    Realm(RealmStore store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // Only the first context is kept; unlike Realm's init, this stub sets no default
        // RealmConfiguration.
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return RealmStore.acquire(configuration);
    }

    /** Deletes the file of the configuration; not allowed while an instance of it is open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    public boolean isClosed() {
        return count == 0;
    }

    @Override
    public void close() {
        store.release(this);
    }

    void checkIfValid() {
        // Only closing is checked here, while Realm also throws IllegalStateException when an
        // instance is used from a thread other than the one that opened it.
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public boolean isInTransaction() {
        return !isClosed() && store.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(store, clazz, () -> store.rows(clazz));
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return store.create(clazz, false, null);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return store.create(clazz, true, primaryKeyValue);
    }

    /** Copies the object in, with the objects it links to; it must not share a kept primary key. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store.copyIn((RealmObject) object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkIfValid();
            if (!store.isLive(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            @SuppressWarnings("unchecked") E copy = (E) RealmStore.copyOut(object, done);
            copies.add(copy);
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.removeAll(clazz);
    }

    public void deleteAll() {
        checkIfValid();
        store.removeAll();
    }

    /** Writes the last committed state to a new file, encrypted with the given key. */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        checkIfValid();
        if (destination == null) {
            throw new IllegalArgumentException("The destination argument cannot be null");
        }
        store.writeCopy(destination, key);
    }
}
