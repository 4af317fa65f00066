/*
 * Holds one deposit order as the server sends it: a numeric id, a name, the creation time and the
 * amount, with getters only and no setters.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * A refundable deposit order (userDeposit/userDetail).
 */
public class Payment {

    private int id;
    private String name;
    /**
     * Epoch milliseconds.
     */
    private long creattime;
    private double money;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getCreattime() {
        return creattime;
    }

    public double getMoney() {
        return money;
    }
}
