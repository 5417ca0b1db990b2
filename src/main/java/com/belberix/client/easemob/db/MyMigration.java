/*
 * Realm migration that only fetches the schema and changes nothing, whatever the old and new
 * versions are.
 */
package com.belberix.client.easemob.db;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class MyMigration implements RealmMigration {
    @Override
    public void migrate(final DynamicRealm realm, long oldVersion, long newVersion) {
        realm.getSchema();
    }
}
