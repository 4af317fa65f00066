package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * A class record (classes/find). The name clashes with java.lang.Class, so callers use it
 * fully qualified.
 */
public class Class {

    private String class_id;
    private String class_name;
    private String school_nm;
    private String teacher_nm;
    private String k_starttime;
    private String classtime;
    private String groupId;

    public String getClass_name() {
        return class_name;
    }

    public String getSchool_nm() {
        return school_nm;
    }

    public String getTeacher_nm() {
        return teacher_nm;
    }

    public String getClasstime() {
        return classtime;
    }
}
