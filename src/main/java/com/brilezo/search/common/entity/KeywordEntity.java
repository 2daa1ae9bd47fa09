/*
 * Pairs a typed key with its suggestion strings. Both fields stay null until set, and the list is
 * stored and returned as given, without a copy.
 */
package com.brilezo.search.common.entity;

import java.util.List;

/**
 * Keyword suggestions the server returns for a typed key.
 */
public class KeywordEntity {

    private String key;

    private List<String> keywords;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
