package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * One choice of a business hall filter popup; an empty id stands for "all".
 */
public class BusinessFilter {

    private String id;
    private String name;

    public BusinessFilter(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
