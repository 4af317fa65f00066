package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A class in the business hall (app/classList_new). Serializable, as it is handed to the
 * course detail screen in a bundle.
 */
public class BusinessClass implements Serializable {

    private String class_id;
    private String class_name;
    /**
     * Start time, shown as given.
     */
    private String k_starttime;
    /**
     * Total class time, shown as given.
     */
    private String classtime;
    private String school_nm;
    private String teacher_nm;
    private double money;
    private double materials;
    private double downpayment;
    private int total_people;
    private int enrollment;
    private String prov_cd;
    /**
     * Address of the school and its map position, for the course detail's way there.
     */
    private String address;
    private double latitude;
    private double longitude;
    /**
     * Set from the top-level type of the list reply, over any value of the row.
     */
    private String type;
    private List<TeacherInfoBean> teacher_info;

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getK_starttime() {
        return k_starttime;
    }

    public String getClasstime() {
        return classtime;
    }

    public String getSchool_nm() {
        return school_nm;
    }

    public String getTeacher_nm() {
        return teacher_nm;
    }

    public double getMoney() {
        return money;
    }

    public double getMaterials() {
        return materials;
    }

    public double getDownpayment() {
        return downpayment;
    }

    public int getTotal_people() {
        return total_people;
    }

    public int getEnrollment() {
        return enrollment;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<TeacherInfoBean> getTeacher_info() {
        return teacher_info;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
