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

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getE_name() {
        return e_name;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public long getK_starttime() {
        return k_starttime;
    }

    public void setK_starttime(long k_starttime) {
        this.k_starttime = k_starttime;
    }

    public String getSu_name() {
        return su_name;
    }

    public void setSu_name(String su_name) {
        this.su_name = su_name;
    }

    public String getSchool_nm() {
        return school_nm;
    }

    public void setSchool_nm(String school_nm) {
        this.school_nm = school_nm;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getTotal_people() {
        return total_people;
    }

    public void setTotal_people(int total_people) {
        this.total_people = total_people;
    }

    public int getEnrollment() {
        return enrollment;
    }

    public void setEnrollment(int enrollment) {
        this.enrollment = enrollment;
    }

    public String getProv_cd() {
        return prov_cd;
    }

    public void setProv_cd(String prov_cd) {
        this.prov_cd = prov_cd;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
