package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * A subject for the business hall filter.
 */
public class SubjectList {

    private String subject_id;
    private String su_name;

    public String getSubject_id() {
        return subject_id;
    }

    public String getSu_name() {
        return su_name;
    }
}
