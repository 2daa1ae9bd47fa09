package com.brilezo.search.common.entity.table;

/**
 * One visited page: its title and final url; a higher id is a later visit.
 */
public class HistoryTable {

    /**
     * BrowserFragment passes null here for a new visit, leaving the id to be assigned when stored.
     */
    private Long id;

    private String title;

    private String url;

    /**
     * title and url may be null; nothing here checks them.
     */
    public HistoryTable(Long id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    public HistoryTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
