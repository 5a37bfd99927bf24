// Stand-in for Realm (io.realm.RealmSchema): the classes of a Realm, as a migration sees them.
package io.realm;

public class RealmSchema {
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** The class of that name, or null if the Realm has none. */
    public RealmObjectSchema get(String className) {
        RealmStore.Table table = store.tables.get(className);
        return table == null ? null : new RealmObjectSchema(table);
    }

    public RealmObjectSchema create(String className) {
        if (store.tables.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmStore.Table table = new RealmStore.Table(className);
        store.tables.put(className, table);
        return new RealmObjectSchema(table);
    }

    public void remove(String className) {
        if (store.tables.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
    }

    public boolean contains(String className) {
        return store.tables.containsKey(className);
    }
}
