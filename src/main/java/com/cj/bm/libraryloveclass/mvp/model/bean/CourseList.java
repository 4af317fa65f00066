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

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCo_name() {
        return co_name;
    }

    public void setCo_name(String co_name) {
        this.co_name = co_name;
    }
}
