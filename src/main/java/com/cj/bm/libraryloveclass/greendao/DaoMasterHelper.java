/*
 * Provides the greenDAO open helper that handles schema upgrades for the app database while
 * keeping stored rows.
 */
package com.cj.bm.libraryloveclass.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

// 1.自己定一个继承
public class DaoMasterHelper extends DaoMaster.OpenHelper {

    public DaoMasterHelper(Context context, String name) {
        super(context, name);
    }

    public DaoMasterHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    // 注意每次要修改版本号的时候，内部代码每次都要执行onUpgrade()
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {

        // 这里遍历数据库的升级
        Log.i("greenDAO", "DaoMasterHelper Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");

        // Passing true creates only the tables that do not exist yet, so existing tables and their
        // data are kept. The switch below then patches columns for specific old versions: here it
        // adds user_number to Notification_Dao, but only when upgrading from exactly version 4.
        DaoMaster.createAllTables(db, true);

        // 根据不同版本来做相应的修改列表
        switch (oldVersion) {
            case 4:
                DaoMaster.createAllTables(db, true);
                db.execSQL("ALTER TABLE Notification_Dao ADD 'user_number' TEXT");
                break;
        }
    }

}
