// Stand-in for Realm (io.realm.OrderedRealmCollectionSnapshot): the objects of a collection as they
// were when the snapshot was made.
package io.realm;

import java.util.List;

public class OrderedRealmCollectionSnapshot<E> extends OrderedRealmCollectionImpl<E> {
    private final List<E> items;

    OrderedRealmCollectionSnapshot(RealmStore store, Class<?> type, List<E> items) {
        super(store, type);
        this.items = items;
    }

    @Override
    List<E> items() {
        return items;
    }
}
