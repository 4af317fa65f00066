package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * The teacher a comment is for; sent as JSON text in advice/add.
 */
public class TeacherInfo {

    private String name;
    private String url;
    private String zhicheng;

    public TeacherInfo() {
    }

    public TeacherInfo(String name, String url, String zhicheng) {
        this.name = name;
        this.url = url;
        this.zhicheng = zhicheng;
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
