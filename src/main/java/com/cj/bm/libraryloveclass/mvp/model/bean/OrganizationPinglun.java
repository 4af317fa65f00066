/*
 * Holds one evaluation record about an organization: the evaluate text, a reply, the school id,
 * the teacher it concerns, a delete flag, backup strings and audit fields for who created or last
 * updated it and when. Every member is a private field with a plain getter and setter, so
 * instances are mutable and nothing is validated. Any field may stay null, or 0 for the two long
 * timestamps, until something assigns it.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

public class OrganizationPinglun {

    private String seriesNo;
    private String baseUpUser;
    /**
     * Update and registration times are stored as raw long values; nothing in this class fixes
     * their unit or converts them.
     */
    private long baseUpDateTime;
    private String baseBackUp3;
    private String baseBackUp2;
    private String baseBackUp1;
    private String baseDeleteFlag;
    private String schoolId;
    /**
     * The field keeps an underscore while its accessors use TeacherInfoBean, so anything mapping
     * by field name sees teacher_info and anything mapping by bean property sees teacherInfoBean.
     */
    private TeacherInfoBean teacher_info;
    private String reply;
    private String evaluate;
    private long baseRegDateTime;
    private String baseRegUser;

    public TeacherInfoBean getTeacherInfoBean() {
        return teacher_info;
    }

    public void setTeacherInfoBean(TeacherInfoBean teacherInfoBean) {
        this.teacher_info = teacherInfoBean;
    }

    public String getBaseBackUp3() {
        return baseBackUp3;
    }

    public void setBaseBackUp3(String baseBackUp3) {
        this.baseBackUp3 = baseBackUp3;
    }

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

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public long getBaseUpDateTime() {
        return baseUpDateTime;
    }

    public void setBaseUpDateTime(long baseUpDateTime) {
        this.baseUpDateTime = baseUpDateTime;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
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
