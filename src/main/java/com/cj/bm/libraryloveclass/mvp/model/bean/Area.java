package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * A district of a city, as the city chooser lists them.
 */
public class Area {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
