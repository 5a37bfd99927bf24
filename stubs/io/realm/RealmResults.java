// Stand-in for Realm (io.realm.RealmResults): the live result of a query; it is computed again after
// the Realm changed, and its change listeners run after each commit.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {
    private final Supplier<List<E>> query;
    private final Map<RealmChangeListener<RealmResults<E>>, Object> listeners = new IdentityHashMap<>();
    private List<E> items;
    private long itemsVersion = -1;

    RealmResults(RealmStore store, Class<?> type, Supplier<List<E>> query) {
        super(store, type);
        this.query = query;
    }

    @Override
    List<E> items() {
        synchronized (store) {
            if (!store.isOpen()) {
                throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
            }
            if (itemsVersion != store.version) {
                items = query.get();
                itemsVersion = store.version;
            }
            return items;
        }
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.put(listener, store.addListener(() -> {
            if (isValid()) {
                listener.onChange(this);
            }
        }));
    }

    /**
     * A null listener is simply ignored here; Realm's removeChangeListener throws
     * IllegalArgumentException for a null listener.
     */
    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.removeListener(listeners.remove(listener));
    }

    /** Emits the results now and again after each commit. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            emitter.onNext(this);
            Object listener = store.addListener(() -> {
                if (isValid() && !emitter.isCancelled()) {
                    emitter.onNext(this);
                }
            });
            emitter.setCancellable(() -> store.removeListener(listener));
        }, BackpressureStrategy.LATEST);
    }
}
