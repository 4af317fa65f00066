/*
 * Holds one deposit record as plain fields, with a getter and a setter for each field. No method
 * computes or checks anything, so a value read back is exactly the last one set, or null if none
 * was set. Nine of the fields are typed Object, so any value fits and readers must cast or inspect
 * it themselves.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

public class Deposit {

    /**
     * The five backup slots and the four registration and update fields accept any object, so code
     * reading them cannot rely on a type and should check with instanceof before casting.
     */
    private Object baseBackUp1;
    private Object baseBackUp2;
    private Object baseBackUp3;
    private Object baseBackUp4;
    private Object baseBackUp5;
    private Object baseRegUser;
    private Object baseRegDateTime;
    private Object baseUpUser;
    private Object baseUpDateTime;
    private String baseDeleteFlag;
    private String id;
    private String name;
    /**
     * The amount stays a String, so no parsing, rounding or range check happens here. A caller
     * doing arithmetic must parse it and handle null or non-numeric text.
     */
    private String money;
    /**
     * Status is free text, and this class enforces no set of allowed values.
     */
    private String status;

    public Object getBaseBackUp1() {
        return baseBackUp1;
    }

    public void setBaseBackUp1(Object baseBackUp1) {
        this.baseBackUp1 = baseBackUp1;
    }

    public Object getBaseBackUp2() {
        return baseBackUp2;
    }

    public void setBaseBackUp2(Object baseBackUp2) {
        this.baseBackUp2 = baseBackUp2;
    }

    public Object getBaseBackUp3() {
        return baseBackUp3;
    }

    public void setBaseBackUp3(Object baseBackUp3) {
        this.baseBackUp3 = baseBackUp3;
    }

    public Object getBaseBackUp4() {
        return baseBackUp4;
    }

    public void setBaseBackUp4(Object baseBackUp4) {
        this.baseBackUp4 = baseBackUp4;
    }

    public Object getBaseBackUp5() {
        return baseBackUp5;
    }

    public void setBaseBackUp5(Object baseBackUp5) {
        this.baseBackUp5 = baseBackUp5;
    }

    public Object getBaseRegUser() {
        return baseRegUser;
    }

    public void setBaseRegUser(Object baseRegUser) {
        this.baseRegUser = baseRegUser;
    }

    public Object getBaseRegDateTime() {
        return baseRegDateTime;
    }

    public void setBaseRegDateTime(Object baseRegDateTime) {
        this.baseRegDateTime = baseRegDateTime;
    }

    public Object getBaseUpUser() {
        return baseUpUser;
    }

    public void setBaseUpUser(Object baseUpUser) {
        this.baseUpUser = baseUpUser;
    }

    public Object getBaseUpDateTime() {
        return baseUpDateTime;
    }

    public void setBaseUpDateTime(Object baseUpDateTime) {
        this.baseUpDateTime = baseUpDateTime;
    }

    public String getBaseDeleteFlag() {
        return baseDeleteFlag;
    }

    public void setBaseDeleteFlag(String baseDeleteFlag) {
        this.baseDeleteFlag = baseDeleteFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
