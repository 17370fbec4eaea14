/*
 * Maps PermissionBean objects to the PERMISSION_BEAN table, which has no primary key: DBID is an
 * ordinary NOT NULL integer column and the DAO's key type is Void. bindValues stores the three
 * boolean fields as INTEGER 1 or 0. The readEntity methods turn them back into booleans, reading
 * four columns from offset to offset+3. Every key method returns null or false, so rows are never
 * identified by a key.
 */
package thwy.cust.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import thwy.cust.android.bean.Payment.PermissionBean;

public class PermissionBeanDao extends AbstractDao<PermissionBean, Void> {

    public static final String TABLENAME = "PERMISSION_BEAN";

    /**
     * Properties of entity PermissionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key flag is false and createTable adds no UNIQUE constraint, so dbid is
         * plain data and two rows may share the same value.
         */
        public final static Property Dbid = new Property(0, int.class, "dbid", false, "DBID");
        public final static Property AliPay = new Property(1, boolean.class, "AliPay", false, "ALI_PAY");
        public final static Property WChatPay = new Property(2, boolean.class, "WChatPay", false, "WCHAT_PAY");
        public final static Property UnionPay = new Property(3, boolean.class, "UnionPay", false, "UNION_PAY");
    }


    public PermissionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PermissionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All four columns are NOT NULL, which fits the primitive int and boolean fields.
        // bindValues binds every index for every entity, so no parameter is left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PERMISSION_BEAN\" (" + //
                "\"DBID\" INTEGER NOT NULL ," + // 0: dbid
                "\"ALI_PAY\" INTEGER NOT NULL ," + // 1: AliPay
                "\"WCHAT_PAY\" INTEGER NOT NULL ," + // 2: WChatPay
                "\"UNION_PAY\" INTEGER NOT NULL );"); // 3: UnionPay
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERMISSION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PermissionBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getDbid());
        // true binds 1 and false binds 0, and the same mapping applies to the two lines below.
        stmt.bindLong(2, entity.getAliPay() ? 1L: 0L);
        stmt.bindLong(3, entity.getWChatPay() ? 1L: 0L);
        stmt.bindLong(4, entity.getUnionPay() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PermissionBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getDbid());
        stmt.bindLong(2, entity.getAliPay() ? 1L: 0L);
        stmt.bindLong(3, entity.getWChatPay() ? 1L: 0L);
        stmt.bindLong(4, entity.getUnionPay() ? 1L: 0L);
    }

    /**
     * There is no key column, so there is nothing to read, and null is returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    
 
    @Override
    public PermissionBean readEntity(Cursor cursor, int offset) {
        // Any nonzero value reads as true: a stored 1 or 2 gives true, and only 0 gives false.
        // Column offset+0 is read with getInt to fill the int dbid.
        PermissionBean entity = new PermissionBean( //
            cursor.getInt(offset + 0), // dbid
            cursor.getShort(offset + 1) != 0, // AliPay
            cursor.getShort(offset + 2) != 0, // WChatPay
            cursor.getShort(offset + 3) != 0 // UnionPay
        );
        return entity;
    }
     
    /**
     * Overwrites all four fields of the given entity, using the same offsets and nonzero-is-true
     * rule as the constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, PermissionBean entity, int offset) {
        entity.setDbid(cursor.getInt(offset + 0));
        entity.setAliPay(cursor.getShort(offset + 1) != 0);
        entity.setWChatPay(cursor.getShort(offset + 2) != 0);
        entity.setUnionPay(cursor.getShort(offset + 3) != 0);
     }
    
    /**
     * The SQLite row id from an insert is discarded, and no entity field receives it.
     */
    @Override
    protected final Void updateKeyAfterInsert(PermissionBean entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(PermissionBean entity) {
        return null;
    }

    /**
     * Reports no key for any entity, which is consistent with getKey returning null.
     */
    @Override
    public boolean hasKey(PermissionBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
