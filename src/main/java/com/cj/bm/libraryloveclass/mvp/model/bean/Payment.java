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

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreattime() {
        return creattime;
    }

    public void setCreattime(long creattime) {
        this.creattime = creattime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
