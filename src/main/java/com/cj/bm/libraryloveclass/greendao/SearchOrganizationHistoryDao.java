/*
 * Maps SearchOrganizationHistory to a two-column SQLite table for greenDAO. createTable builds the
 * table, the bindValues pair writes an entity into a prepared statement by column position, and
 * readEntity and readKey read one back from a cursor starting at a given column offset.
 * Properties, the CREATE statement, the bind positions and the cursor offsets all use the same
 * column order and must stay aligned. After an insert the base DAO passes the new row id to
 * updateKeyAfterInsert, which stores it on the entity.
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
 * DAO for table "SEARCH_ORGANIZATION_HISTORY".
*/
public class SearchOrganizationHistoryDao extends AbstractDao<SearchOrganizationHistory, Long> {

    public static final String TABLENAME = "SEARCH_ORGANIZATION_HISTORY";

    /**
     * Properties of entity SearchOrganizationHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key, stored in the "_id" column; ordinal
         * n is read at cursor offset+n and bound at statement position n+1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrganizationName = new Property(1, String.class, "organizationName", false, "ORGANIZATION_NAME");
    }


    public SearchOrganizationHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on
        // a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_ORGANIZATION_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORGANIZATION_NAME\" TEXT);"); // 1: organizationName
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchOrganizationHistory entity) {
        // The statement is reused across entities, so clearing first keeps a value from the
        // previous entity out of a field that is null now; a null field stays unbound and is
        // stored as NULL, and a NULL id lets AUTOINCREMENT choose the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String organizationName = entity.getOrganizationName();
        if (organizationName != null) {
            stmt.bindString(2, organizationName);
        }
    }

    /**
     * Same binding as above for the platform SQLiteStatement type; the two must be changed
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchOrganizationHistory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String organizationName = entity.getOrganizationName();
        if (organizationName != null) {
            stmt.bindString(2, organizationName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset; a NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchOrganizationHistory readEntity(Cursor cursor, int offset) {
        // Each NULL column becomes a null field, so a row with no name gives an entity whose
        // getOrganizationName returns null.
        SearchOrganizationHistory entity = new SearchOrganizationHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // organizationName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchOrganizationHistory entity, int offset) {
        // Fills an existing entity in place instead of creating a new one, with the same NULL
        // handling.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrganizationName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchOrganizationHistory entity, long rowId) {
        // rowId is the SQLite row id of the new row, which for this INTEGER PRIMARY KEY column is
        // the _id value.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchOrganizationHistory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchOrganizationHistory entity) {
        // Unlike getKey, this reads the id without a null check, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
