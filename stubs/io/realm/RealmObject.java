// Stand-in for Realm (io.realm.RealmObject): the base of the models. A managed object is the model
// object itself, kept by a RealmStore; its fields are read and written by reflection there.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public abstract class RealmObject implements RealmModel {
    transient RealmStore realm$store;
    transient long realm$id;
    transient int realm$generation;
    transient boolean realm$removed;

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ((RealmObject) object).realm$store.remove((RealmObject) object);
    }

    /** True for unmanaged objects; for managed ones, while not deleted and their Realm is open. */
    public boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObject)) {
            return object != null;
        }
        RealmStore store = ((RealmObject) object).realm$store;
        return store == null || (store.isOpen() && store.isLive(object));
    }

    /** Emits the object now and again after each commit while it stays valid. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        if (realm$store == null) {
            throw new IllegalArgumentException("Cannot create Observables from unmanaged RealmObjects");
        }
        RealmStore store = realm$store;
        return Flowable.create(emitter -> {
            emitter.onNext((E) this);
            Object listener = store.addListener(() -> {
                if (isValid() && !emitter.isCancelled()) {
                    emitter.onNext((E) this);
                }
            });
            emitter.setCancellable(() -> store.removeListener(listener));
        }, BackpressureStrategy.LATEST);
    }
}
