/*
 * Maps HousesBean objects to rows of the HOUSES_BEAN SQLite table through greenDAO's AbstractDao,
 * with a long primary key kept in dbid and stored in the _id column. The static createTable and
 * dropTable run DDL directly, and the instance methods convert in both directions. bindValues
 * copies an entity's 19 fields into statement parameters 1 to 19, and the two readEntity methods
 * copy cursor columns offset to offset+18 back out. The column order in createTable, the
 * Properties ordinals, the bind indices and the cursor offsets must all agree, because each one
 * maps field n to column n. After an insert, the new row id is written back into dbid.
 */
package thwy.cust.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import thwy.cust.android.bean.House.HousesBean;

/**
 * The Long key type is the primitive dbid boxed by getKey and readKey.
 */
public class HousesBeanDao extends AbstractDao<HousesBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which repeat it literally
     * instead of using this constant.
     */
    public static final String TABLENAME = "HOUSES_BEAN";

    /**
     * Properties of entity HousesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the zero-based cursor offset and is one less than the bind index.
         * Dbid is the only primary key and maps to _id, which SQLite treats as an alias of the row
         * id.
         */
        public final static Property Dbid = new Property(0, long.class, "dbid", true, "_id");
        public final static Property CustId = new Property(1, String.class, "CustID", false, "CUST_ID");
        public final static Property RoomId = new Property(2, String.class, "RoomID", false, "ROOM_ID");
        public final static Property CommName = new Property(3, String.class, "CommName", false, "COMM_NAME");
        public final static Property CommId = new Property(4, String.class, "CommID", false, "COMM_ID");
        public final static Property BuildSnum = new Property(5, String.class, "BuildSNum", false, "BUILD_SNUM");
        public final static Property BuildName = new Property(6, String.class, "BuildName", false, "BUILD_NAME");
        public final static Property UnitSnum = new Property(7, String.class, "UnitSNum", false, "UNIT_SNUM");
        public final static Property RoomSign = new Property(8, String.class, "RoomSign", false, "ROOM_SIGN");
        public final static Property RoomName = new Property(9, String.class, "RoomName", false, "ROOM_NAME");
        public final static Property IsCust = new Property(10, String.class, "IsCust", false, "IS_CUST");
        public final static Property IsTenant = new Property(11, String.class, "IsTenant", false, "IS_TENANT");
        public final static Property IsHousehold = new Property(12, String.class, "IsHousehold", false, "IS_HOUSEHOLD");
        public final static Property CustName = new Property(13, String.class, "CustName", false, "CUST_NAME");
        public final static Property TenantName = new Property(14, String.class, "TenantName", false, "TENANT_NAME");
        public final static Property MemberName = new Property(15, String.class, "MemberName", false, "MEMBER_NAME");
        public final static Property RelationId = new Property(16, String.class, "RelationID", false, "RELATION_ID");
        public final static Property CommunityId = new Property(17, String.class, "CommunityID", false, "COMMUNITY_ID");
        /**
         * The last ordinal is 18, so a full row spans 19 columns. Adding a property means
         * extending createTable, both bindValues, both readEntity and the HousesBean constructor
         * call, all in the same order.
         */
        public final static Property BindingCount = new Property(18, String.class, "BindingCount", false, "BINDING_COUNT");
    }


    public HousesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HousesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is nullable TEXT, including IS_CUST and BINDING_COUNT, so each
        // value is stored as exactly the string the entity holds, or NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HOUSES_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: dbid
                "\"CUST_ID\" TEXT," + // 1: CustID
                "\"ROOM_ID\" TEXT," + // 2: RoomID
                "\"COMM_NAME\" TEXT," + // 3: CommName
                "\"COMM_ID\" TEXT," + // 4: CommID
                "\"BUILD_SNUM\" TEXT," + // 5: BuildSNum
                "\"BUILD_NAME\" TEXT," + // 6: BuildName
                "\"UNIT_SNUM\" TEXT," + // 7: UnitSNum
                "\"ROOM_SIGN\" TEXT," + // 8: RoomSign
                "\"ROOM_NAME\" TEXT," + // 9: RoomName
                "\"IS_CUST\" TEXT," + // 10: IsCust
                "\"IS_TENANT\" TEXT," + // 11: IsTenant
                "\"IS_HOUSEHOLD\" TEXT," + // 12: IsHousehold
                "\"CUST_NAME\" TEXT," + // 13: CustName
                "\"TENANT_NAME\" TEXT," + // 14: TenantName
                "\"MEMBER_NAME\" TEXT," + // 15: MemberName
                "\"RELATION_ID\" TEXT," + // 16: RelationID
                "\"COMMUNITY_ID\" TEXT," + // 17: CommunityID
                "\"BINDING_COUNT\" TEXT);"); // 18: BindingCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HousesBean entity) {
        // Clears parameters left from the previous entity, since the statement may be reused. The
        // null fields below are skipped rather than bound, so they rely on this clear to become
        // SQL NULL. For example, if the prior entity bound CustName at 14 and this one has a null
        // CustName, the old name would be written again without the clear.
        stmt.clearBindings();
        // dbid is a primitive long and is always bound, so the row takes the entity's own dbid as
        // its _id. An insert whose dbid matches an existing _id conflicts on the primary key.
        stmt.bindLong(1, entity.getDbid());
 
        // The parameter index is the ordinal plus one: CustID, ordinal 1, binds at 2, and so on
        // through BindingCount, ordinal 18, which binds at 19.
        String CustID = entity.getCustID();
        if (CustID != null) {
            stmt.bindString(2, CustID);
        }
 
        String RoomID = entity.getRoomID();
        if (RoomID != null) {
            stmt.bindString(3, RoomID);
        }
 
        String CommName = entity.getCommName();
        if (CommName != null) {
            stmt.bindString(4, CommName);
        }
 
        String CommID = entity.getCommID();
        if (CommID != null) {
            stmt.bindString(5, CommID);
        }
 
        String BuildSNum = entity.getBuildSNum();
        if (BuildSNum != null) {
            stmt.bindString(6, BuildSNum);
        }
 
        String BuildName = entity.getBuildName();
        if (BuildName != null) {
            stmt.bindString(7, BuildName);
        }
 
        String UnitSNum = entity.getUnitSNum();
        if (UnitSNum != null) {
            stmt.bindString(8, UnitSNum);
        }
 
        String RoomSign = entity.getRoomSign();
        if (RoomSign != null) {
            stmt.bindString(9, RoomSign);
        }
 
        String RoomName = entity.getRoomName();
        if (RoomName != null) {
            stmt.bindString(10, RoomName);
        }
 
        String IsCust = entity.getIsCust();
        if (IsCust != null) {
            stmt.bindString(11, IsCust);
        }
 
        String IsTenant = entity.getIsTenant();
        if (IsTenant != null) {
            stmt.bindString(12, IsTenant);
        }
 
        String IsHousehold = entity.getIsHousehold();
        if (IsHousehold != null) {
            stmt.bindString(13, IsHousehold);
        }
 
        String CustName = entity.getCustName();
        if (CustName != null) {
            stmt.bindString(14, CustName);
        }
 
        String TenantName = entity.getTenantName();
        if (TenantName != null) {
            stmt.bindString(15, TenantName);
        }
 
        String MemberName = entity.getMemberName();
        if (MemberName != null) {
            stmt.bindString(16, MemberName);
        }
 
        String RelationID = entity.getRelationID();
        if (RelationID != null) {
            stmt.bindString(17, RelationID);
        }
 
        String CommunityID = entity.getCommunityID();
        if (CommunityID != null) {
            stmt.bindString(18, CommunityID);
        }
 
        String BindingCount = entity.getBindingCount();
        if (BindingCount != null) {
            stmt.bindString(19, BindingCount);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload but on Android's SQLiteStatement.
     * The two must be kept identical, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HousesBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getDbid());
 
        String CustID = entity.getCustID();
        if (CustID != null) {
            stmt.bindString(2, CustID);
        }
 
        String RoomID = entity.getRoomID();
        if (RoomID != null) {
            stmt.bindString(3, RoomID);
        }
 
        String CommName = entity.getCommName();
        if (CommName != null) {
            stmt.bindString(4, CommName);
        }
 
        String CommID = entity.getCommID();
        if (CommID != null) {
            stmt.bindString(5, CommID);
        }
 
        String BuildSNum = entity.getBuildSNum();
        if (BuildSNum != null) {
            stmt.bindString(6, BuildSNum);
        }
 
        String BuildName = entity.getBuildName();
        if (BuildName != null) {
            stmt.bindString(7, BuildName);
        }
 
        String UnitSNum = entity.getUnitSNum();
        if (UnitSNum != null) {
            stmt.bindString(8, UnitSNum);
        }
 
        String RoomSign = entity.getRoomSign();
        if (RoomSign != null) {
            stmt.bindString(9, RoomSign);
        }
 
        String RoomName = entity.getRoomName();
        if (RoomName != null) {
            stmt.bindString(10, RoomName);
        }
 
        String IsCust = entity.getIsCust();
        if (IsCust != null) {
            stmt.bindString(11, IsCust);
        }
 
        String IsTenant = entity.getIsTenant();
        if (IsTenant != null) {
            stmt.bindString(12, IsTenant);
        }
 
        String IsHousehold = entity.getIsHousehold();
        if (IsHousehold != null) {
            stmt.bindString(13, IsHousehold);
        }
 
        String CustName = entity.getCustName();
        if (CustName != null) {
            stmt.bindString(14, CustName);
        }
 
        String TenantName = entity.getTenantName();
        if (TenantName != null) {
            stmt.bindString(15, TenantName);
        }
 
        String MemberName = entity.getMemberName();
        if (MemberName != null) {
            stmt.bindString(16, MemberName);
        }
 
        String RelationID = entity.getRelationID();
        if (RelationID != null) {
            stmt.bindString(17, RelationID);
        }
 
        String CommunityID = entity.getCommunityID();
        if (CommunityID != null) {
            stmt.bindString(18, CommunityID);
        }
 
        String BindingCount = entity.getBindingCount();
        if (BindingCount != null) {
            stmt.bindString(19, BindingCount);
        }
    }

    /**
     * Reads _id from the first column of this entity's block of columns. getLong is called without
     * an isNull check because the column is declared NOT NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    
 
    /**
     * Builds a new HousesBean through its 19-argument constructor, whose parameter order must
     * match the column order. offset shifts every read: with offset 5, dbid comes from column 5
     * and BindingCount from column 23. isNull is checked first for each TEXT column so that SQL
     * NULL is passed on as Java null.
     */
    @Override
    public HousesBean readEntity(Cursor cursor, int offset) {
        HousesBean entity = new HousesBean( //
            cursor.getLong(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CustID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // RoomID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CommName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CommID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // BuildSNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // BuildName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // UnitSNum
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // RoomSign
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // RoomName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // IsCust
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // IsTenant
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // IsHousehold
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // CustName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // TenantName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // MemberName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // RelationID
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // CommunityID
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // BindingCount
        );
        return entity;
    }
     
    /**
     * Refills an existing HousesBean in place, using the same offsets as the constructing
     * readEntity. Every field is overwritten, and a field is set to null wherever its column is
     * NULL.
     */
    @Override
    public void readEntity(Cursor cursor, HousesBean entity, int offset) {
        entity.setDbid(cursor.getLong(offset + 0));
        entity.setCustID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRoomID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCommName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCommID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBuildSNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBuildName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUnitSNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRoomSign(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRoomName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsCust(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsTenant(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsHousehold(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCustName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTenantName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMemberName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRelationID(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCommunityID(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBindingCount(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /**
     * Copies the row id that SQLite assigned into dbid and returns it as the key. Because _id is
     * INTEGER PRIMARY KEY, the row id and _id are the same value.
     */
    @Override
    protected final Long updateKeyAfterInsert(HousesBean entity, long rowId) {
        entity.setDbid(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields null; otherwise dbid is boxed to Long.
     */
    @Override
    public Long getKey(HousesBean entity) {
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    /**
     * dbid is a primitive long with no null state to test, so the presence of a key cannot be
     * checked here, and every call throws UnsupportedOperationException.
     */
    @Override
    public boolean hasKey(HousesBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returns true unconditionally. This fits the refilling readEntity and updateKeyAfterInsert,
     * which both write into existing entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
