/*
 * Maps one entity class to one SQLite table and inserts objects into it by reflection. The
 * constructor creates the table from the class's own non-static fields and keeps those fields for
 * contentValues to read. insert turns each object into a row inside one transaction.
 */
package com.cj.jcore.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个实体类对应一张表, 表名为类名, 每个非静态字段一列
 */
class DaoSupport<T> implements IDaoSupport<T> {
    private final SQLiteDatabase mDatabase;
    private final Class<T> mClazz;
    private final List<Field> mFields = new ArrayList<>();

    DaoSupport(SQLiteDatabase database, Class<T> clazz) {
        this.mDatabase = database;
        this.mClazz = clazz;
        StringBuilder sql = new StringBuilder("create table if not exists ")
                .append(clazz.getSimpleName())
                .append(" (id integer primary key autoincrement");
        // getDeclaredFields covers only fields this class declares, so inherited fields get no
        // column.
        for (Field field : clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            mFields.add(field);
            sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
        }
        sql.append(")");
        // Because of "if not exists", an existing table is left as it is, so fields added to the
        // class later get no column in it.
        mDatabase.execSQL(sql.toString());
    }

    /**
     * Whole numbers and booleans map to integer, float and double to real, and every other type,
     * such as String, to text.
     */
    private static String columnType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class
                || type == Long.class || type == boolean.class || type == Boolean.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class
                || type == Double.class) {
            return "real";
        }
        return "text";
    }

    @Override
    public long insert(List<T> datas) {
        long rowId = -1;
        // If contentValues throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back every row of this batch.
        mDatabase.beginTransaction();
        try {
            for (T data : datas) {
                rowId = mDatabase.insert(mClazz.getSimpleName(), null, contentValues(data));
            }
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
        // This is the row id of the last object. It is -1 for an empty list, and
        // SQLiteDatabase.insert also returns -1 when that row fails.
        return rowId;
    }

    private ContentValues contentValues(T data) {
        ContentValues values = new ContentValues();
        for (Field field : mFields) {
            Object value;
            try {
                value = field.get(data);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value == null) {
                values.putNull(field.getName());
            } else if (value instanceof Boolean) {
                // Booleans are stored as numbers: true becomes 1, false 0.
                values.put(field.getName(), (Boolean) value ? 1 : 0);
            } else if (value instanceof Number && !(value instanceof Float || value instanceof Double)) {
                values.put(field.getName(), ((Number) value).longValue());
            } else if (value instanceof Number) {
                values.put(field.getName(), ((Number) value).doubleValue());
            } else {
                values.put(field.getName(), value.toString());
            }
        }
        return values;
    }
}
