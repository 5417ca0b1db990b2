/*
 * Replacement for Realm's RealmQuery (see Realm): the stored objects of one class whose fields have
 * the given values.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final Map<String, Object> values = new HashMap<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        values.put(fieldName, value);
        return this;
    }

    public E findFirst() {
        if (Realm.tables.containsKey(clazz)) {
            for (RealmObject object : Realm.tables.get(clazz).values()) {
                boolean match = true;
                for (Map.Entry<String, Object> value : values.entrySet()) {
                    try {
                        match &= value.getValue().equals(value(clazz.getDeclaredField(value.getKey()), object));
                    } catch (NoSuchFieldException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
                if (match) {
                    return clazz.cast(object);
                }
            }
        }
        return null;
    }

    static Object value(Field field, Object object) {
        field.setAccessible(true);
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
