/*
 * Wraps one colleague together with a department name as a single entry for a multi-type list
 * adapter.
 */
package com.belberix.client.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddressBook1Item implements MultiItemEntity {

    public Colleague colleague;
    public String depName;


    public AddressBook1Item(String depName, Colleague colleague) {
        this.colleague = colleague;
        this.depName = depName;
    }

    @Override
    public int getItemType() {
        // The type is fixed at 1 for every instance, so the adapter treats all these entries as
        // the same kind.
        return 1;
    }
}
