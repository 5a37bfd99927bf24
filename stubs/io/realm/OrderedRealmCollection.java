// Stand-in for Realm (io.realm.OrderedRealmCollection): the list of objects that RealmResults and
// RealmList share.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    boolean isValid();

    RealmQuery<E> where();

    boolean deleteAllFromRealm();

    OrderedRealmCollectionSnapshot<E> createSnapshot();
}
