package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * A class the user has applied for (app/findClass).
 */
public class Apply {

    private String id;
    private String class_id;
    private String class_name;
    /**
     * Start date as yyyy-MM-dd text; the adapter splits it on "-".
     */
    private String k_starttime;
    private String teacher_nm;
    private String status;
    private double money;

    public String getId() {
        return id;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getK_starttime() {
        return k_starttime;
    }

    public String getTeacher_nm() {
        return teacher_nm;
    }

    public String getStatus() {
        return status;
    }

    public double getMoney() {
        return money;
    }
}
