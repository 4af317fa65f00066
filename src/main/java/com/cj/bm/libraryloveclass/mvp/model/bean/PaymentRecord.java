/*
 * Holds one payment history entry: the payer's real name and mobile number, the amount and the
 * amount actually paid, pay type, channel and status, start and completion times, and audit
 * fields. Apart from plain getters and setters, its only behavior is compareTo. That method orders
 * records by the numeric value of the payType string, so sorting a list of records arranges them
 * by ascending pay type.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

public class PaymentRecord implements Comparable<PaymentRecord> {

    private int seriesNo;
    private String baseBackUp2;
    private String baseBackUp1;
    private String baseDeleteFlag;
    private String userRealName;
    private String mobileNo;
    private long baseRegDateTime;
    private String baseRegUser;
    private String paySeriesNo;
    private String baseUpUser;
    private String payType;
    /**
     * Amounts are doubles, so sums of them can carry binary rounding error; payAmount and
     * realPayAmount are stored separately and nothing here relates one to the other.
     */
    private double payAmount;
    private String payChannel;
    private double realPayAmount;
    private String baseBackUp4;
    private long baseUpDateTime;
    private String baseBackUp3;
    /**
     * payStatus is a raw string, and this class puts no limit on its values.
     */
    private String payStatus; //支付状态
    private long payStartDate;//支付开始时间
    /**
     * Both times are raw long values; payReturnDate stays 0 until a setter or mapper assigns it.
     */
    private long payReturnDate;//支付完成时间

    public int getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(int seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getBaseBackUp2() {
        return baseBackUp2;
    }

    public void setBaseBackUp2(String baseBackUp2) {
        this.baseBackUp2 = baseBackUp2;
    }

    public String getBaseBackUp1() {
        return baseBackUp1;
    }

    public void setBaseBackUp1(String baseBackUp1) {
        this.baseBackUp1 = baseBackUp1;
    }

    public String getBaseDeleteFlag() {
        return baseDeleteFlag;
    }

    public void setBaseDeleteFlag(String baseDeleteFlag) {
        this.baseDeleteFlag = baseDeleteFlag;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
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

    public String getBaseRegUser() {
        return baseRegUser;
    }

    public void setBaseRegUser(String baseRegUser) {
        this.baseRegUser = baseRegUser;
    }

    public String getPaySeriesNo() {
        return paySeriesNo;
    }

    public void setPaySeriesNo(String paySeriesNo) {
        this.paySeriesNo = paySeriesNo;
    }

    public String getBaseUpUser() {
        return baseUpUser;
    }

    public void setBaseUpUser(String baseUpUser) {
        this.baseUpUser = baseUpUser;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public double getRealPayAmount() {
        return realPayAmount;
    }

    public void setRealPayAmount(double realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public String getBaseBackUp4() {
        return baseBackUp4;
    }

    public void setBaseBackUp4(String baseBackUp4) {
        this.baseBackUp4 = baseBackUp4;
    }

    public long getBaseUpDateTime() {
        return baseUpDateTime;
    }

    public void setBaseUpDateTime(long baseUpDateTime) {
        this.baseUpDateTime = baseUpDateTime;
    }

    public String getBaseBackUp3() {
        return baseBackUp3;
    }

    public void setBaseBackUp3(String baseBackUp3) {
        this.baseBackUp3 = baseBackUp3;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public long getPayStartDate() {
        return payStartDate;
    }

    public void setPayStartDate(long payStartDate) {
        this.payStartDate = payStartDate;
    }

    public long getPayReturnDate() {
        return payReturnDate;
    }

    public void setPayReturnDate(long payReturnDate) {
        this.payReturnDate = payReturnDate;
    }

    /**
     * Only payType takes part in the ordering, so records that differ in every other field still
     * compare as 0.
     */
    @Override
    public int compareTo(PaymentRecord o) {
        // Parses both payType strings as integers and subtracts them: payType "2" against "5"
        // gives -3, so that record sorts first, and equal types give 0 and keep their relative
        // order under a stable sort such as Collections.sort. A null or non-numeric payType makes
        // Integer.valueOf throw NumberFormatException, so every record in a sorted list needs a
        // numeric type.
        int value = Integer.valueOf(getPayType()) - Integer.valueOf(o.getPayType());
        return value;
    }
}
