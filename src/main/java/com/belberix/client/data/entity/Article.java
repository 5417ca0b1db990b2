/*
 * Maps an article from JSON: id, title, creation time and an optional nested content object whose
 * single string field holds the HTML.
 */
package com.belberix.client.data.entity;

/**
 * An article of a category, with its HTML body in content (expand=content).
 */
public class Article {

    private int id;
    private String title;
    private long created_at;
    /**
     * Null when the answer carries no content key, so readers of the body must expect it missing.
     */
    private Content content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {

        /**
         * The HTML text itself, one level below the article's content key.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
