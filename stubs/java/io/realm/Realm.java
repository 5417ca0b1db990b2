/*
 * Replacement for Realm (io.realm; its native core does not load here): objects kept in memory by
 * class and @PrimaryKey. A write is in place at once, so a transaction
 * only marks where one would be.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {

    /** The stored objects by their class and primary key. */
    static final Map<List<Object>, RealmObject> objects = new HashMap<>();

    /** Starts with no object, as a new install does. */
    public static void init(Context context) {
        objects.clear();
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void close() {
    }

    /** Stores the object under its primary key, in place of the one stored there before. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                try {
                    objects.put(Arrays.asList(object.getClass(), field.get(object)), object);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }
}
