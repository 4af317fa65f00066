package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * A course level for the business hall filter.
 */
public class CourseList {

    private String course_id;
    private String co_name;

    public String getCourse_id() {
        return course_id;
    }

    public String getCo_name() {
        return co_name;
    }
}
