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

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
