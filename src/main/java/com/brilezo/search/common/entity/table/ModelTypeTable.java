package com.brilezo.search.common.entity.table;

import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.common.db.dao.ModelTableDao;

import org.greenrobot.greendao.DaoException;

import java.util.List;

/**
 * One category: its name, icon, gradient colours and sort position, with its sites
 * ({@link ModelTable} rows whose modelId is this id) ordered by sort.
 */
public class ModelTypeTable {

    private Long id;

    private int sort;

    private String name;

    private String iconUrl;

    private String startColor;

    private String endColor;

    /**
     * Null means not loaded yet, or reset since; getModelListTables fills it.
     */
    private List<ModelTable> modelListTables;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public ModelTypeTable(Long id, int sort, String name, String iconUrl, String startColor, String endColor) {
        this.id = id;
        this.sort = sort;
        this.name = name;
        this.iconUrl = iconUrl;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public ModelTypeTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getStartColor() {
        return this.startColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public String getEndColor() {
        return this.endColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    /**
     * To-many relationship, resolved on first access (and after calling reset). Changes to
     * to-many relations are not persisted, make changes to the target entity.
     */
    public List<ModelTable> getModelListTables() {
        // The query runs outside the lock, so two threads may both query. Only the first result is
        // kept, and both return it.
        if (modelListTables == null) {
            final DaoSession daoSession = this.daoSession;
            // attachEntity in the DAO sets the session; an entity made with new has none until
            // then.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ModelTableDao targetDao = daoSession.getModelTableDao();
            // The result is cached, so rows added later are not seen until resetModelListTables.
            List<ModelTable> modelListTablesNew = targetDao._queryModelTypeTable_ModelListTables(id);
            synchronized (this) {
                if (modelListTables == null) {
                    modelListTables = modelListTablesNew;
                }
            }
        }
        return modelListTables;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetModelListTables() {
        // Synchronized with the check inside getModelListTables, so a reset cannot be overwritten
        // by a stale result.
        modelListTables = null;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
