// Stand-in for Realm (io.realm.RealmObjectSchema): one class of a Realm in a migration. The
// stand-in keeps each field's name and whether it is required; the stored rows follow the changes.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final RealmStore.Table table;

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema(RealmStore.Table table) {
        this.table = table;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        boolean required = fieldType.isPrimitive() || Arrays.asList(attributes).contains(FieldAttribute.REQUIRED)
            || Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY);
        Object value = null;
        if (required) {
            if (fieldType == String.class) {
                value = "";
            } else if (fieldType == Date.class) {
                value = new Date(0);
            } else if (fieldType == boolean.class || fieldType == Boolean.class) {
                value = false;
            } else if (fieldType != byte[].class) {
                value = RealmStore.convert(0, fieldType);
            }
        }
        add(fieldName, required, value);
        // An existing primary key is replaced silently here; Realm throws when the class already
        // has one.
        if (Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY)) {
            table.primaryKey = fieldName;
        }
        return this;
    }

    /**
     * objectSchema is ignored, so no link target is recorded, unlike Realm.
     */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, false, null);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, false, new ArrayList<>());
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return add(fieldName, false, new ArrayList<>());
    }

    private RealmObjectSchema add(String fieldName, boolean required, Object value) {
        if (table.fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + fieldName);
        }
        table.fields.put(fieldName, required);
        for (Map<String, Object> row : table.raw) {
            row.put(fieldName, value instanceof List ? new ArrayList<>() : value);
        }
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkField(fieldName);
        table.fields.remove(fieldName);
        for (Map<String, Object> row : table.raw) {
            row.remove(fieldName);
        }
        if (fieldName.equals(table.primaryKey)) {
            table.primaryKey = null;
        }
        return this;
    }

    /**
     * There is no check that newFieldName is free: an existing field of that name is overwritten
     * in each row, where Realm throws IllegalArgumentException.
     */
    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkField(currentFieldName);
        Map<String, Boolean> fields = new java.util.LinkedHashMap<>(table.fields);
        table.fields.clear();
        fields.forEach((name, required) -> table.fields.put(name.equals(currentFieldName) ? newFieldName : name, required));
        for (Map<String, Object> row : table.raw) {
            row.put(newFieldName, row.remove(currentFieldName));
        }
        if (currentFieldName.equals(table.primaryKey)) {
            table.primaryKey = newFieldName;
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return table.fields.containsKey(fieldName);
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(table.fields.keySet());
    }

    public boolean isRequired(String fieldName) {
        checkField(fieldName);
        return table.fields.get(fieldName);
    }

    /**
     * Only the flag changes; when a field becomes required, Realm also replaces stored nulls with
     * default values, while these rows keep their nulls.
     */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        checkField(fieldName);
        table.fields.put(fieldName, required);
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    /** Runs the function over every object of the class. */
    public RealmObjectSchema transform(Function function) {
        for (Map<String, Object> row : table.raw) {
            function.apply(new DynamicRealmObject(row));
        }
        return this;
    }

    private void checkField(String fieldName) {
        if (!table.fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + table.name + "': " + fieldName);
        }
    }
}
