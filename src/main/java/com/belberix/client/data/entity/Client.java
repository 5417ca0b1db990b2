/*
 * Maps a client from JSON and lets the indexable list group it: the name is both the shown text
 * and the index key.
 */
package com.belberix.client.data.entity;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A client (pharmacy) that a salesman serves, indexed by its name.
 */
public class Client implements IndexableEntity {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Index and name share one field, so writing the index replaces the name; the pinyin value
        // is dropped.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
    }
}
