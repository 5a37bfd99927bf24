// Stand-in for Realm (io.realm.RealmList): a list field of a model. Unmanaged it is a plain list;
// held by a managed object it is managed: objects put into it are copied into the Realm (or onto
// the kept object of the same primary key), and only inside a write transaction.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> items = new ArrayList<>();
    private final Map<RealmChangeListener<RealmList<E>>, Object> listeners = new IdentityHashMap<>();
    RealmStore store;
    Class<?> elementType;
    int generation;

    public RealmList() {
    }

    @Override
    public boolean isValid() {
        return store == null || (store.isOpen() && generation == store.generation);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E element) {
        items.add(location, managed(element));
    }

    @Override
    public E set(int location, E element) {
        return items.set(location, managed(element));
    }

    @Override
    public E remove(int location) {
        changing();
        return items.remove(location);
    }

    @Override
    public void clear() {
        changing();
        items.clear();
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        if (element == null && store != null && RealmModel.class.isAssignableFrom(elementType)) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        changing();
        return store == null ? element : (E) store.adopt(element);
    }

    private void changing() {
        if (store != null) {
            store.checkInTransaction();
            store.version++;
        }
    }

    private void checkManaged() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
    }

    @Override
    public RealmQuery<E> where() {
        checkManaged();
        return new RealmQuery<>(store, elementType, () -> items);
    }

    /** Deletes the list's objects from the Realm and empties the list. */
    @Override
    public boolean deleteAllFromRealm() {
        checkManaged();
        store.checkInTransaction();
        boolean any = !items.isEmpty();
        for (E object : new ArrayList<>(items)) {
            if (store.isLive(object)) {
                store.remove((RealmObject) object);
            }
        }
        clear();
        return any;
    }

    @Override
    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        checkManaged();
        return new OrderedRealmCollectionSnapshot<>(store, elementType, new ArrayList<>(items));
    }

    /**
     * A null listener is accepted and stored here and only fails once a commit calls it, whereas
     * Realm rejects a null listener at once with IllegalArgumentException.
     */
    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        checkManaged();
        listeners.put(listener, store.addListener(() -> {
            if (isValid()) {
                listener.onChange(this);
            }
        }));
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (store != null) {
            store.removeListener(listeners.remove(listener));
        }
    }
}
