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
}
