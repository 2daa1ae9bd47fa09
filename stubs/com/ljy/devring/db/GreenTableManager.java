// Stand-in for the outside helper library's table manager: the common reads and writes over one greenDAO DAO.
// A failed insert or update returns false instead of throwing.
package com.ljy.devring.db;

import android.database.SQLException;

import java.util.List;

import com.ljy.devring.db.support.ITableManger;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public abstract class GreenTableManager<M, K> implements ITableManger {

    public abstract AbstractDao<M, K> getDao();

    public boolean insert(M entity) {
        try {
            getDao().insert(entity);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public boolean insertAll(List<M> list) {
        try {
            getDao().insertInTx(list);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public boolean update(M entity) {
        try {
            getDao().update(entity);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public boolean updateList(List<M> list) {
        try {
            getDao().updateInTx(list);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public void deleteAll() {
        getDao().deleteAll();
    }

    public List<M> loadAll() {
        return getDao().loadAll();
    }

    public List<M> queryAll() {
        return loadAll();
    }

    public long getCount() {
        return getDao().count();
    }

    public QueryBuilder<M> queryBuilder() {
        return getDao().queryBuilder();
    }

    public QueryBuilder<M> getQueryBuilder() {
        return queryBuilder();
    }
}
