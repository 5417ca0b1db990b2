/* Replacement for Realm's RealmMigration (see Realm); the in-memory store has no schema to migrate. */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
