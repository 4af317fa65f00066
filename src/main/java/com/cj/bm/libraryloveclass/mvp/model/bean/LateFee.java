/*
 * Pairs a bookHisNo with its price, both strings set by the constructor; the class is
 * serializable.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;

public class LateFee implements Serializable {

    public String bookHisNo;

    public String price;

    public LateFee(String bookHisNo, String price) {
        this.bookHisNo = bookHisNo;
        this.price = price;
    }
}
