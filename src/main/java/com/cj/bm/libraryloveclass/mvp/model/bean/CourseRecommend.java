package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;

/**
 * Filters of a recommended course, parsed from the params text of a home page row.
 * The values are names and an area id, as the business hall filters by them.
 */
public class CourseRecommend implements Serializable {

    private String school_id;
    private String subject_id;
    private String course_id;
    private String prov_cd;

    public String getSchool_id() {
        return school_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getProv_cd() {
        return prov_cd;
    }
}
