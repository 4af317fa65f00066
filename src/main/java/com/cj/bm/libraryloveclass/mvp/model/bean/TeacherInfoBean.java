package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;

/**
 * A teacher as a course or a review lists it (teacher_info).
 */
public class TeacherInfoBean implements Serializable {

    private String id;
    private String name;
    /**
     * Avatar URL.
     */
    private String url;
    /**
     * Title of the teacher.
     */
    private String zhicheng;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getZhicheng() {
        return zhicheng;
    }
}
