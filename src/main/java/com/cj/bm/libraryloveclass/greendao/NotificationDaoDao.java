/*
 * greenDAO mapping between NotificationDao entities and the NOTIFICATION_DAO table. The table has
 * seven columns: a local AUTOINCREMENT _id, the int ID stored as a NOT NULL integer, and five
 * nullable text columns. bindValues fills insert and update statements, the readEntity overloads
 * build or refill an entity from a cursor row starting at a given offset, and the key methods work
 * only on dbId, never on id. Property ordinals, createTable column order, bind slots minus one and
 * cursor offsets all share one numbering.
 */
package com.cj.bm.libraryloveclass.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NOTIFICATION_DAO".
*/
public class NotificationDaoDao extends AbstractDao<NotificationDao, Long> {

    public static final String TABLENAME = "NOTIFICATION_DAO";

    /**
     * Properties of entity NotificationDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * dbId, not id, is the primary key, so loads, updates and deletes by key use the local row
         * id.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        /**
         * Declared with int.class, so this value is never null and maps to a NOT NULL column.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Made_user = new Property(2, String.class, "made_user", false, "MADE_USER");
        public final static Property User_number = new Property(3, String.class, "user_number", false, "USER_NUMBER");
        public final static Property Contant = new Property(4, String.class, "contant", false, "CONTANT");
        public final static Property Time = new Property(5, String.class, "time", false, "TIME");
        public final static Property Url = new Property(6, String.class, "url", false, "URL");
    }


    public NotificationDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFICATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"ID\" INTEGER NOT NULL," + // 1: id
                "\"MADE_USER\" TEXT," + // 2: made_user
                "\"USER_NUMBER\" TEXT," + // 3: user_number
                "\"CONTANT\" TEXT," + // 4: contant
                "\"TIME\" TEXT," + // 5: time
                "\"URL\" TEXT);"); // 6: url
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotificationDao entity) {
        // Clearing is needed because each nullable field that is null is skipped; the skipped slot
        // then binds as NULL instead of carrying over a value from the previous entity.
        stmt.clearBindings();

        // A null dbId leaves slot 1 unbound, so on insert SQLite assigns the next AUTOINCREMENT
        // key.
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        // The int id is always bound, widened to long. For example, an entity with dbId null, id
        // 42 and only made_user set binds slot 2 to 42 and slot 3 to made_user, and leaves slot 1
        // and slots 4 to 7 NULL.
        stmt.bindLong(2, entity.getId());

        String made_user = entity.getMade_user();
        if (made_user != null) {
            stmt.bindString(3, made_user);
        }

        String user_number = entity.getUser_number();
        if (user_number != null) {
            stmt.bindString(4, user_number);
        }

        String contant = entity.getContant();
        if (contant != null) {
            stmt.bindString(5, contant);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for a raw Android SQLiteStatement; the
     * two overloads must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NotificationDao entity) {
        stmt.clearBindings();

        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        stmt.bindLong(2, entity.getId());

        String made_user = entity.getMade_user();
        if (made_user != null) {
            stmt.bindString(3, made_user);
        }

        String user_number = entity.getUser_number();
        if (user_number != null) {
            stmt.bindString(4, user_number);
        }

        String contant = entity.getContant();
        if (contant != null) {
            stmt.bindString(5, contant);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NotificationDao readEntity(Cursor cursor, int offset) {
        // The ID column is read with getInt and no null check, relying on its NOT NULL constraint;
        // the other six columns are checked with isNull first, so NULL becomes null. With offset
        // 3, for example, _id is read from column 3 and url from column 9.
        NotificationDao entity = new NotificationDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // made_user
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_number
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contant
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // url
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NotificationDao entity, int offset) {
        // Refills an existing entity in place, using the same column order as the constructor call
        // above.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setMade_user(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_number(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContant(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NotificationDao entity, long rowId) {
        // Stores SQLite's row id in dbId only; id keeps whatever value was inserted.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NotificationDao entity) {
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotificationDao entity) {
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
