package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * A selectable area; its id is what the app stores as areaID.
 */
public class FilterArea {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
