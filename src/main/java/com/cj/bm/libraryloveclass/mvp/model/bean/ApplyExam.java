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

    public String getStatus() {
        return status;
    }

    public double getMoney() {
        return money;
    }
}
