package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * A school stage for the business hall filter.
 */
public class SchoolList {

    private String school_id;
    private String school_nm;

    public String getSchool_id() {
        return school_id;
    }

    public String getSchool_nm() {
        return school_nm;
    }
}
