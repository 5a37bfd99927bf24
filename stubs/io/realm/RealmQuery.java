// Stand-in for Realm (io.realm.RealmQuery): conditions over the models' fields, read by reflection.
// A field name may follow links ("nationality.code"); through a list any element may match, as in
// Realm. Conditions are joined by AND, or() joins alternatives, groups nest.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<?> type;
    private final Supplier<List<E>> base;
    private final Deque<Group> groups = new ArrayDeque<>();
    private Comparator<Object> order;

    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        Predicate<Object> predicate() {
            return object -> {
                for (List<Predicate<Object>> conditions : alternatives) {
                    if (conditions.stream().allMatch(condition -> condition.test(object))) {
                        return true;
                    }
                }
                return false;
            };
        }
    }

    /**
     * None of the query methods here checks that the Realm is still open or is used on its own
     * thread, which Realm checks at each step.
     */
    RealmQuery(RealmStore store, Class<?> type, Supplier<List<E>> base) {
        this.store = store;
        this.type = type;
        this.base = base;
        groups.push(new Group());
    }

    // ---------------------------------------------------------------------------------------------
    // Conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return condition(fieldName, v -> text(v, value, casing, String::equals));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return condition(fieldName, v -> {
            for (String value : values) {
                if (text(v, value, casing, String::equals)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return condition(fieldName, v -> text(v, value, casing, String::contains));
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return condition(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return condition(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        Group group = groups.pop();
        return add(group.predicate());
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    // ---------------------------------------------------------------------------------------------
    // Order

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    /**
     * Empty arrays pass here and leave the order unchanged; Realm requires at least one field
     * name.
     */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (int i = 0; i < fieldNames.length; i++) {
            Field[] path = path(fieldNames[i]);
            Comparator<Object> byField = (a, b) -> compare(first(a, path), first(b, path));
            if (sortOrders[i] == Sort.DESCENDING) {
                byField = byField.reversed();
            }
            order = order == null ? byField : order.thenComparing(byField);
        }
        return this;
    }

    // ---------------------------------------------------------------------------------------------
    // Results

    /** Live results: they are computed again when the Realm has changed. */
    public RealmResults<E> findAll() {
        if (groups.size() != 1) {
            throw new IllegalStateException("Mismatch in beginGroup()/endGroup()");
        }
        Predicate<Object> filter = groups.peek().predicate();
        Comparator<Object> sorting = order;
        return new RealmResults<>(store, type, () -> {
            List<E> result = new ArrayList<>();
            for (E object : base.get()) {
                if ((!(object instanceof RealmObject) || store.isLive(object)) && filter.test(object)) {
                    result.add(object);
                }
            }
            if (sorting != null) {
                result.sort(sorting);
            }
            return result;
        });
    }

    public E findFirst() {
        List<E> result = findAll().items();
        return result.isEmpty() ? null : result.get(0);
    }

    public long count() {
        return findAll().size();
    }

    // ---------------------------------------------------------------------------------------------

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        Field[] path = path(fieldName);
        return add(object -> {
            List<Object> values = new ArrayList<>();
            collect(object, path, 0, values);
            return values.stream().anyMatch(test);
        });
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    /**
     * Only the existence of each field along the path is checked; Realm also rejects a condition
     * whose value type does not match the field, while here text conditions compare toString() of
     * any value and numbers compare by value.
     */
    private Field[] path(String fieldName) {
        String[] names = fieldName.split("\\.");
        Field[] path = new Field[names.length];
        Class<?> current = type;
        for (int i = 0; i < names.length; i++) {
            Field field = RealmStore.field(current, names[i]);
            if (field == null) {
                throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.",
                    names[i], current.getSimpleName()));
            }
            path[i] = field;
            current = RealmList.class.isAssignableFrom(field.getType()) ? RealmStore.elementType(field) : field.getType();
        }
        return path;
    }

    private void collect(Object object, Field[] path, int index, List<Object> values) {
        Object value = RealmStore.get(object, path[index]);
        if (index == path.length - 1) {
            values.add(value);
        } else if (value instanceof List) {
            for (Object element : (List<?>) value) {
                if (element != null && (!(element instanceof RealmObject) || store.isLive(element))) {
                    collect(element, path, index + 1, values);
                }
            }
        } else if (value == null) {
            values.add(null);
        } else {
            collect(value, path, index + 1, values);
        }
    }

    private Object first(Object object, Field[] path) {
        List<Object> values = new ArrayList<>();
        collect(object, path, 0, values);
        return values.isEmpty() ? null : values.get(0);
    }

    private static boolean text(Object value, String query, Case casing, BiPredicate<String, String> test) {
        if (value == null || query == null) {
            return value == query;
        }
        // Lower-casing with Locale.ROOT folds case across all of Unicode, whereas Realm's
        // case-insensitive matching covers only a limited Latin character set.
        if (casing == Case.INSENSITIVE) {
            return test.test(value.toString().toLowerCase(Locale.ROOT), query.toLowerCase(Locale.ROOT));
        }
        return test.test(value.toString(), query);
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return compare(a, b) == 0;
    }

    /** Nulls first; numbers by value; otherwise natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if ((a instanceof Double || a instanceof Float) || (b instanceof Double || b instanceof Float)) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        return a.equals(b) ? 0 : a.toString().compareTo(b.toString());
    }
}
