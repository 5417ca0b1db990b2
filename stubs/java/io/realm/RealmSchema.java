/* Replacement for Realm's RealmSchema (see Realm); the in-memory store has no schema. */
package io.realm;

public class RealmSchema {
}
