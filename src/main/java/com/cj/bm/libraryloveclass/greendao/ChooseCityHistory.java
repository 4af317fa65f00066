/*
 * greenDAO entity for one chosen area, stored as a name and id pair; ChooseCityHistoryDao maps its
 * three fields to table columns in declaration order.
 */
package com.cj.bm.libraryloveclass.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A city the user chose, newest first by id.
 */
@Entity
public class ChooseCityHistory {

    /**
     * A null id on insert leaves the key to SQLite's AUTOINCREMENT, and the DAO then writes the
     * new row id back through setId.
     */
    @Id(autoincrement = true)
    private Long id;
    private String areaName;
    private String areaId;

    public ChooseCityHistory(Long id, String areaName, String areaId) {
        this.id = id;
        this.areaName = areaName;
        this.areaId = areaId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
