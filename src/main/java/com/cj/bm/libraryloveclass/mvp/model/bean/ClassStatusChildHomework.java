/*
 * Holds one homework flag string per weekday for a child's week, read only through getters. With
 * no setters or constructor, a field keeps whatever the deserializer stored, or null if it was
 * never set.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * The child's homework flags of the week (grade/find); "1" means done that day.
 */
public class ClassStatusChildHomework {

    /**
     * The days run Sunday first here, while HomeworkDetail starts at Monday; match days by getter
     * name, not by position.
     */
    private String sunday;
    private String monday;
    private String tuesday;
    private String wednesday;
    private String thursday;
    private String friday;
    private String saturday;

    public String getSunday() {
        return sunday;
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
}
