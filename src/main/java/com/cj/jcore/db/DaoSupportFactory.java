/*
 * Holds the app's single database, opened by init, and hands out a new DaoSupport per entity class
 * over it. init must run before getDao, or the DAO receives a null database.
 */
package com.cj.jcore.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库工厂: init打开数据库, getDao得到实体类的操作对象
 */
public class DaoSupportFactory {
    private static final String DB_NAME = "jcore.db";
    private static volatile DaoSupportFactory sFactory;

    private SQLiteDatabase mDatabase;

    private DaoSupportFactory() {
    }

    public static DaoSupportFactory getFactory() {
        if (sFactory == null) {
            synchronized (DaoSupportFactory.class) {
                if (sFactory == null) {
                    sFactory = new DaoSupportFactory();
                }
            }
        }
        return sFactory;
    }

    public void init(Context context) {
        if (mDatabase == null) {
            // The application context keeps the database from holding on to whichever activity
            // called init.
            mDatabase = context.getApplicationContext()
                    .openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        }
    }

    public <T> IDaoSupport<T> getDao(Class<T> clazz) {
        return new DaoSupport<>(mDatabase, clazz);
    }
}
