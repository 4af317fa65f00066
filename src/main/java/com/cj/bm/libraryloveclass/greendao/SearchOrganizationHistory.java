/*
 * Row type for the search-history table that SearchOrganizationHistoryDao reads and writes; it
 * holds a generated key and the searched text, with no logic of its own.
 */
package com.cj.bm.libraryloveclass.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A course search term typed by the user, newest first by id.
 */
@Entity
public class SearchOrganizationHistory {

    /**
     * Null until the row is inserted; the DAO's updateKeyAfterInsert then sets it to the SQLite
     * row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String organizationName;

    /**
     * The DAO's readEntity builds rows through this constructor, passing null for NULL columns.
     */
    public SearchOrganizationHistory(Long id, String organizationName) {
        this.id = id;
        this.organizationName = organizationName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
