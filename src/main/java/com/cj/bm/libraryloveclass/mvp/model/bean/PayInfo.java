/*
 * Pairs a payment type code, ALIPAY or WECHAT as defined below, with a preInfo string; both fields
 * are public and toString prints them.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

public class PayInfo {
    public static final String ALIPAY = "A01";
    public static final String WECHAT = "A02";
    public String type;
    public String preInfo;

    public PayInfo(String type, String preInfo) {
        this.type = type;
        this.preInfo = preInfo;
    }

    @Override
    public String toString() {
        return "PayInfo{" +
                "type='" + type + '\'' +
                ", preInfo='" + preInfo + '\'' +
                '}';
    }
}
