/*
 * Holds one order with the same fields and accessors as Obligation, plus a class_id inside its
 * nested DetailsBean. Unlike Obligation, neither Order nor its DetailsBean implements
 * Serializable, so Java object serialization of an Order fails with NotSerializableException.
 * Every member is a plain getter or setter with no checks, and realPayAmount is not derived from
 * the detail amounts.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

public class Order {

    private DetailsBean details;
    private String name;
    private String mobileNo;
    /**
     * A double defaulting to 0.0 when unset; it is set on its own and never summed from
     * downpayment, money and materials.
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
     * A primitive long declared after its accessors; it reads 0 until setK_starttime runs.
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
     * id and status are Strings, so the caller must parse any numeric code held in them.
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
     * Four values and a class id for one order's breakdown; the three doubles default to 0.0, and
     * seriesNo and class_id stay null until set.
     */
    public static class DetailsBean {

        private double downpayment;
        private String seriesNo;
        private double money;
        private double materials;
        /**
         * class_id is the only field this DetailsBean adds over Obligation.DetailsBean, and its
         * accessors keep the underscore, as getClass_id and setClass_id.
         */
        private String class_id;

        public String getSeriesNo() {
            return seriesNo;
        }

        public void setSeriesNo(String seriesNo) {
            this.seriesNo = seriesNo;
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

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public double getDownpayment() {
            return downpayment;
        }

        public void setDownpayment(double downpayment) {
            this.downpayment = downpayment;
        }
    }
}
