package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * Homework result of one child in a class (grade/findGrade, grade/findEveryDay, grade/find).
 */
public class ClassDetail {

    private int seriesNo;
    private String classId;
    private String time;
    private String workId;
    /**
     * "0" today's work, "1" this week's.
     */
    private String workType;
    /**
     * "1" done, "0" not done.
     */
    private String baseBackUp1;
    /**
     * "1" graded, "0" not graded yet.
     */
    private String baseBackUp2;
    /**
     * Score percent as number text.
     */
    private String baseBackUp5;
    /**
     * The child this entry belongs to.
     */
    private BaseBackUp3Bean baseBackUp3;

    public int getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(int seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getBaseBackUp1() {
        return baseBackUp1;
    }

    public void setBaseBackUp1(String baseBackUp1) {
        this.baseBackUp1 = baseBackUp1;
    }

    public String getBaseBackUp2() {
        return baseBackUp2;
    }

    public void setBaseBackUp2(String baseBackUp2) {
        this.baseBackUp2 = baseBackUp2;
    }

    public String getBaseBackUp5() {
        return baseBackUp5;
    }

    public void setBaseBackUp5(String baseBackUp5) {
        this.baseBackUp5 = baseBackUp5;
    }

    public BaseBackUp3Bean getBaseBackUp3() {
        return baseBackUp3;
    }

    public void setBaseBackUp3(BaseBackUp3Bean baseBackUp3) {
        this.baseBackUp3 = baseBackUp3;
    }

    public static class BaseBackUp3Bean {

        private String classNm;
        private String mobile_no;
        private String name;
        private String student_id;
        /**
         * Avatar URL.
         */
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

        public String getStudent_id() {
            return student_id;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
