/*
 * Carries a user's icon, real name, nickname, sign and mobile number in public fields, plus two
 * optional deposit amounts; implementing Serializable lets it pass through Java object
 * serialization.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;

public class MyInfo implements Serializable {
    public String userIcon;
    public String userRealName;
    public String nickName;
    public String userSign;

    public String mobileNo;
    /**
     * Boxed Double, so both deposits stay null after the five-argument constructor, and reading
     * one into a double unboxes null and throws NullPointerException.
     */
    public Double userDeposit;
    public Double deposit;

    public MyInfo(String userIcon, String userRealName, String nickName, String userSign, String mobileNo) {
        this.userIcon = userIcon;
        this.userRealName = userRealName;
        this.nickName = nickName;
        this.userSign = userSign;
        this.mobileNo = mobileNo;
    }

    public MyInfo(String userIcon, String userRealName, String nickName, String userSign, String mobileNo, Double userDeposit, Double deposit) {
        this.userIcon = userIcon;
        this.userRealName = userRealName;
        this.nickName = nickName;
        this.userSign = userSign;
        this.mobileNo = mobileNo;
        this.userDeposit = userDeposit;
        this.deposit = deposit;
    }
}
