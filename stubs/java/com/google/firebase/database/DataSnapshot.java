// Stand-in for Firebase Realtime Database's DataSnapshot: a key plus a node of a parsed org.json
// tree (JSONObject, JSONArray, String, Number, Boolean, or null when missing).
package com.google.firebase.database;

import java.lang.reflect.Field;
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

    /** The string, number (Long or Double) or boolean; null when missing or an object/array. */
    public Object getValue() {
        if (node instanceof Integer || node instanceof Long) {
            return ((Number) node).longValue();
        }
        if (node instanceof Number) {
            return ((Number) node).doubleValue();
        }
        // Objects and arrays give null here, whereas Firebase returns them as a Map or a List.
        return node instanceof String || node instanceof Boolean ? node : null;
    }

    /** A new T with each JSON key set on the field of that name; null when missing. */
    public <T> T getValue(Class<T> type) {
        if (node == null) {
            return null;
        }
        try {
            T result = type.getDeclaredConstructor().newInstance();
            for (DataSnapshot child : getChildren()) {
                Field field;
                try {
                    // Only fields declared on the type itself are matched, private ones too.
                    // Firebase instead maps public fields and getters and setters, including those
                    // of superclasses.
                    field = type.getDeclaredField(child.key);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                field.setAccessible(true);
                field.set(result, convert(child.getValue(), field.getType()));
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot map snapshot to " + type.getName(), e);
        }
    }

    /** Converts a plain JSON value to the field's type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (type == String.class) {
            return value.toString();
        }
        if (type == Integer.class || type == int.class) {
            return ((Number) value).intValue();
        }
        if (type == Long.class || type == long.class) {
            return ((Number) value).longValue();
        }
        if (type == Double.class || type == double.class) {
            return ((Number) value).doubleValue();
        }
        if (type.isEnum()) {
            return Enum.valueOf((Class<? extends Enum>) type, value.toString());
        }
        return value;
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
            children.add(child(childKey));
        }
        return children;
    }

    public long getChildrenCount() {
        return ((List<DataSnapshot>) getChildren()).size();
    }

    /** The snapshot at a slash-separated relative path (empty when missing). */
    public DataSnapshot child(String path) {
        DataSnapshot current = this;
        for (String segment : path.split("/")) {
            Object value = null;
            if (current.node instanceof JSONObject) {
                value = ((JSONObject) current.node).opt(segment);
            } else if (current.node instanceof JSONArray && integerKey(segment) != null) {
                value = ((JSONArray) current.node).opt(integerKey(segment));
            }
            current = new DataSnapshot(segment, value);
        }
        return current;
    }

    private static Integer integerKey(String key) {
        try {
            return Integer.parseInt(key);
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
        if (ia != null || ib != null) {
            return ia != null ? -1 : 1;
        }
        return a.compareTo(b);
    }
}
