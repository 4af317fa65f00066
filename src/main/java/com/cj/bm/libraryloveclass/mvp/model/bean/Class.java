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

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getSchool_nm() {
        return school_nm;
    }

    public void setSchool_nm(String school_nm) {
        this.school_nm = school_nm;
    }

    public String getTeacher_nm() {
        return teacher_nm;
    }

    public void setTeacher_nm(String teacher_nm) {
        this.teacher_nm = teacher_nm;
    }

    public String getK_starttime() {
        return k_starttime;
    }

    public void setK_starttime(String k_starttime) {
        this.k_starttime = k_starttime;
    }

    public String getClasstime() {
        return classtime;
    }

    public void setClasstime(String classtime) {
        this.classtime = classtime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
