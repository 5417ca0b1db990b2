/* Replacement for Realm's RealmObject (see Realm): the base of the stored models. */
package io.realm;

public abstract class RealmObject {
}
