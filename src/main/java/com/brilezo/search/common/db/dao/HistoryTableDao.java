/*
 * Maps history entries to HISTORY_TABLE rows of auto-assigned id, title and url for greenDAO's
 * generic insert, load and update paths. Writes go through bindValues and reads through readKey
 * and the readEntity pair. After an insert, updateKeyAfterInsert copies the new row id back into
 * the entity.
 */
package com.brilezo.search.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilezo.search.common.entity.table.HistoryTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import static com.brilezo.search.common.db.dao.ModelTypeTableDao.bindText;

/**
 * DAO for table "HISTORY_TABLE".
 */
public class HistoryTableDao extends AbstractDao<HistoryTable, Long> {

    public static final String TABLENAME = "HISTORY_TABLE";

    /**
     * Properties of entity HistoryTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals match column positions: a value is read at cursor index offset plus ordinal and
         * bound at statement index ordinal plus one. For example, Url is ordinal 2, so it is read
         * at offset + 2 and bound at 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
    }

    public HistoryTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"TITLE\" TEXT," +
                "\"URL\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_TABLE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryTable entity) {
        // Clearing first stops values left from the previous entity from reaching this row, since
        // null fields below are skipped rather than bound.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which on an INTEGER PRIMARY KEY column makes
        // SQLite pick the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindText(stmt, 2, entity.getTitle());
        bindText(stmt, 3, entity.getUrl());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryTable entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The _id column comes first, so the key sits exactly at offset.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HistoryTable readEntity(Cursor cursor, int offset) {
        return new HistoryTable(
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // url
        );
    }

    @Override
    public void readEntity(Cursor cursor, HistoryTable entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryTable entity, long rowId) {
        // Writes SQLite's assigned row id back so the inserted entity can later be updated or
        // deleted by key; for example, the first insert into an empty table gets id 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryTable entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HistoryTable entity) {
        // Unlike getKey, this expects a non-null entity; an entry that was never inserted has a
        // null id and so reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
