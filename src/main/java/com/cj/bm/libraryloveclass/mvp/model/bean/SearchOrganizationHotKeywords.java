/*
 * Holds one hot search keyword entry: its name, a type string, a delete flag and audit fields for
 * creation and last update. The class has no logic beyond getters and setters, so any field can be
 * null, or 0 for the two long timestamps, until assigned. seriesNo is a String here, while
 * PaymentRecord keeps its seriesNo as an int.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

public class SearchOrganizationHotKeywords {

    private String seriesNo;
    private String baseUpUser;
    private long baseUpDateTime;
    private String baseDeleteFlag;
    private String name;
    /**
     * type is a free string; this class checks none of its values.
     */
    private String type;
    private long baseRegDateTime;
    private String baseRegUser;

    public String getBaseUpUser() {
        return baseUpUser;
    }

    public void setBaseUpUser(String baseUpUser) {
        this.baseUpUser = baseUpUser;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getBaseDeleteFlag() {
        return baseDeleteFlag;
    }

    public void setBaseDeleteFlag(String baseDeleteFlag) {
        this.baseDeleteFlag = baseDeleteFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getBaseUpDateTime() {
        return baseUpDateTime;
    }

    public void setBaseUpDateTime(long baseUpDateTime) {
        this.baseUpDateTime = baseUpDateTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
}
