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

    public String getTime() {
        return time;
    }

    public String getWorkType() {
        return workType;
    }

    public String getBaseBackUp1() {
        return baseBackUp1;
    }

    public String getBaseBackUp2() {
        return baseBackUp2;
    }

    public String getBaseBackUp5() {
        return baseBackUp5;
    }

    public BaseBackUp3Bean getBaseBackUp3() {
        return baseBackUp3;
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

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
