package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * A member of a class chat group (tongxun/findMember).
 */
public class Conversation {

    private String userId;
    private String name;
    private String portraitUri;

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }
}
