package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;

/**
 * A coupon of the user (coupon/selRel). Serializable, as the picker returns it in a bundle.
 */
public class MyDiscountCoupon implements Serializable {

    private String coupons_id;
    private String name;
    /**
     * Amount as text, e.g. "10.00".
     */
    private String money;
    /**
     * Issue date text.
     */
    private String time;
    /**
     * Expiry date text.
     */
    private String endtime;
    /**
     * "0" or "1", used or usable.
     */
    private String status;

    public String getCoupons_id() {
        return coupons_id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getStatus() {
        return status;
    }
}
