package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * One classmate's homework state in the class status list (grade/list).
 */
public class ClassStatus {

    private String student_id;
    private String name;
    /**
     * Avatar URL.
     */
    private String url;
    /**
     * "1" when today's homework is done, "0" otherwise.
     */
    private String status;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }
}
