/*
 * Holds one library's details, with a getter and a setter for every instance field plus a shared
 * static day count. The six-argument constructor fills name, photo, distance, phone, address and
 * seriesNo and leaves the rest null or 0. The no-argument constructor leaves everything at its
 * default, so setters must fill each field that will be read.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

public class LibraryBean {

    /**
     * Static, so one value is shared by every LibraryBean and by all code in the process. It
     * starts at 0, any write is seen everywhere, and nothing synchronizes access to it.
     */
    public static int sBorrowingDays = 0; //可借阅天数
    /**
     * Latitude and longitude are stored as strings, so computing with them needs parsing, and
     * nothing here fills distance from them.
     */
    private String libraryGisLat;
    private String libraryGisLon;
    private String libImgs;  //图书馆照片
    private String libraryName;   //图书馆名字
    private String libraryTel;    //图书馆电话
    private String libraryAddr;   //图书馆地址
    private String baseBackUp1;   //预留字段1
    private String baseBackUp2;   //预留字段2
    private String baseBackUp3;   //预留字段3
    private String libraryComments; //简介
    private String baseRegUser;  //注册人
    private long baseRegDateTime; //注册日期
    private String baseUpUser; //修改人
    private long baseUpDateTime; //修改日期
    private double distance; //距离
    private String baseDeleteFlag; //逻辑删除
    /**
     * seriesNo has no check, and it stays 0 when the no-argument constructor is used.
     */
    private int seriesNo;

    /**
     * The argument order differs from the field order: libraryName, libImgs, distance, libraryTel,
     * libraryAddr, seriesNo. Swapping libraryTel and libraryAddr at a call site compiles without
     * error, since both are String.
     */
    public LibraryBean(String libraryName, String libImgs, double distance, String libraryTel, String libraryAddr, int seriesNo) {
        this.libraryName = libraryName;
        this.libImgs = libImgs;
        this.distance = distance;
        this.libraryTel = libraryTel;
        this.libraryAddr = libraryAddr;
        this.seriesNo = seriesNo;
    }

    public String getLibImgs() {
        return libImgs;
    }

    public void setLibImgs(String libImgs) {
        this.libImgs = libImgs;
    }

    /**
     * Leaves every instance field at its default: strings null, distance 0.0, and timestamps and
     * seriesNo 0.
     */
    public LibraryBean() {
    }

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * Stores the value as given, with no unit conversion or non-negative check.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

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

    public String getLibraryGisLat() {
        return libraryGisLat;
    }

    public void setLibraryGisLat(String libraryGisLat) {
        this.libraryGisLat = libraryGisLat;
    }

    public String getLibraryTel() {
        return libraryTel;
    }

    public void setLibraryTel(String libraryTel) {
        this.libraryTel = libraryTel;
    }

    public String getLibraryAddr() {
        return libraryAddr;
    }

    public void setLibraryAddr(String libraryAddr) {
        this.libraryAddr = libraryAddr;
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

    public String getBaseUpUser() {
        return baseUpUser;
    }

    public void setBaseUpUser(String baseUpUser) {
        this.baseUpUser = baseUpUser;
    }

    public String getLibraryGisLon() {
        return libraryGisLon;
    }

    public void setLibraryGisLon(String libraryGisLon) {
        this.libraryGisLon = libraryGisLon;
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

    public String getLibraryComments() {
        return libraryComments;
    }

    public void setLibraryComments(String libraryComments) {
        this.libraryComments = libraryComments;
    }


}
