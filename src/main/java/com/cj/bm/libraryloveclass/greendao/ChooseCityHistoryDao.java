/*
 * greenDAO mapping between ChooseCityHistory objects and the CHOOSE_CITY_HISTORY table.
 * createTable defines three columns, bindValues copies an entity into an insert or update
 * statement, the readEntity methods build or refill one from a cursor row, and the key methods
 * expose the Long row id. The Properties ordinals, the column order in createTable, the 1-based
 * bind slots and the 0-based cursor offsets must all line up, so a new field needs a change in
 * each.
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
 * DAO for table "CHOOSE_CITY_HISTORY".
*/
public class ChooseCityHistoryDao extends AbstractDao<ChooseCityHistory, Long> {

    public static final String TABLENAME = "CHOOSE_CITY_HISTORY";

    /**
     * Properties of entity ChooseCityHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks id as the primary key, mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AreaName = new Property(1, String.class, "areaName", false, "AREA_NAME");
        public final static Property AreaId = new Property(2, String.class, "areaId", false, "AREA_ID");
    }


    public ChooseCityHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false it fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHOOSE_CITY_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AREA_NAME\" TEXT," + // 1: areaName
                "\"AREA_ID\" TEXT);"); // 2: areaId
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChooseCityHistory entity) {
        // Clearing first matters because null fields are skipped, not bound: a skipped slot must
        // read as NULL, not keep a value from the previous entity bound to this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(2, areaName);
        }

        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(3, areaId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChooseCityHistory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(2, areaName);
        }

        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(3, areaId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor. With offset 0 the key
        // is column 0, and a NULL key reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChooseCityHistory readEntity(Cursor cursor, int offset) {
        ChooseCityHistory entity = new ChooseCityHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // areaName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // areaId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChooseCityHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAreaName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAreaId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ChooseCityHistory entity, long rowId) {
        // Writes the row id that SQLite assigned back into the entity; for example, an entity
        // inserted with a null id that gets row 7 ends up with id 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChooseCityHistory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChooseCityHistory entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
