// Stand-in for Realm (io.realm): the store behind the stand-in's Realm instances. Realm's native
// library loads only on Android; here the objects of one configuration are plain model objects kept
// in memory, read by reflection over the models' fields, and written on every commit to the
// configuration's file, encrypted (AES-GCM) with the configuration's key. A wrong key fails the
// decryption, and opening fails with RealmFileException as Realm's does.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.exceptions.RealmFileException;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class RealmStore {
    private static final Map<String, RealmStore> OPEN = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final byte[] PLAIN = "REALMSTAND0".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] SEALED = "REALMSTAND1".getBytes(StandardCharsets.US_ASCII);
    private static final String ID = "@id";

    /** A link from a stored row to another row. */
    static final class Link {
        final String table;
        final long id;

        Link(String table, long id) {
            this.table = table;
            this.id = id;
        }
    }

    /** The objects of one model class, or its stored rows while no caller has asked for the class. */
    static final class Table {
        final String name;
        Class<?> type;
        final List<RealmObject> rows = new ArrayList<>();
        final Map<Long, RealmObject> byId = new HashMap<>();
        List<Map<String, Object>> raw = new ArrayList<>();
        LinkedHashMap<String, Boolean> fields = new LinkedHashMap<>();
        String primaryKey;
        boolean removals;

        Table(String name) {
            this.name = name;
        }

        List<RealmObject> rows() {
            if (removals) {
                rows.removeIf(o -> o.realm$removed);
                removals = false;
            }
            return rows;
        }
    }

    private static final class Listener {
        final Handler handler;
        final Runnable action;

        Listener(Handler handler, Runnable action) {
            this.handler = handler;
            this.action = action;
        }
    }

    final RealmConfiguration configuration;
    final Map<String, Table> tables = new LinkedHashMap<>();
    long schemaVersion;
    long version;
    int generation;
    private long nextId = 1;
    private Map<String, Object> image;
    private int openCount;
    private final Map<Thread, Realm> instances = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile Thread writer;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    // ---------------------------------------------------------------------------------------------
    // Opening and closing

    static Realm acquire(RealmConfiguration configuration) {
        synchronized (OPEN) {
            RealmStore store = OPEN.get(configuration.getPath());
            if (store == null) {
                store = open(configuration);
                OPEN.put(configuration.getPath(), store);
            } else if (!Arrays.equals(store.configuration.getEncryptionKey(), configuration.getEncryptionKey())) {
                throw new IllegalArgumentException("Wrong key used to decrypt Realm.");
            } else if (!store.configuration.equals(configuration)) {
                throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. "
                    + "The most likely cause is that equals() and hashCode() are not overridden in the migration class: "
                    + configuration.getPath());
            }
            Realm realm = store.instances.get(Thread.currentThread());
            if (realm == null) {
                realm = new Realm(store);
                store.instances.put(Thread.currentThread(), realm);
            }
            realm.count++;
            store.openCount++;
            return realm;
        }
    }

    void release(Realm realm) {
        synchronized (OPEN) {
            if (realm.count == 0) {
                return;
            }
            realm.count--;
            openCount--;
            if (realm.count == 0) {
                instances.values().remove(realm);
                if (writer == realm.thread) {
                    cancel();
                }
            }
            if (openCount == 0) {
                OPEN.remove(configuration.getPath());
                listeners.clear();
            }
        }
    }

    boolean isOpen() {
        return openCount > 0;
    }

    static boolean delete(RealmConfiguration configuration) {
        synchronized (OPEN) {
            RealmStore store = OPEN.get(configuration.getPath());
            if (store != null) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                    + "Remaining open instances: " + store.openCount);
            }
            File file = new File(configuration.getPath());
            return !file.exists() || file.delete();
        }
    }

    private static RealmStore open(RealmConfiguration configuration) {
        RealmStore store = new RealmStore(configuration);
        File file = new File(configuration.getPath());
        // A new file starts with no tables. A table is made only when table() is first asked for
        // its class. Realm instead creates the tables of every model in its schema when it creates
        // the file.
        if (!file.exists()) {
            store.schemaVersion = configuration.getSchemaVersion();
            store.image = store.image();
            write(file, store.image, configuration.getEncryptionKey());
            return store;
        }
        Map<String, Object> stored = read(file, configuration.getEncryptionKey());
        store.load(stored);
        long newVersion = configuration.getSchemaVersion();
        if (store.schemaVersion > newVersion) {
            throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
                newVersion, store.schemaVersion));
        }
        // Only the schema version is compared here. Models whose fields differ from the file's
        // still open without a RealmMigrationNeededException, and nothing checks them against the
        // migrated schema. Realm requires a migration for any schema difference.
        if (store.schemaVersion < newVersion) {
            if (configuration.getMigration() == null) {
                throw new RealmMigrationNeededException(configuration.getPath(), "Migration is required due to the "
                    + "following errors:\n- Schema version changed from " + store.schemaVersion + " to " + newVersion);
            }
            configuration.getMigration().migrate(new DynamicRealm(store), store.schemaVersion, newVersion);
            store.schemaVersion = newVersion;
            stored = store.image();
            write(file, stored, configuration.getEncryptionKey());
            store.load(stored);
        }
        store.image = stored;
        return store;
    }

    @SuppressWarnings("unchecked")
    private void load(Map<String, Object> stored) {
        generation++;
        version++;
        tables.clear();
        schemaVersion = (Long) stored.get("schemaVersion");
        nextId = (Long) stored.get("nextId");
        Map<String, Map<String, Object>> storedTables = (Map<String, Map<String, Object>>) stored.get("tables");
        for (Map.Entry<String, Map<String, Object>> entry : storedTables.entrySet()) {
            Table table = new Table(entry.getKey());
            table.fields = new LinkedHashMap<>((Map<String, Boolean>) entry.getValue().get("fields"));
            table.primaryKey = (String) entry.getValue().get("primaryKey");
            table.raw = new ArrayList<>((List<Map<String, Object>>) entry.getValue().get("rows"));
            tables.put(table.name, table);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Transactions and notifications

    boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    void begin() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        writeLock.lock();
        writer = Thread.currentThread();
        version++;
    }

    void commit() {
        checkInTransaction();
        try {
            synchronized (this) {
                sweep();
                Map<String, Object> committed = image();
                write(new File(configuration.getPath()), committed, configuration.getEncryptionKey());
                image = committed;
                version++;
            }
        } finally {
            writer = null;
            writeLock.unlock();
        }
        for (Listener listener : listeners) {
            if (listener.handler != null) {
                listener.handler.post(listener.action);
            } else {
                listener.action.run();
            }
        }
    }

    /** Drops the changes of the transaction: the objects are read again from the last commit. */
    void cancel() {
        checkInTransaction();
        synchronized (this) {
            // load raises generation, so every object taken before the transaction stops being
            // live, not only the objects made in it. In Realm, objects that existed before the
            // transaction stay valid and return to their committed values.
            load(image);
        }
        writer = null;
        writeLock.unlock();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    Object addListener(Runnable action) {
        Looper looper = Looper.myLooper();
        // On a thread without a Looper, the action runs synchronously inside commit, on the
        // committing thread. Realm refuses to register a listener on a thread without a Looper and
        // throws IllegalStateException.
        Listener listener = new Listener(looper != null ? new Handler(looper) : null, action);
        listeners.add(listener);
        return listener;
    }

    void removeListener(Object listener) {
        listeners.remove(listener);
    }

    void writeCopy(File destination, byte[] key) {
        if (destination.exists()) {
            throw new RealmFileException(RealmFileException.Kind.EXISTS,
                "File at path '" + destination.getPath() + "' already exists");
        }
        write(destination, image, key);
    }

    // ---------------------------------------------------------------------------------------------
    // Objects

    boolean isLive(Object object) {
        if (!(object instanceof RealmObject)) {
            return false;
        }
        RealmObject o = (RealmObject) object;
        // No thread is checked. The Realm instances of all threads share the same objects, so an
        // uncommitted field change is seen by every thread at once. Realm confines a managed
        // object to its thread and throws IllegalStateException on access from another thread.
        return o.realm$store == this && !o.realm$removed && o.realm$generation == generation;
    }

    /** The table of a model class; its stored rows become objects the first time it is asked for. */
    synchronized Table table(Class<?> type) {
        Table table = tables.get(type.getSimpleName());
        if (table == null) {
            table = new Table(type.getSimpleName());
            tables.put(table.name, table);
        }
        if (table.type == null) {
            table.type = type;
            LinkedHashMap<String, Boolean> schema = new LinkedHashMap<>();
            for (Field field : fields(type)) {
                boolean required = field.getType().isPrimitive() || field.isAnnotationPresent(PrimaryKey.class)
                        || field.isAnnotationPresent(Required.class);
                schema.put(field.getName(), table.fields.getOrDefault(field.getName(), required));
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    table.primaryKey = field.getName();
                }
            }
            table.fields = schema;
            List<Map<String, Object>> raw = table.raw;
            table.raw = null;
            List<RealmObject> made = new ArrayList<>();
            for (Map<String, Object> row : raw) {
                RealmObject object = instantiate(type);
                attach(table, object, ((Number) row.get(ID)).longValue());
                made.add(object);
            }
            for (int i = 0; i < made.size(); i++) {
                for (Field field : fields(type)) {
                    if (raw.get(i).containsKey(field.getName())) {
                        set(made.get(i), field, decode(raw.get(i).get(field.getName()), field));
                    }
                }
                manageLists(made.get(i));
            }
        }
        return table;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> type) {
        return (List<E>) table(type).rows();
    }

    synchronized <E> E create(Class<E> type, boolean withPrimaryKey, Object primaryKeyValue) {
        checkInTransaction();
        Table table = table(type);
        if (withPrimaryKey && table.primaryKey == null) {
            throw new IllegalArgumentException("'" + table.name + "' has no primary key defined");
        }
        if (!withPrimaryKey && table.primaryKey != null) {
            throw new IllegalArgumentException("'" + table.name + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        if (withPrimaryKey && findByPrimaryKey(table, primaryKeyValue) != null) {
            // Realm throws RealmPrimaryKeyConstraintException for a duplicate primary key, so a
            // handler written for that type will not catch this IllegalArgumentException.
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        RealmObject object = instantiate(type);
        for (Field field : fields(type)) {
            if (field.getType() == String.class && field.isAnnotationPresent(Required.class)) {
                set(object, field, "");
            }
        }
        if (withPrimaryKey) {
            set(object, field(type, table.primaryKey), primaryKeyValue);
        }
        attach(table, object, nextId++);
        manageLists(object);
        return type.cast(object);
    }

    /**
     * Copies an object that this store does not keep into it, with the objects it links to. An
     * object whose primary key is kept already updates the kept one, or, without update, fails.
     */
    synchronized RealmObject copyIn(RealmObject source, boolean update, Map<Object, RealmObject> done) {
        checkInTransaction();
        if (isLive(source)) {
            return source;
        }
        RealmObject copy = done.get(source);
        if (copy != null) {
            return copy;
        }
        Class<?> type = source.getClass();
        Table table = table(type);
        if (table.primaryKey != null) {
            Object key = get(source, field(type, table.primaryKey));
            copy = findByPrimaryKey(table, key);
            if (copy != null && !update) {
                // As in create, a duplicate key gives IllegalArgumentException here, not Realm's
                // RealmPrimaryKeyConstraintException.
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
        }
        if (copy == null) {
            copy = instantiate(type);
            attach(table, copy, nextId++);
        }
        done.put(source, copy);
        for (Field field : fields(type)) {
            Object value = get(source, field);
            if (value instanceof RealmObject) {
                value = copyIn((RealmObject) value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmObject ? copyIn((RealmObject) element, update, done) : element);
                }
                value = list;
            } else {
                value = copyValue(value);
            }
            set(copy, field, value);
        }
        manageLists(copy);
        return copy;
    }

    /** An object put into a managed list or field, as Realm keeps it: objects not yet kept are copied in. */
    Object adopt(Object element) {
        if (element instanceof RealmObject && !isLive(element)) {
            return copyIn((RealmObject) element, true, new IdentityHashMap<>());
        }
        return element;
    }

    synchronized void remove(RealmObject object) {
        checkInTransaction();
        if (!isLive(object)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        Table table = tables.get(object.getClass().getSimpleName());
        table.byId.remove(object.realm$id);
        table.removals = true;
        object.realm$removed = true;
        version++;
    }

    synchronized void removeAll(Class<?> type) {
        checkInTransaction();
        for (RealmObject object : new ArrayList<>(table(type).rows())) {
            remove(object);
        }
    }

    synchronized void removeAll() {
        checkInTransaction();
        for (Table table : new ArrayList<>(tables.values())) {
            if (table.type == null) {
                table.raw.clear();
            } else {
                removeAll(table.type);
            }
        }
    }

    /** An unmanaged deep copy, as Realm's copyFromRealm makes. */
    static Object copyOut(Object value, Map<Object, Object> done) {
        if (value instanceof RealmObject) {
            Object copy = done.get(value);
            if (copy == null) {
                copy = instantiate(value.getClass());
                done.put(value, copy);
                for (Field field : fields(value.getClass())) {
                    set(copy, field, copyOut(get(value, field), done));
                }
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyOut(element, done));
            }
            return list;
        }
        return copyValue(value);
    }

    private void attach(Table table, RealmObject object, long id) {
        object.realm$store = this;
        object.realm$id = id;
        object.realm$generation = generation;
        object.realm$removed = false;
        table.rows.add(object);
        table.byId.put(id, object);
        version++;
    }

    /** Managed objects always hold managed lists, as Realm's proxies do. */
    private void manageLists(RealmObject object) {
        for (Field field : fields(object.getClass())) {
            if (RealmList.class.isAssignableFrom(field.getType())) {
                RealmList<?> list = (RealmList<?>) get(object, field);
                if (list == null) {
                    list = new RealmList<>();
                    set(object, field, list);
                }
                manage(list, field);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void manage(RealmList<?> managed, Field field) {
        RealmList<Object> list = (RealmList<Object>) managed;
        if (list.store == this && list.generation == generation) {
            return;
        }
        list.elementType = elementType(field);
        list.generation = generation;
        list.store = this;
        for (int i = 0; i < list.size(); i++) {
            list.items.set(i, adopt(list.items.get(i)));
        }
    }

    private RealmObject findByPrimaryKey(Table table, Object value) {
        Field field = field(table.type, table.primaryKey);
        for (RealmObject object : table.rows()) {
            if (!object.realm$removed && Objects.equals(get(object, field), value)) {
                return object;
            }
        }
        return null;
    }

    /**
     * Before a commit, as Realm does when a field is set: links to deleted objects are cleared and
     * objects linked from kept ones but not yet kept are copied in.
     */
    private void sweep() {
        // Until this runs, a field that links to a deleted object still returns that object, and
        // lists still hold deleted objects. Realm clears such links and list entries as soon as
        // the object is deleted.
        for (Table table : new ArrayList<>(tables.values())) {
            if (table.type == null) {
                continue;
            }
            for (RealmObject object : new ArrayList<>(table.rows())) {
                for (Field field : fields(table.type)) {
                    Object value = get(object, field);
                    if (value instanceof RealmObject && !isLive(value)) {
                        RealmObject target = (RealmObject) value;
                        set(object, field, target.realm$store == this ? null : adopt(target));
                    } else if (value instanceof RealmList) {
                        RealmList<?> list = (RealmList<?>) value;
                        list.items.removeIf(e -> e instanceof RealmObject && ((RealmObject) e).realm$store == this && !isLive(e));
                        manage(list, field);
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // The file image: Serializable maps, one per row, links as Link

    private Map<String, Object> image() {
        Map<String, Object> stored = new HashMap<>();
        stored.put("schemaVersion", schemaVersion);
        stored.put("nextId", nextId);
        LinkedHashMap<String, Object> storedTables = new LinkedHashMap<>();
        for (Table table : tables.values()) {
            HashMap<String, Object> storedTable = new HashMap<>();
            storedTable.put("fields", new LinkedHashMap<>(table.fields));
            storedTable.put("primaryKey", table.primaryKey);
            ArrayList<Map<String, Object>> rows = new ArrayList<>();
            if (table.type == null) {
                rows.addAll(table.raw);
            } else {
                for (RealmObject object : table.rows()) {
                    HashMap<String, Object> row = new HashMap<>();
                    row.put(ID, object.realm$id);
                    for (Field field : fields(table.type)) {
                        row.put(field.getName(), encode(get(object, field)));
                    }
                    rows.add(row);
                }
            }
            storedTable.put("rows", rows);
            storedTables.put(table.name, storedTable);
        }
        stored.put("tables", storedTables);
        return stored;
    }

    private Object encode(Object value) {
        if (value instanceof RealmObject) {
            RealmObject object = (RealmObject) value;
            return isLive(object) ? new Link(object.getClass().getSimpleName(), object.realm$id) : null;
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object element : (List<?>) value) {
                if (!(element instanceof RealmObject) || isLive(element)) {
                    list.add(encode(element));
                }
            }
            return list;
        }
        return copyValue(value);
    }

    private Object decode(Object value, Field field) {
        if (value instanceof Link) {
            return table(field.getType()).byId.get(((Link) value).id);
        }
        if (value instanceof List) {
            Class<?> elementType = elementType(field);
            RealmList<Object> list = new RealmList<>();
            for (Object element : (List<?>) value) {
                Object decoded = element instanceof Link ? table(elementType).byId.get(((Link) element).id) : copyValue(element);
                if (decoded != null || !(element instanceof Link)) {
                    list.items.add(decoded);
                }
            }
            return list;
        }
        if (value instanceof Number) {
            return convert((Number) value, field.getType());
        }
        return copyValue(value);
    }

    static Object convert(Number number, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == short.class || type == Short.class) {
            return number.shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return number.byteValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        return number;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private static void write(File file, Map<String, Object> stored, byte[] key) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (DataOutputStream out = new DataOutputStream(bytes)) {
                encodeImage(out, stored);
            }
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            if (key == null) {
                content.write(PLAIN);
                content.write(bytes.toByteArray());
            } else {
                byte[] iv = new byte[12];
                new SecureRandom().nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, aesKey(key), new GCMParameterSpec(128, iv));
                content.write(SEALED);
                content.write(iv);
                content.write(cipher.doFinal(bytes.toByteArray()));
            }
            File directory = file.getAbsoluteFile().getParentFile();
            if (directory != null && !directory.exists()) {
                directory.mkdirs();
            }
            File temporary = new File(file.getPath() + ".writing");
            Files.write(temporary.toPath(), content.toByteArray());
            Files.move(temporary.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException | GeneralSecurityException e) {
            throw new RealmFileException(RealmFileException.Kind.ACCESS_ERROR, "Unable to write the Realm file at path '"
                + file.getPath() + "': " + e.getMessage(), e);
        }
    }

    private static Map<String, Object> read(File file, byte[] key) {
        String failed = "Unable to open a realm at path '" + file.getPath() + "': ";
        try {
            byte[] content = Files.readAllBytes(file.toPath());
            byte[] data;
            if (startsWith(content, SEALED) && key != null) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, aesKey(key), new GCMParameterSpec(128, content, SEALED.length, 12));
                data = cipher.doFinal(content, SEALED.length + 12, content.length - SEALED.length - 12);
            } else if (startsWith(content, PLAIN) && key == null) {
                data = Arrays.copyOfRange(content, PLAIN.length, content.length);
            } else if (startsWith(content, SEALED) || startsWith(content, PLAIN)) {
                throw new RealmFileException(RealmFileException.Kind.ACCESS_ERROR, failed + "Realm file decryption failed");
            } else {
                throw new RealmFileException(RealmFileException.Kind.ACCESS_ERROR, failed + "not a Realm file.");
            }
            try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
                return decodeImage(in);
            }
        } catch (AEADBadTagException e) {
            throw new RealmFileException(RealmFileException.Kind.ACCESS_ERROR, failed + "Realm file decryption failed", e);
        } catch (IOException | GeneralSecurityException e) {
            throw new RealmFileException(RealmFileException.Kind.ACCESS_ERROR, failed + e.getMessage(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void encodeImage(DataOutputStream out, Map<String, Object> stored) throws IOException {
        out.writeLong((Long) stored.get("schemaVersion"));
        out.writeLong((Long) stored.get("nextId"));
        Map<String, Map<String, Object>> storedTables = (Map<String, Map<String, Object>>) stored.get("tables");
        out.writeInt(storedTables.size());
        for (Map.Entry<String, Map<String, Object>> table : storedTables.entrySet()) {
            out.writeUTF(table.getKey());
            writeValue(out, table.getValue().get("primaryKey"));
            Map<String, Boolean> fields = (Map<String, Boolean>) table.getValue().get("fields");
            out.writeInt(fields.size());
            for (Map.Entry<String, Boolean> field : fields.entrySet()) {
                out.writeUTF(field.getKey());
                out.writeBoolean(field.getValue());
            }
            List<Map<String, Object>> rows = (List<Map<String, Object>>) table.getValue().get("rows");
            out.writeInt(rows.size());
            for (Map<String, Object> row : rows) {
                out.writeInt(row.size());
                for (Map.Entry<String, Object> entry : row.entrySet()) {
                    out.writeUTF(entry.getKey());
                    writeValue(out, entry.getValue());
                }
            }
        }
    }

    private static Map<String, Object> decodeImage(DataInputStream in) throws IOException {
        Map<String, Object> stored = new HashMap<>();
        stored.put("schemaVersion", in.readLong());
        stored.put("nextId", in.readLong());
        LinkedHashMap<String, Object> storedTables = new LinkedHashMap<>();
        for (int t = in.readInt(); t > 0; t--) {
            String name = in.readUTF();
            HashMap<String, Object> table = new HashMap<>();
            table.put("primaryKey", readValue(in));
            LinkedHashMap<String, Boolean> fields = new LinkedHashMap<>();
            for (int f = in.readInt(); f > 0; f--) {
                fields.put(in.readUTF(), in.readBoolean());
            }
            table.put("fields", fields);
            ArrayList<Map<String, Object>> rows = new ArrayList<>();
            for (int r = in.readInt(); r > 0; r--) {
                HashMap<String, Object> row = new HashMap<>();
                for (int e = in.readInt(); e > 0; e--) {
                    row.put(in.readUTF(), readValue(in));
                }
                rows.add(row);
            }
            table.put("rows", rows);
            storedTables.put(name, table);
        }
        stored.put("tables", storedTables);
        return stored;
    }

    private static void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(0);
        } else if (value instanceof String) {
            byte[] text = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.writeByte(1);
            out.writeInt(text.length);
            out.write(text);
        } else if (value instanceof Boolean) {
            out.writeByte(2);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.writeByte(3);
            out.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            out.writeByte(4);
            out.writeLong((Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            out.writeByte(5);
            out.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof Date) {
            out.writeByte(6);
            out.writeLong(((Date) value).getTime());
        } else if (value instanceof byte[]) {
            out.writeByte(7);
            out.writeInt(((byte[]) value).length);
            out.write((byte[]) value);
        } else if (value instanceof Link) {
            out.writeByte(8);
            out.writeUTF(((Link) value).table);
            out.writeLong(((Link) value).id);
        } else if (value instanceof List) {
            out.writeByte(9);
            out.writeInt(((List<?>) value).size());
            for (Object element : (List<?>) value) {
                writeValue(out, element);
            }
        } else {
            // A field type not handled above fails only at the first commit, as the
            // RealmFileException from write. Realm's annotation processor rejects unsupported
            // field types when the models are compiled.
            throw new IOException("A Realm cannot keep a value of " + value.getClass());
        }
    }

    private static Object readValue(DataInputStream in) throws IOException {
        switch (in.readByte()) {
            case 0:
                return null;
            case 1:
                byte[] text = new byte[in.readInt()];
                in.readFully(text);
                return new String(text, StandardCharsets.UTF_8);
            case 2:
                return in.readBoolean();
            case 3:
                return in.readInt();
            case 4:
                return in.readLong();
            case 5:
                return in.readDouble();
            case 6:
                return new Date(in.readLong());
            case 7:
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return bytes;
            case 8:
                return new Link(in.readUTF(), in.readLong());
            case 9:
                ArrayList<Object> list = new ArrayList<>();
                for (int n = in.readInt(); n > 0; n--) {
                    list.add(readValue(in));
                }
                return list;
            default:
                throw new IOException("not a Realm file.");
        }
    }

    private static boolean startsWith(byte[] content, byte[] magic) {
        return content.length >= magic.length && Arrays.equals(Arrays.copyOf(content, magic.length), magic);
    }

    /**
     * The key is hashed with SHA-256 into the AES key, and the file layout is this stub's own.
     * Files written here cannot be opened by Realm, nor Realm's files here.
     */
    private static SecretKeySpec aesKey(byte[] key) throws GeneralSecurityException {
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key), "AES");
    }

    // ---------------------------------------------------------------------------------------------
    // Reflection over the models' fields

    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Fields marked @Ignore are stored here like any other field, while Realm
                    // leaves them out of the schema.
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return Collections.unmodifiableList(fields);
        });
    }

    /** The field of a model class, or null if the class has none of that name. */
    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Class<?> elementType(Field field) {
        if (field.getGenericType() instanceof ParameterizedType) {
            java.lang.reflect.Type argument = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                return (Class<?>) argument;
            }
        }
        return Object.class;
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object object, Field field, Object value) {
        try {
            if (value == null && field.getType().isPrimitive()) {
                return;
            }
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static RealmObject instantiate(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + type.getName(), e);
        }
    }
}
