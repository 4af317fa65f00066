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

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getZhicheng() {
        return zhicheng;
    }

    public void setZhicheng(String zhicheng) {
        this.zhicheng = zhicheng;
    }
}
