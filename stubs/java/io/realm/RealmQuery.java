/* Replacement for Realm's RealmQuery (see Realm): the stored object of one class under a primary key. */
package io.realm;

import java.util.Arrays;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private String primaryKey;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    /** Only the primary key field is queried here. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        primaryKey = value;
        return this;
    }

    public E findFirst() {
        return clazz.cast(Realm.objects.get(Arrays.asList(clazz, primaryKey)));
    }
}
