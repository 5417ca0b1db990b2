/*
 * Replacement for IndexableRecyclerView's IndexableEntity (me.yokeyword.indexablerv, not served): a
 * row of an IndexableLayout, indexed by the initial of one of its fields.
 */
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
