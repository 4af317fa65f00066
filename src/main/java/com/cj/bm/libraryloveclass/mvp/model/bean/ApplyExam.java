package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * An exam the user has applied for (app/findExam).
 */
public class ApplyExam {

    private String id;
    private String exam_id;
    private String e_name;
    /**
     * Exam time in epoch milliseconds, unlike Apply's date text.
     */
    private long k_starttime;
    private String su_name;
    /**
     * "0" means enrolled.
     */
    private String status;
    private double money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
