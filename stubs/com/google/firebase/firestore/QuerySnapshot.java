// Stand-in for Cloud Firestore's QuerySnapshot: the documents a query matched, in order.
// toObjects maps each document onto a new object the way Firestore does: the class's no-argument
// constructor, then for each field its setter (setName) or else its field by name.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }

    public <T> List<T> toObjects(Class<T> type) {
        List<T> list = new ArrayList<>();
        for (QueryDocumentSnapshot d : documents) list.add(type.cast(toObject(d.data, type)));
        return list;
    }

    // paths and fields of the documents, to tell whether a listener's results changed
    List<Object> state() {
        List<Object> state = new ArrayList<>();
        for (QueryDocumentSnapshot d : documents) state.add(Arrays.asList(d.getReference().path, d.data));
        return state;
    }

    private static Object toObject(Map<?, ?> data, Class<?> type) {
        Object object;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName()
                    + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        for (Map.Entry<?, ?> e : data.entrySet()) {
            String name = (String) e.getKey();
            try {
                Method setter = setter(type, name);
                if (setter != null) {
                    setter.invoke(object, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = field(type, name);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(object, convert(e.getValue(), field.getGenericType()));
                }
            } catch (ReflectiveOperationException | IllegalArgumentException ex) {
                throw new RuntimeException("Could not deserialize field '" + name + "' of " + type.getName(), ex);
            }
        }
        return object;
    }

    private static Method setter(Class<?> type, String name) {
        String setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method m : type.getMethods()) {
            if (m.getName().equals(setterName) && m.getParameterCount() == 1) return m;
        }
        return null;
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type) {
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        if (!(type instanceof Class || type instanceof ParameterizedType)) return value;
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (value == null) {
            if (raw.isPrimitive()) throw new IllegalArgumentException("null for a primitive");
            return null;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
        }
        if (raw == boolean.class && value instanceof Boolean) return value;
        if (raw.isEnum() && value instanceof String) return Enum.valueOf((Class<Enum>) raw, (String) value);
        if (value instanceof List && type instanceof ParameterizedType && List.class.isAssignableFrom(raw)) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) list.add(convert(o, element));
            return list;
        }
        if (value instanceof Map && type instanceof ParameterizedType && Map.class.isAssignableFrom(raw)) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[1];
            Map<Object, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put(e.getKey(), convert(e.getValue(), element));
            return map;
        }
        if (raw.isInstance(value)) return value;
        if (value instanceof Map && !raw.isPrimitive() && !raw.isInterface() && raw != String.class && raw != Date.class) {
            return toObject((Map<?, ?>) value, raw);
        }
        throw new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName() + " to " + raw.getName());
    }
}
