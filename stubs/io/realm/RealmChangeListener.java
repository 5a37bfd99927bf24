// Stand-in for Realm (io.realm.RealmChangeListener): called after a commit changed the Realm.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
