// Stand-in for Realm (io.realm.DynamicRealm): the Realm a migration works on, by class names and
// field names, over the stored rows.
package io.realm;

public class DynamicRealm {
    final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }

    /** Deletes every object of the class. */
    public void delete(String className) {
        RealmStore.Table table = store.tables.get(className);
        if (table == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be removed: " + className);
        }
        table.raw.clear();
    }
}
