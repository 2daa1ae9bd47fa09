/*
 * Plain data record for one icon entry: a target url, display name, icon URL, an optional script
 * with an on/off flag, a search keyword, three ad-slot flags with their own ad script, and a sort
 * order. It is filled either by the all-fields constructor or by the no-argument constructor plus
 * setters. Nothing here validates the fields or ties them to one another.
 */
package com.brilezo.search.common.entity.table;

public class ModelTable {


    /**
     * id
     */
    private Long id;

    /**
     * id
     */
    private Long modelId;


    /**
     * 跳转地址
     */
    private String url;


    /**
     * 图标名称
     */
    private String name;


    /**
     * ICON URL
     */
    private String iconUrl;


    /**
     * 开启脚本
     */
    private boolean scriptEnabled;

    /**
     * 脚本
     */
    private String script;


    /**
     * modelId is stored and returned separately from id, and both are boxed Longs, so either may
     * be null.
     */
    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    /**
     * 搜索关键字
     */
    private String keyword;

    /**
     * 开启头部广告
     */
    private boolean headerAd;

    /**
     * 开启中部广告
     */
    private boolean centerAd;

    /**
     * 开启底部广告
     */
    private boolean footerAd;

    /**
     * 广告脚本
     */
    private String adScript;

    /**
     * 图标排序
     */
    private int sort;


    /**
     * Each ad flag is read and written on its own; nothing here requires adScript to be set when a
     * flag is true.
     */
    public boolean getCenterAd() {
        return this.centerAd;
    }

    public void setCenterAd(boolean centerAd) {
        this.centerAd = centerAd;
    }

    public boolean getFooterAd() {
        return this.footerAd;
    }

    public void setFooterAd(boolean footerAd) {
        this.footerAd = footerAd;
    }

    public boolean getHeaderAd() {
        return this.headerAd;
    }

    public void setHeaderAd(boolean headerAd) {
        this.headerAd = headerAd;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScript() {
        return this.script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public boolean getScriptEnabled() {
        return this.scriptEnabled;
    }

    public void setScriptEnabled(boolean scriptEnabled) {
        this.scriptEnabled = scriptEnabled;
    }

    /**
     * sort is a primitive int, so an entry that never had it set reads as 0, not null.
     */
    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdScript() {
        return adScript;
    }

    public void setAdScript(String adScript) {
        this.adScript = adScript;
    }

    /**
     * Parameter order differs from field order: sort first, then id and modelId, then the four
     * booleans (scriptEnabled, headerAd, centerAd, footerAd), then the six strings (url, name,
     * iconUrl, script, keyword, adScript). Swapping two adjacent String arguments still compiles.
     */
    public ModelTable(int sort, Long id, Long modelId, boolean scriptEnabled, boolean headerAd, boolean centerAd, boolean footerAd, String url, String name, String iconUrl, String script, String keyword, String adScript) {
        this.sort = sort;
        this.scriptEnabled = scriptEnabled;
        this.headerAd = headerAd;
        this.centerAd = centerAd;
        this.footerAd = footerAd;
        this.id = id;
        this.modelId = modelId;
        this.url = url;
        this.name = name;
        this.iconUrl = iconUrl;
        this.script = script;
        this.keyword = keyword;
        this.adScript = adScript;
    }

    /**
     * Leaves ids and strings null, every flag false and sort 0 until setters fill them.
     */
    public ModelTable() {
    }
}
