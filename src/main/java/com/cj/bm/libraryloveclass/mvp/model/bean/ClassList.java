package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;

/**
 * A class of the user (app/findAll). Serializable, as the class list travels in a bundle.
 */
public class ClassList implements Serializable {

    private String class_id;
    private String class_name;
    /**
     * RongCloud group id of the class chat.
     */
    private String groupId;

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getGroupId() {
        return groupId;
    }
}
