// Stand-in for Realm (io.realm.OrderedRealmCollectionImpl): the common part of query results and
// their snapshots.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

abstract class OrderedRealmCollectionImpl<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final RealmStore store;
    final Class<?> type;

    OrderedRealmCollectionImpl(RealmStore store, Class<?> type) {
        this.store = store;
        this.type = type;
    }

    /** The objects, in order. */
    abstract List<E> items();

    @Override
    public E get(int location) {
        return items().get(location);
    }

    @Override
    public int size() {
        return items().size();
    }

    /** Iterates over the objects as they were when iteration began. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(items()).iterator();
    }

    @Override
    public boolean isValid() {
        return store.isOpen();
    }

    @Override
    public RealmQuery<E> where() {
        // Here a snapshot answers where() too, querying its kept objects, whereas Realm's
        // OrderedRealmCollectionSnapshot throws UnsupportedOperationException for where().
        return new RealmQuery<>(store, type, this::items);
    }

    @Override
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> items = new ArrayList<>(items());
        for (E object : items) {
            if (store.isLive(object)) {
                store.remove((RealmObject) object);
            }
        }
        return !items.isEmpty();
    }

    @Override
    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        return new OrderedRealmCollectionSnapshot<>(store, type, new ArrayList<>(items()));
    }
}
