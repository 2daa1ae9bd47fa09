package com.brilezo.search.common.entity.table;

/**
 * One searched keyword; the keyword itself is the primary key.
 */
public class KeywordTable {

    /**
     * As the primary key, one keyword is stored once only.
     */
    private String key;

    public KeywordTable(String key) {
        this.key = key;
    }

    public KeywordTable() {
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
