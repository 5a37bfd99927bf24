// Stand-in for Realm (io.realm.OrderedRealmCollection): the list of objects that RealmResults and
// RealmList share.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    boolean isValid();

    boolean isManaged();

    RealmQuery<E> where();

    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);

    E first();

    E last();

    void deleteFromRealm(int location);

    boolean deleteAllFromRealm();

    OrderedRealmCollectionSnapshot<E> createSnapshot();
}
