package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;

/**
 * An exam in the business hall (app/examList). Serializable, as it is handed to the
 * course detail screen in a bundle.
 */
public class BusinessExam implements Serializable {

    private String exam_id;
    private String e_name;
    /**
     * Epoch milliseconds.
     */
    private long k_starttime;
    private String su_name;
    private String school_nm;
    private double money;
    private int total_people;
    private int enrollment;
    private String prov_cd;
    /**
     * Address of the school and its map position, for the course detail's way there.
     */
    private String address;
    private double latitude;
    private double longitude;

    public String getExam_id() {
        return exam_id;
    }

    public String getE_name() {
        return e_name;
    }

    public long getK_starttime() {
        return k_starttime;
    }

    public String getSu_name() {
        return su_name;
    }

    public String getSchool_nm() {
        return school_nm;
    }

    public double getMoney() {
        return money;
    }

    public int getTotal_people() {
        return total_people;
    }

    public int getEnrollment() {
        return enrollment;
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
