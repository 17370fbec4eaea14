/*
 * Keeps one process-wide manager that opens a fixed-name SQLite database through greenDAO and
 * hands out the single DaoMaster and DaoSession built from it. getInstance creates the manager on
 * its first call. The constructor first installs an open helper with a custom upgrade rule, then
 * opens the database and builds the session, so every later caller shares that one session and its
 * DAOs.
 */
package thwy.cust.android.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

import thwy.cust.android.greendao.DaoMaster;
import thwy.cust.android.greendao.DaoSession;

public class DBManager {
    private static DBManager mInstance;//单例对象
    private static final String dbName = "hailiangwy_cust_db";
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private Context context;
    private DaoMaster.DropAllOpenHelper openHelper;

    private DBManager(Context context){
        this.context = context;
        openHelper = new DaoMaster.DropAllOpenHelper(context, dbName, null) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                // Steps through versions one at a time. Every old version except 4 drops and
                // recreates all tables, while version 4 leaves the data as it is. For example,
                // going from 3 to 5 rebuilds once at 3, then skips 4 and stops.
                while (oldVersion < newVersion) {
                    switch (oldVersion) {
                        case 4:
                            break;
                        default:
                            //新版本数据库表进行重新创建
                            DaoMaster.dropAllTables(db, true);
                            DaoMaster.createAllTables(db, false);
                            break;
                    }
                    oldVersion++;
                }
            }
        };
        mDaoMaster = new DaoMaster(getReadableDatabase());
        mDaoSession = mDaoMaster.createSession();
    }
    //获取DBManager单例
    public static DBManager getInstance(Context context){
        if (mInstance==null){
            synchronized (DBManager.class){
                // The second check inside the lock stops two threads from both building a manager,
                // and only the context from the first call is ever kept.
                if (mInstance==null)
                    mInstance = new DBManager(context);
            }
        }
        return mInstance;
    }
    //获取可读数据库
    private SQLiteDatabase getReadableDatabase() {
        // This falls back to a helper with DropAllOpenHelper's default upgrade only when none
        // exists; the constructor always sets one before calling this.
        if (openHelper == null) {
            openHelper = new DaoMaster.DropAllOpenHelper(context, dbName, null);
        }
        return openHelper.getReadableDatabase();
    }
    //获取可写数据库
    private SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMaster.DropAllOpenHelper(context, dbName, null);
        }
        return openHelper.getWritableDatabase();
    }
    /**
     * Returns the one session made in the constructor, not a fresh one.
     */
    public DaoSession newSession(){
        return mDaoSession;
    }
    public DaoMaster getDaoMaster(){
        return mDaoMaster;
    }
}
