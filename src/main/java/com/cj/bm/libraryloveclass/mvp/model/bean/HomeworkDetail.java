/*
 * Carries one row of a weekly homework table: an id, the child's name and one flag string per day
 * from Monday to Sunday. Every field is read-only through getters.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * One child's homework flags of the week (work/lists); "1" means done that day.
 */
public class HomeworkDetail {

    private String id;
    /**
     * student_id has no getter, so callers can only identify the row by id and name.
     */
    private String student_id;
    private String name;
    /**
     * The days run Monday to Sunday here, but ClassStatusChildHomework lists Sunday first; pair
     * days by getter name.
     */
    private String monday;
    private String tuesday;
    private String wednesday;
    private String thursday;
    private String friday;
    private String saturday;
    private String sunday;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMonday() {
        return monday;
    }

    public String getTuesday() {
        return tuesday;
    }

    public String getWednesday() {
        return wednesday;
    }

    public String getThursday() {
        return thursday;
    }

    public String getFriday() {
        return friday;
    }

    public String getSaturday() {
        return saturday;
    }

    public String getSunday() {
        return sunday;
    }
}
