/*
 * Maps each ModelTable entity to a MODEL_TABLE row holding its type id, url, name, icon, script
 * settings, keyword, ad flags and sort position. greenDAO writes rows through bindValues, reads
 * them through readKey and the readEntity pair, and copies SQLite's row id into new entities. It
 * also serves ModelTypeTable.getModelListTables, which calls _queryModelTypeTable_ModelListTables
 * with the type's id. That method returns the matching rows ordered by SORT, using a query built
 * once and reused.
 */
package com.brilezo.search.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brilezo.search.common.entity.table.ModelTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import static com.brilezo.search.common.db.dao.ModelTypeTableDao.bindText;

/**
 * DAO for table "MODEL_TABLE".
 */
public class ModelTableDao extends AbstractDao<ModelTable, Long> {

    public static final String TABLENAME = "MODEL_TABLE";

    /**
     * Properties of entity ModelTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ModelId = new Property(1, Long.class, "modelId", false, "MODEL_ID");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property IconUrl = new Property(4, String.class, "iconUrl", false, "ICON_URL");
        /**
         * Boolean properties are stored as INTEGER 1 or 0 in NOT NULL columns, since bindValues
         * always binds them.
         */
        public final static Property ScriptEnabled = new Property(5, boolean.class, "scriptEnabled", false, "SCRIPT_ENABLED");
        public final static Property Script = new Property(6, String.class, "script", false, "SCRIPT");
        public final static Property Keyword = new Property(7, String.class, "keyword", false, "KEYWORD");
        public final static Property HeaderAd = new Property(8, boolean.class, "headerAd", false, "HEADER_AD");
        public final static Property CenterAd = new Property(9, boolean.class, "centerAd", false, "CENTER_AD");
        public final static Property FooterAd = new Property(10, boolean.class, "footerAd", false, "FOOTER_AD");
        public final static Property AdScript = new Property(11, String.class, "adScript", false, "AD_SCRIPT");
        public final static Property Sort = new Property(12, int.class, "sort", false, "SORT");
    }

    /**
     * Built on first use and then shared by every caller, under the lock in the method below.
     */
    private Query<ModelTable> modelTypeTable_ModelListTablesQuery;

    public ModelTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The boolean and sort columns are NOT NULL because their fields are primitives that
        // bindValues always binds; the text columns and MODEL_ID accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"MODEL_ID\" INTEGER," +
                "\"URL\" TEXT," +
                "\"NAME\" TEXT," +
                "\"ICON_URL\" TEXT," +
                "\"SCRIPT_ENABLED\" INTEGER NOT NULL ," +
                "\"SCRIPT\" TEXT," +
                "\"KEYWORD\" TEXT," +
                "\"HEADER_AD\" INTEGER NOT NULL ," +
                "\"CENTER_AD\" INTEGER NOT NULL ," +
                "\"FOOTER_AD\" INTEGER NOT NULL ," +
                "\"AD_SCRIPT\" TEXT," +
                "\"SORT\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODEL_TABLE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ModelTable entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // modelId links the row to a ModelTypeTable id; left null, the parameter stays NULL, and
        // SQL equality then never matches it in the type query.
        Long modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindLong(2, modelId);
        }
        bindText(stmt, 3, entity.getUrl());
        bindText(stmt, 4, entity.getName());
        bindText(stmt, 5, entity.getIconUrl());
        // Booleans become 1 or 0, and readEntity turns any non-zero value back into true.
        stmt.bindLong(6, entity.getScriptEnabled() ? 1L : 0L);
        bindText(stmt, 7, entity.getScript());
        bindText(stmt, 8, entity.getKeyword());
        stmt.bindLong(9, entity.getHeaderAd() ? 1L : 0L);
        stmt.bindLong(10, entity.getCenterAd() ? 1L : 0L);
        stmt.bindLong(11, entity.getFooterAd() ? 1L : 0L);
        bindText(stmt, 12, entity.getAdScript());
        // sort is an int and always bound, matching the NOT NULL SORT column that orders the type
        // query.
        stmt.bindLong(13, entity.getSort());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ModelTable entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ModelTable readEntity(Cursor cursor, int offset) {
        // The constructor takes its arguments in a different order from the columns, so each
        // argument names its column index. For example, with offset 0, sort is read from index 12
        // first and id from index 0 second. Changing the constructor's parameter order needs this
        // list reordered to match.
        return new ModelTable(
                cursor.getInt(offset + 12), // sort
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // modelId
                cursor.getShort(offset + 5) != 0, // scriptEnabled
                cursor.getShort(offset + 8) != 0, // headerAd
                cursor.getShort(offset + 9) != 0, // centerAd
                cursor.getShort(offset + 10) != 0, // footerAd
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // iconUrl
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // script
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // keyword
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // adScript
        );
    }

    @Override
    public void readEntity(Cursor cursor, ModelTable entity, int offset) {
        // Refills an existing instance from the same column layout as the two-argument form, in
        // column order.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setModelId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIconUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScriptEnabled(cursor.getShort(offset + 5) != 0);
        entity.setScript(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setKeyword(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHeaderAd(cursor.getShort(offset + 8) != 0);
        entity.setCenterAd(cursor.getShort(offset + 9) != 0);
        entity.setFooterAd(cursor.getShort(offset + 10) != 0);
        entity.setAdScript(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSort(cursor.getInt(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(ModelTable entity, long rowId) {
        // Stores the new row id so that later updates, deletes and the identity scope can find the
        // entity by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ModelTable entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ModelTable entity) {
        // Expects a non-null entity; getKey is the variant that accepts null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "modelListTables" to-many relationship of ModelTypeTable. */
    public List<ModelTable> _queryModelTypeTable_ModelListTables(Long modelId) {
        // Locks the DAO only while checking and building, so concurrent first calls build one
        // query and later calls reuse the cached one.
        synchronized (this) {
            if (modelTypeTable_ModelListTablesQuery == null) {
                QueryBuilder<ModelTable> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ModelId.eq(null));
                // T is the alias the query builder gives MODEL_TABLE, so rows come back by
                // ascending SORT; for example, sorts 2, 0, 1 return as 0, 1, 2.
                queryBuilder.orderRaw("T.'SORT' ASC");
                modelTypeTable_ModelListTablesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so binding the parameter here does
        // not change a query another thread is running.
        Query<ModelTable> query = modelTypeTable_ModelListTablesQuery.forCurrentThread();
        // Binds the type id as the query's first parameter, the value compared against MODEL_ID.
        query.setParameter(0, modelId);
        return query.list();
    }
}
