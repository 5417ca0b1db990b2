/* Replacement for Realm's DynamicRealm (see Realm): what a migration is given. */
package io.realm;

public class DynamicRealm {

    public RealmSchema getSchema() {
        return new RealmSchema();
    }
}
