/*
 * Maps SearchHistoryBean objects to the SEARCH_HISTORY_BEAN table, which has three nullable TEXT
 * columns (DBID, KEY and TIME), no primary key and a Void key type. bindValues writes the three
 * string fields to parameters 1 to 3, skipping nulls. The readEntity methods read columns offset
 * to offset+2 back, turning SQL NULL into Java null. The key methods return null or false, so the
 * DAO never identifies a row by key, and an insert's row id is dropped.
 */
package thwy.cust.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import thwy.cust.android.bean.Shop.SearchHistoryBean;

public class SearchHistoryBeanDao extends AbstractDao<SearchHistoryBean, Void> {

    public static final String TABLENAME = "SEARCH_HISTORY_BEAN";

    /**
     * Properties of entity SearchHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * dbid is a String with the primary-key flag false. createTable adds no UNIQUE or PRIMARY
         * KEY constraint, so duplicate rows, including duplicate dbid values, are accepted.
         */
        public final static Property Dbid = new Property(0, String.class, "dbid", false, "DBID");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
    }


    public SearchHistoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column has NOT NULL, so an entity whose fields are all null still inserts as a row of
        // three NULLs.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY_BEAN\" (" + //
                "\"DBID\" TEXT," + // 0: dbid
                "\"KEY\" TEXT," + // 1: key
                "\"TIME\" TEXT);"); // 2: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryBean entity) {
        // Clears old bindings first because null fields are left unbound. For example, after one
        // entity binds key "a", a next entity with a null key would otherwise reuse "a".
        stmt.clearBindings();
 
        String dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindString(1, dbid);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload, binding dbid, key and time at 1, 2
     * and 3.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryBean entity) {
        stmt.clearBindings();
 
        String dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindString(1, dbid);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
    }

    /**
     * There is no key column, so null is returned for every row and the cursor is not read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    
 
    @Override
    public SearchHistoryBean readEntity(Cursor cursor, int offset) {
        // With offset 4, dbid, key and time come from columns 4, 5 and 6. isNull is checked first
        // so that NULL columns give null fields.
        SearchHistoryBean entity = new SearchHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // time
        );
        return entity;
    }
     
    /**
     * Overwrites all three fields of the given entity, setting null wherever a column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, SearchHistoryBean entity, int offset) {
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * The SQLite row id is ignored and not stored in the entity, so dbid keeps whatever string it
     * held.
     */
    @Override
    protected final Void updateKeyAfterInsert(SearchHistoryBean entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(SearchHistoryBean entity) {
        return null;
    }

    /**
     * Always false, since there is no key to test.
     */
    @Override
    public boolean hasKey(SearchHistoryBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
