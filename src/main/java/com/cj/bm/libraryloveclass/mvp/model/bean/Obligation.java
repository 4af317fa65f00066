/*
 * Holds one payment record: a name, mobile number, title, status, pay type, id, a real pay amount,
 * a start time, record-keeping fields and a nested breakdown of amounts. All members are plain
 * accessors with no checks. Nothing here sums the breakdown into realPayAmount, so the two are set
 * independently. Both this class and its nested DetailsBean implement Serializable, which Java
 * object serialization needs for the whole object graph.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;

public class Obligation implements Serializable {

    private DetailsBean details;
    private String name;
    private String mobileNo;
    /**
     * A double, so it defaults to 0.0 when never set and carries binary rounding; for example, 0.1
     * + 0.2 is stored as 0.30000000000000004.
     */
    private double realPayAmount;
    private String baseRegUser;
    private long baseRegDateTime;
    private String titlename;

    public long getK_starttime() {
        return k_starttime;
    }

    public void setK_starttime(long k_starttime) {
        this.k_starttime = k_starttime;
    }

    /**
     * Declared after its accessors; a primitive long that reads 0 when unset, with the name kept
     * as it stands.
     */
    private long k_starttime;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    private String payType;
    /**
     * id is a String here, so ids with leading zeros or letters survive as given.
     */
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String status;

    public double getRealPayAmount() {
        return realPayAmount;
    }

    public void setRealPayAmount(double realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public DetailsBean getDetails() {
        return details;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public long getBaseRegDateTime() {
        return baseRegDateTime;
    }

    public void setBaseRegDateTime(long baseRegDateTime) {
        this.baseRegDateTime = baseRegDateTime;
    }

    public String getTitlename() {
        return titlename;
    }

    public void setTitlename(String titlename) {
        this.titlename = titlename;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBaseRegUser() {
        return baseRegUser;
    }

    public void setBaseRegUser(String baseRegUser) {
        this.baseRegUser = baseRegUser;
    }

    /**
     * Must stay Serializable: serializing an Obligation whose details is non-null writes this
     * object too, and Java throws NotSerializableException if it does not implement the interface.
     */
    public static class DetailsBean implements Serializable {

        private double downpayment;
        /**
         * seriesNo is a String here, unlike the int seriesNo in MyBorrow and AdvImgsListBean, so
         * the values are not interchangeable without conversion.
         */
        private String seriesNo;
        private double money;
        private double materials;

        public String getSeriesNo() {
            return seriesNo;
        }

        public void setSeriesNo(String seriesNo) {
            this.seriesNo = seriesNo;
        }

        public double getDownpayment() {
            return downpayment;
        }

        public void setDownpayment(double downpayment) {
            this.downpayment = downpayment;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getMaterials() {
            return materials;
        }

        public void setMaterials(double materials) {
            this.materials = materials;
        }
    }
}
