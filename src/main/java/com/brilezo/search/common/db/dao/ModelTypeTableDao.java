/*
 * Maps each ModelTypeTable to a MODEL_TYPE_TABLE row of id, sort position, name, icon url and two
 * colour strings. It also holds the bindText helper that every DAO here uses for nullable text.
 * Unlike the other DAOs, it keeps the session and hands it to each entity it attaches. That
 * session lets ModelTypeTable.getModelListTables reach ModelTableDao and load its ModelTable rows
 * lazily.
 */
package com.brilezo.search.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilezo.search.common.entity.table.ModelTypeTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MODEL_TYPE_TABLE".
 */
public class ModelTypeTableDao extends AbstractDao<ModelTypeTable, Long> {

    public static final String TABLENAME = "MODEL_TYPE_TABLE";

    /**
     * Properties of entity ModelTypeTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sort = new Property(1, int.class, "sort", false, "SORT");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property IconUrl = new Property(3, String.class, "iconUrl", false, "ICON_URL");
        public final static Property StartColor = new Property(4, String.class, "startColor", false, "START_COLOR");
        public final static Property EndColor = new Property(5, String.class, "endColor", false, "END_COLOR");
    }

    /**
     * Kept only for attachEntity; without it, attached entities could not load their ModelTable
     * list.
     */
    private DaoSession daoSession;

    public ModelTypeTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SORT is NOT NULL because sort is a primitive int that bindValues always binds; the other
        // data columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL_TYPE_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"SORT\" INTEGER NOT NULL ," +
                "\"NAME\" TEXT," +
                "\"ICON_URL\" TEXT," +
                "\"START_COLOR\" TEXT," +
                "\"END_COLOR\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODEL_TYPE_TABLE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ModelTypeTable entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, so SQLite assigns the row id, which
            // updateKeyAfterInsert then writes back.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSort());
        bindText(stmt, 3, entity.getName());
        bindText(stmt, 4, entity.getIconUrl());
        bindText(stmt, 5, entity.getStartColor());
        bindText(stmt, 6, entity.getEndColor());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ModelTypeTable entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * The other DAOs share this through a static import. Null text is simply not bound, so after
     * clearBindings the parameter is SQL NULL rather than the string null.
     */
    static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void attachEntity(ModelTypeTable entity) {
        // The base call runs first; then the session is set, so getModelListTables on each entity
        // this DAO attaches finds ModelTableDao instead of throwing DaoException.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ModelTypeTable readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order: id at offset, sort at offset + 1 and the
        // four text columns after them. sort has no isNull check because its column is NOT NULL.
        return new ModelTypeTable(
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
                cursor.getInt(offset + 1), // sort
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // iconUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // startColor
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // endColor
        );
    }

    @Override
    public void readEntity(Cursor cursor, ModelTypeTable entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setSort(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIconUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ModelTypeTable entity, long rowId) {
        // Copies the assigned row id into the entity so its later ModelTable query uses the stored
        // id; for example, the first row in an empty table gets id 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ModelTypeTable entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ModelTypeTable entity) {
        // Expects a non-null entity; one that has not yet been inserted has a null id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
