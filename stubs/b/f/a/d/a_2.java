// Stand-in for the outside helper library's table manager: the common reads and writes over one greenDAO DAO.
// A failed insert or update returns false instead of throwing.
package b.f.a.d;

import android.database.SQLException;

import java.util.List;

import b.f.a.d.a.d_2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public abstract class a_2<M, K> implements d_2 {

    public abstract AbstractDao<M, K> c();

    public AbstractDao<M, K> getDao() {
        return c();
    }

    public boolean insert(M entity) {
        try {
            c().insert(entity);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public boolean insertAll(List<M> list) {
        try {
            c().insertInTx(list);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public boolean update(M entity) {
        try {
            c().update(entity);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public boolean updateList(List<M> list) {
        try {
            c().updateInTx(list);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public void deleteAll() {
        c().deleteAll();
    }

    public List<M> loadAll() {
        return c().loadAll();
    }

    public List<M> queryAll() {
        return loadAll();
    }

    public long getCount() {
        return c().count();
    }

    public QueryBuilder<M> queryBuilder() {
        return c().queryBuilder();
    }

    public QueryBuilder<M> getQueryBuilder() {
        return queryBuilder();
    }
}
