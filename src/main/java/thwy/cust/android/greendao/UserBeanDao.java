/*
 * Maps UserBean objects to rows of the USER_BEAN table for greenDAO. The Properties ordinals, the
 * column order in createTable, the parameter positions in both bindValues methods and the cursor
 * offsets in both readEntity methods all describe the same fourteen columns. A column change must
 * therefore be made in each of them at once. The primitive dbid is the row key: inserts write the
 * new row id back into it, and the CommunityBean field is stored as text through the entity's
 * converter.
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
import thwy.cust.android.model.User.UserBean;

/**
 * DAO for table "USER_BEAN".
*/
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column "_id"; each ordinal equals the column's index in a row read
         * from offset 0 and is one less than its bind position.
         */
        public final static Property dbid = new Property(0, long.class, "dbid", true, "_id");
        public final static Property id = new Property(1, String.class, "Id", false, "ID");
        public final static Property name = new Property(2, String.class, "Name", false, "NAME");
        public final static Property mobile = new Property(3, String.class, "Mobile", false, "MOBILE");
        public final static Property email = new Property(4, String.class, "Email", false, "EMAIL");
        public final static Property qq = new Property(5, String.class, "QQ", false, "QQ");
        public final static Property qqToken = new Property(6, String.class, "QQToken", false, "QQTOKEN");
        public final static Property weChatToken = new Property(7, String.class, "WeChatToken", false, "WE_CHAT_TOKEN");
        public final static Property weChatNum = new Property(8, String.class, "WeChatNum", false, "WE_CHAT_NUM");
        public final static Property nickName = new Property(9, String.class, "NickName", false, "NICK_NAME");
        public final static Property userPic = new Property(10, String.class, "UserPic", false, "USER_PIC");
        public final static Property sex = new Property(11, int.class, "Sex", false, "SEX");
        public final static Property test = new Property(12, int.class, "test", false, "TEST");
        public final static Property community = new Property(13, String.class, "Community", false, "COMMUNITY");
    }

    /**
     * Turns the CommunityBean field into the string stored in COMMUNITY and back; it is called
     * only for non-null values in both directions.
     */
    private final UserBean.CatConverter catConverter = new UserBean.CatConverter();

    public UserBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS prefix makes the call do nothing when the table is already there,
        // rather than raise an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is declared INTEGER PRIMARY KEY, so SQLite uses it as the row id that
        // updateKeyAfterInsert copies back into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: dbid
                "\"ID\" TEXT NOT NULL ," + // 1: Id
                "\"NAME\" TEXT," + // 2: Name
                "\"MOBILE\" TEXT NOT NULL ," + // 3: Mobile
                "\"EMAIL\" TEXT," + // 4: Email
                "\"QQ\" TEXT," + // 5: QQ
                "\"QQTOKEN\" TEXT," + // 6: QQToken
                "\"WE_CHAT_TOKEN\" TEXT," + // 7: WeChatToken
                "\"WE_CHAT_NUM\" TEXT," + // 8: WeChatNum
                "\"NICK_NAME\" TEXT NOT NULL ," + // 9: NickName
                "\"USER_PIC\" TEXT," + // 10: UserPic
                "\"SEX\" INTEGER NOT NULL ," + // 11: Sex
                "\"TEST\" INTEGER NOT NULL ," + // 12: test
                "\"COMMUNITY\" TEXT);"); // 13: Community
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only this table is dropped; with ifExists false a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Clearing first matters because null nullable fields are skipped below; without it a
        // value bound for an earlier entity would be reused, while cleared positions are written
        // as NULL.
        stmt.clearBindings();
        // Bind positions are 1-based, one above the Properties ordinal: dbid, ordinal 0, goes to
        // position 1, and Email, ordinal 4, to position 5.
        stmt.bindLong(1, entity.getDbid());
        // Id, Mobile and NickName are bound without a null check, matching their NOT NULL columns;
        // the caller must set them before an insert or update.
        stmt.bindString(2, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindString(4, entity.getMobile());
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String qq = entity.getQQ();
        if (qq != null) {
            stmt.bindString(6, qq);
        }
 
        String qQToken = entity.getQQToken();
        if (qQToken != null) {
            stmt.bindString(7, qQToken);
        }
 
        String weChatToken = entity.getWeChatToken();
        if (weChatToken != null) {
            stmt.bindString(8, weChatToken);
        }
 
        String weChatNum = entity.getWeChatNum();
        if (weChatNum != null) {
            stmt.bindString(9, weChatNum);
        }
        stmt.bindString(10, entity.getNickName());
 
        String userPic = entity.getUserPic();
        if (userPic != null) {
            stmt.bindString(11, userPic);
        }
        stmt.bindLong(12, entity.getSex());
        stmt.bindLong(13, entity.getTest());
 
        // A null community leaves position 14 cleared, so COMMUNITY is stored as NULL and read
        // back as null.
        CommunityBean community = entity.getCommunity();
        if (community != null) {
            stmt.bindString(14, catConverter.convertToDatabaseValue(community));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getDbid());
        stmt.bindString(2, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindString(4, entity.getMobile());
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String qq = entity.getQQ();
        if (qq != null) {
            stmt.bindString(6, qq);
        }
 
        String qQToken = entity.getQQToken();
        if (qQToken != null) {
            stmt.bindString(7, qQToken);
        }
 
        String weChatToken = entity.getWeChatToken();
        if (weChatToken != null) {
            stmt.bindString(8, weChatToken);
        }
 
        String weChatNum = entity.getWeChatNum();
        if (weChatNum != null) {
            stmt.bindString(9, weChatNum);
        }
        stmt.bindString(10, entity.getNickName());
 
        String userPic = entity.getUserPic();
        if (userPic != null) {
            stmt.bindString(11, userPic);
        }
        stmt.bindLong(12, entity.getSex());
        stmt.bindLong(13, entity.getTest());
 
        CommunityBean community = entity.getCommunity();
        if (community != null) {
            stmt.bindString(14, catConverter.convertToDatabaseValue(community));
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        entity.setDbid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserBean entity) {
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @SuppressWarnings("Duplicates")
    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        UserBean entity = new UserBean(
            cursor.getLong(offset + 0), // dbid
            cursor.getString(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Name
            cursor.getString(offset + 3), // Mobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // QQ
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // QQToken
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // WeChatToken
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // WeChatNum
            cursor.getString(offset + 9), // NickName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // UserPic
            cursor.getInt(offset + 11), // Sex
            cursor.getInt(offset + 12), // test
            cursor.isNull(offset + 13) ? null : catConverter.convertToEntityProperty(cursor.getString(offset + 13)) // Community
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place using the same column layout as the constructor path
     * above; any change to one must be mirrored in the other.
     */
    @SuppressWarnings("Duplicates")
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        entity.setDbid(cursor.getLong(offset + 0));
        entity.setId(cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMobile(cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQQ(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQQToken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWeChatToken(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWeChatNum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNickName(cursor.getString(offset + 9));
        entity.setUserPic(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSex(cursor.getInt(offset + 11));
        entity.setTest(cursor.getInt(offset + 12));
        entity.setCommunity(cursor.isNull(offset + 13) ? null : catConverter.convertToEntityProperty(cursor.getString(offset + 13)));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the "_id" column at the given offset, without building an entity.
        return cursor.getLong(offset + 0);
    }    
    
}
