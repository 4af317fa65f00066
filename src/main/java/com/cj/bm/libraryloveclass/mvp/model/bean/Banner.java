package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * One banner image and where a tap on it leads.
 */
public class Banner {

    public String imageUrl;

    /**
     * "1": targetValue is a web address; otherwise targetValue is a book id.
     */
    public String targetType;

    public String targetValue;

    public Banner(String imageUrl, String targetType, String targetValue) {
        this.imageUrl = imageUrl;
        this.targetType = targetType;
        this.targetValue = targetValue;
    }
}
