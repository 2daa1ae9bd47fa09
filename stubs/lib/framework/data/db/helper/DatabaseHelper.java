// Stand-in for the outside helper library's greenDAO open helper (also named DatabaseOpenHelper by the code):
// creates the table of every DAO class it is given when the database is created.
package lib.framework.data.db.helper;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class DatabaseHelper extends DatabaseOpenHelper {

    private final Class<? extends AbstractDao<?, ?>>[] daoClasses;

    @SafeVarargs
    public DatabaseHelper(Context context, String name, int version, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        super(context, name, version);
        this.daoClasses = daoClasses;
    }

    @Override
    public void onCreate(Database db) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                daoClass.getDeclaredMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
            } catch (ReflectiveOperationException e) {
                throw new DaoException("Cannot create the table of " + daoClass.getName(), e);
            }
        }
    }
}
