/*
 * Holds one achievement record as plain fields with a getter and a setter for each, plus a nested
 * BaseBackUp3Bean and a list of ClassTest items. Nothing here validates or derives values: each
 * getter returns exactly what the matching setter stored, and reference-typed fields stay null
 * until set. Unlike Evaluate, neither this class nor its nested class implements Serializable, so
 * writing an instance with Java object streams throws NotSerializableException.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.util.List;

public class FindAchievement {

    private String baseBackUp1;
    private String baseDeleteFlag;
    /**
     * The two timestamps are primitive longs and read 0 until a setter runs.
     */
    private long baseRegDateTime;
    private String baseRegUser;
    private long baseUpDateTime;
    private String baseUpUser;
    private String classId;
    private String judgePreson;
    /**
     * seriesNo is a primitive int, so it reads 0 on a fresh instance.
     */
    private int seriesNo;
    private String time;
    private String toPerson;
    private String type;
    private String baseBackUp2;
    private String workId;
    private String workType;
    private String achievementName;
    /**
     * The field name uses underscores while its accessors are getBaseBackUp5 and setBaseBackUp5.
     * Anything that maps by field name sees base_back_up5, and anything that maps by bean property
     * sees baseBackUp5.
     */
    private String base_back_up5;
    /**
     * getExamination returns this same list reference, so changes made through it show up in the
     * record.
     */
    private List<ClassTest> examination;

    private BaseBackUp3Bean baseBackUp3;
    /**
     * A plain string with no format check, null until setGradeId runs.
     */
    private String gradeId;

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getBaseBackUp5() {
        return base_back_up5;
    }

    public void setBaseBackUp5(String baseBackUp5) {
        this.base_back_up5 = baseBackUp5;
    }

    public String getJudgePreson() {
        return judgePreson;
    }

    public void setJudgePreson(String judgePreson) {
        this.judgePreson = judgePreson;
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

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getToPerson() {
        return toPerson;
    }

    public void setToPerson(String toPerson) {
        this.toPerson = toPerson;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public long getBaseUpDateTime() {
        return baseUpDateTime;
    }

    public void setBaseUpDateTime(long baseUpDateTime) {
        this.baseUpDateTime = baseUpDateTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public BaseBackUp3Bean getBaseBackUp3() {
        return baseBackUp3;
    }

    /**
     * Stores the reference as given, so later changes to that object are visible through
     * getBaseBackUp3.
     */
    public void setBaseBackUp3(BaseBackUp3Bean baseBackUp3) {
        this.baseBackUp3 = baseBackUp3;
    }

    public String getAchievementName() {
        return achievementName;
    }

    public void setAchievementName(String achievementName) {
        this.achievementName = achievementName;
    }

    public List<ClassTest> getExamination() {
        return examination;
    }

    public void setExamination(List<ClassTest> examination) {
        this.examination = examination;
    }

    /**
     * This nested static class has four string fields. It shares its name with
     * Evaluate.BaseBackUp3Bean but is a separate type with no student_id, so values cannot be
     * assigned across the two without copying field by field.
     */
    public static class BaseBackUp3Bean {
        private String classNm;
        private String mobile_no;
        private String name;
        private String url;

        public String getClassNm() {
            return classNm;
        }

        public void setClassNm(String classNm) {
            this.classNm = classNm;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
