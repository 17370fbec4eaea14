/*
 * Maps CommunityBean objects to rows of the COMMUNITY_BEAN SQLite table for greenDAO's
 * AbstractDao, using the long dbid stored in the _id column as the key. The same eleven columns
 * appear in four places that must match: the Properties ordinals, the column order in createTable,
 * the bind indexes (ordinal plus one) and the cursor offsets in readEntity. A column that is added
 * or moved therefore has to change in each of them. Writes go through bindValues and reads through
 * readKey and readEntity, and after an insert the new row id is copied back into the entity.
 */
package thwy.cust.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import thwy.cust.android.bean.Select.CommunityBean;

/**
 * DAO for table "COMMUNITY_BEAN".
 */
public class CommunityBeanDao extends AbstractDao<CommunityBean, Long> {

    /**
     * createTable and dropTable spell this name as a literal instead of using the constant, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "COMMUNITY_BEAN";

    /**
     * Properties of entity CommunityBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, as the true flag marks, and maps to the _id column.
         */
        public final static Property dbid = new Property(0, long.class, "dbid", true, "_id");
        /**
         * The Java field is named entityId, while the property name is Id and the column is ID.
         */
        public final static Property entityId = new Property(1, String.class, "Id", false, "ID");
        public final static Property Province = new Property(2, String.class, "Province", false, "PROVINCE");
        public final static Property Area = new Property(3, String.class, "Area", false, "AREA");
        public final static Property City = new Property(4, String.class, "City", false, "CITY");
        public final static Property CorpID = new Property(5, String.class, "CorpID", false, "CORP_ID");
        public final static Property CommID = new Property(6, String.class, "CommID", false, "COMM_ID");
        public final static Property CorpName = new Property(7, String.class, "CorpName", false, "CORP_NAME");
        public final static Property CommName = new Property(8, String.class, "CommName", false, "COMM_NAME");
        public final static Property ModuleRights = new Property(9, String.class, "ModuleRights", false, "MODULE_RIGHTS");
        public final static Property Tel = new Property(10, String.class, "Tel", false, "TEL");
    }


    public CommunityBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CommunityBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Either empty or IF NOT EXISTS with a trailing space, so it joins the surrounding SQL
        // with correct spacing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMUNITY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: dbid
                "\"ID\" TEXT NOT NULL ," + // 1: entityId
                "\"PROVINCE\" TEXT," + // 2: Province
                "\"AREA\" TEXT," + // 3: Area
                "\"CITY\" TEXT," + // 4: City
                "\"CORP_ID\" TEXT," + // 5: CorpID
                "\"COMM_ID\" TEXT NOT NULL ," + // 6: CommID
                "\"CORP_NAME\" TEXT," + // 7: CorpName
                "\"COMM_NAME\" TEXT NOT NULL ," + // 8: CommName
                "\"MODULE_RIGHTS\" TEXT," + // 9: ModuleRights
                "\"TEL\" TEXT);"); // 10: Tel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMUNITY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommunityBean entity) {
        // The statement can be reused across entities, so old bindings are cleared first. A
        // nullable field skipped below then binds as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getDbid());
        // ID, COMM_ID and COMM_NAME are NOT NULL and are bound without a null check, so the entity
        // must supply non-null Id, CommID and CommName.
        stmt.bindString(2, entity.getId());
 
        String Province = entity.getProvince();
        // The bind index is the property ordinal plus one; Province has ordinal 2 and binds at
        // index 3.
        if (Province != null) {
            stmt.bindString(3, Province);
        }
 
        String Area = entity.getArea();
        if (Area != null) {
            stmt.bindString(4, Area);
        }
 
        String City = entity.getCity();
        if (City != null) {
            stmt.bindString(5, City);
        }
 
        String CorpID = entity.getCorpID();
        if (CorpID != null) {
            stmt.bindString(6, CorpID);
        }
        stmt.bindString(7, entity.getCommID());
 
        String CorpName = entity.getCorpName();
        if (CorpName != null) {
            stmt.bindString(8, CorpName);
        }
        stmt.bindString(9, entity.getCommName());
 
        String ModuleRights = entity.getModuleRights();
        if (ModuleRights != null) {
            stmt.bindString(10, ModuleRights);
        }
 
        String Tel = entity.getTel();
        if (Tel != null) {
            stmt.bindString(11, Tel);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommunityBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getDbid());
        // SQLiteStatement.bindString throws IllegalArgumentException for null, so a null Id fails
        // here instead of being stored.
        stmt.bindString(2, entity.getId());
 
        String Province = entity.getProvince();
        if (Province != null) {
            stmt.bindString(3, Province);
        }
 
        String Area = entity.getArea();
        if (Area != null) {
            stmt.bindString(4, Area);
        }
 
        String City = entity.getCity();
        if (City != null) {
            stmt.bindString(5, City);
        }
 
        String CorpID = entity.getCorpID();
        if (CorpID != null) {
            stmt.bindString(6, CorpID);
        }
        stmt.bindString(7, entity.getCommID());
 
        String CorpName = entity.getCorpName();
        if (CorpName != null) {
            stmt.bindString(8, CorpName);
        }
        stmt.bindString(9, entity.getCommName());
 
        String ModuleRights = entity.getModuleRights();
        if (ModuleRights != null) {
            stmt.bindString(10, ModuleRights);
        }
 
        String Tel = entity.getTel();
        if (Tel != null) {
            stmt.bindString(11, Tel);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's data begins; with offset 0 the key is
        // read from column 0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public CommunityBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so they come back as null, while the NOT NULL
        // columns ID, COMM_ID and COMM_NAME are read directly.
        CommunityBean entity = new CommunityBean(
            cursor.getLong(offset + 0), // dbid
            cursor.getString(offset + 1), // entityId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Province
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Area
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // City
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CorpID
            cursor.getString(offset + 6), // CommID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CorpName
            cursor.getString(offset + 8), // CommName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ModuleRights
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // Tel
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CommunityBean entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets as the
        // constructing form above.
        entity.setDbid(cursor.getLong(offset + 0));
        entity.setId(cursor.getString(offset + 1));
        entity.setProvince(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArea(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCorpID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCommID(cursor.getString(offset + 6));
        entity.setCorpName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCommName(cursor.getString(offset + 8));
        entity.setModuleRights(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTel(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CommunityBean entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, which SQLite uses as the row id. The id returned by the
        // insert is therefore the new key, and it is written back into the entity.
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CommunityBean entity) {
        // Only a null entity yields null; any other entity yields its dbid.
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(CommunityBean entity) {
        // Always throws instead of answering, so callers must not ask this DAO whether an entity
        // has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
}
