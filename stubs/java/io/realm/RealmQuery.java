/* Replacement for Realm's RealmQuery (see Realm): the stored object of one class under a primary key. */
package io.realm;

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
        return Realm.tables.containsKey(clazz) ? clazz.cast(Realm.tables.get(clazz).get(primaryKey)) : null;
    }
}
