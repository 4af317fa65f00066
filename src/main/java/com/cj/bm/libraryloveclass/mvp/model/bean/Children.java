package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;

/**
 * A child of the user (student/list). Serializable, as AddChildActivity receives it in a bundle.
 */
public class Children implements Serializable {

    private String student_id;
    private String name;
    /**
     * Epoch milliseconds.
     */
    private long birthday;
    /**
     * "1" boy, "2" girl.
     */
    private String sex;
    /**
     * "1" marks the default child.
     */
    private String isFirst;

    public String getStudent_id() {
        return student_id;
    }

    public String getName() {
        return name;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }
}
