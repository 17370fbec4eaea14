/*
 * Sets up the greenDAO schema for five entity tables and hands out sessions over one database. The
 * constructor registers each DAO class with the base master, which builds the config map that
 * createSession passes to every DaoSession. The open helpers tie Android's open cycle to the
 * schema. A new file gets every table from createAllTables, and an older stored version makes
 * DropAllOpenHelper drop and rebuild them all, discarding stored rows.
 */
package thwy.cust.android.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed both to the base master and to the open helpers; raising it sends an existing
     * database through onUpgrade on its next open, which here drops all data.
     */
    public static final int SCHEMA_VERSION = 4;

    @Override
    public AbstractDaoSession newSession() {
        return createSession();
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return createSession(type);
    }

    /**
     * A DAO added to the schema must also be added here, in dropAllTables, and in the
     * constructor's registrations.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        HousesBeanDao.createTable(db, ifNotExists);
        PermissionBeanDao.createTable(db, ifNotExists);
        CommunityBeanDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
        SearchHistoryBeanDao.createTable(db, ifNotExists);
    }

    /**
     * With ifExists true, a table missing from an older database is skipped instead of failing the
     * drop.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        HousesBeanDao.dropTable(db, ifExists);
        PermissionBeanDao.dropTable(db, ifExists);
        CommunityBeanDao.dropTable(db, ifExists);
        UserBeanDao.dropTable(db, ifExists);
        SearchHistoryBeanDao.dropTable(db, ifExists);
    }

    /**
     * Drops all tables on upgrade.
     * Convenience method using a {@link DropAllOpenHelper}.
     */
    public static DaoSession createSession(Context context, String name) {
        DropAllOpenHelper helper = new DropAllOpenHelper(context, name);
        // Opening writable runs onCreate or onUpgrade first when the file is new or its version is
        // older, so the returned session sees the current tables.
        Database db = helper.getWritableDb();
        DaoSession daoSession = new DaoMaster(db).createSession();
        return daoSession;
    }



    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(HousesBeanDao.class);
        registerDaoClass(PermissionBeanDao.class);
        registerDaoClass(CommunityBeanDao.class);
        registerDaoClass(UserBeanDao.class);
        registerDaoClass(SearchHistoryBeanDao.class);
    }

    public DaoSession createSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession createSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class SchemaOpenHelper extends DatabaseOpenHelper {
        public SchemaOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Passes ifNotExists false because Android calls onCreate only for a new database; an
         * existing table would make the CREATE fail.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DropAllOpenHelper extends SchemaOpenHelper {
        public DropAllOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DropAllOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // Rebuilds the schema after the drop; without this the upgraded database would have no
            // tables.
            onCreate(db);
        }
    }

}
