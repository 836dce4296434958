// Stand-in for Firebase Realtime Database's DataSnapshot: a key plus a node of a parsed org.json
// tree (JSONObject, JSONArray, String, Number, Boolean, or null when missing).
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataSnapshot {
    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node == JSONObject.NULL ? null : node;
    }

    public String getKey() {
        return key;
    }

    public String d() {
        return getKey();
    }

    /** The string, number (Long or Double) or boolean; null when missing or an object/array. */
    public Object getValue() {
        if (node instanceof Number) {
            Number number = (Number) node;
            double value = number.doubleValue();
            if (node instanceof Integer || node instanceof Long) {
                return number.longValue();
            }
            if (value == Math.rint(value) && Math.abs(value) < 9.0e18) {
                return (long) value;
            }
            return value;
        }
        if (node instanceof String || node instanceof Boolean) {
            return node;
        }
        return null;
    }

    public Object a() {
        return getValue();
    }

    /** Maps this node onto a new T, setting each JSON key on the declared field of that name. */
    public <T> T getValue(Class<T> type) {
        if (node == null) {
            return null;
        }
        Object simple = convert(getValue(), type);
        if (simple != null) {
            return type.cast(simple);
        }
        try {
            T result = type.getDeclaredConstructor().newInstance();
            if (node instanceof JSONObject) {
                for (DataSnapshot child : getChildren()) {
                    Field field = findField(type, child.key);
                    if (field == null) {
                        continue;
                    }
                    Object value = convert(child.getValue(), field.getType());
                    if (value != null) {
                        field.setAccessible(true);
                        field.set(result, value);
                    }
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot map snapshot to " + type.getName(), e);
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (!Modifier.isStatic(field.getModifiers())) {
                    return field;
                }
            } catch (NoSuchFieldException e) {
                // try the superclass
            }
        }
        return null;
    }

    /** Converts a plain JSON value to the given type, or returns null if it doesn't fit. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        try {
            if (type == String.class) {
                return value.toString();
            }
            if (type == Integer.class || type == int.class) {
                return value instanceof Number ? ((Number) value).intValue()
                        : Integer.valueOf(value.toString().trim());
            }
            if (type == Long.class || type == long.class) {
                return value instanceof Number ? ((Number) value).longValue()
                        : Long.valueOf(value.toString().trim());
            }
            if (type == Double.class || type == double.class) {
                return value instanceof Number ? ((Number) value).doubleValue()
                        : Double.valueOf(value.toString().trim());
            }
            if (type == Boolean.class || type == boolean.class) {
                return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
            }
            if (type.isEnum()) {
                return Enum.valueOf((Class<? extends Enum>) type, value.toString());
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        return null;
    }

    /** Children in Firebase key order: integer keys numerically, then the rest as strings. */
    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<>();
        if (node instanceof JSONObject) {
            Iterator<String> it = ((JSONObject) node).keys();
            while (it.hasNext()) {
                keys.add(it.next());
            }
        } else if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                keys.add(Integer.toString(i));
            }
        }
        keys.sort(DataSnapshot::compareKeys);
        List<DataSnapshot> children = new ArrayList<>();
        for (String childKey : keys) {
            DataSnapshot child = directChild(childKey);
            if (child.node != null) {
                children.add(child);
            }
        }
        return children;
    }

    public Iterable<DataSnapshot> e() {
        return getChildren();
    }

    public long getChildrenCount() {
        long count = 0;
        for (DataSnapshot ignored : getChildren()) {
            count++;
        }
        return count;
    }

    /** The snapshot at a slash-separated relative path (empty when missing). */
    public DataSnapshot child(String path) {
        DataSnapshot current = this;
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                current = current.directChild(segment);
            }
        }
        return current;
    }

    private DataSnapshot directChild(String childKey) {
        Object value = null;
        if (node instanceof JSONObject) {
            value = ((JSONObject) node).opt(childKey);
        } else if (node instanceof JSONArray && integerKey(childKey) != null) {
            value = ((JSONArray) node).opt(integerKey(childKey));
        }
        return new DataSnapshot(childKey, value);
    }

    private static Integer integerKey(String key) {
        try {
            int value = Integer.parseInt(key);
            return Integer.toString(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int compareKeys(String a, String b) {
        Integer ia = integerKey(a);
        Integer ib = integerKey(b);
        if (ia != null && ib != null) {
            return Integer.compare(ia, ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + node + " }";
    }
}
