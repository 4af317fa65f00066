/*
 * Groups one evaluation record with a nested score block, a nested block of person fields and a
 * list of ClassTest items. Each getter and setter stores or returns the very reference it is
 * given. The outer class and both nested classes implement Serializable, so the whole tree can go
 * through Java object serialization, provided every object actually stored in it is serializable
 * too. None of them declares serialVersionUID, so the runtime derives one from the class shape.
 * Adding, removing or retyping a field therefore makes bytes serialized earlier unreadable.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class Evaluate implements Serializable {

    private String baseBackUp1;
    private String baseBackUp2;
    private BaseBackUp3Bean baseBackUp3;
    private String baseDeleteFlag;
    /**
     * Both timestamps are primitive longs, so a record that was never given one reads 0 rather
     * than null.
     */
    private long baseRegDateTime;
    private String baseRegUser;
    private long baseUpDateTime;
    private String baseUpUser;
    private String classId;
    private String judgePreson;
    /**
     * seriesNo is an int here and in the nested score block, but a String inside each
     * ScoreInfoBean entry, so a caller comparing them must convert one side.
     */
    private int seriesNo;
    private String time;
    private String toPerson;
    private String type;
    private String workId;
    private String workType;

    /**
     * Within this file the name InfoBean resolves to the nested Evaluate.InfoBean below, which
     * shadows the top-level InfoBean in the same package. They are different classes, and only the
     * top-level one has a content field.
     */
    private InfoBean info;

    /**
     * Serializing an Evaluate with a non-null list succeeds only if the list implementation and
     * every ClassTest element in it are serializable; otherwise writeObject throws
     * NotSerializableException.
     */
    private List<ClassTest> examination;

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
     * Stores the reference as given. Passing null clears the block, and getBaseBackUp3 then
     * returns null.
     */
    public void setBaseBackUp3(BaseBackUp3Bean baseBackUp3) {
        this.baseBackUp3 = baseBackUp3;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this record.
     */
    public List<ClassTest> getExamination() {
        return examination;
    }

    public void setExamination(List<ClassTest> examination) {
        this.examination = examination;
    }

    /**
     * The nested score block holds a score string, a grade id, bookkeeping fields and a list of
     * ScoreInfoBean entries. It is static, so it can be created without an Evaluate instance.
     */
    public static class InfoBean implements Serializable {
        private String score;
        private String baseDeleteFlag;
        private String baseUpUser;
        private String gradeId;
        private String baseRegUser;

        private int seriesNo;
        private long baseUpDateTime;
        private long baseRegDateTime;

        /**
         * Stays null until set, because nothing here starts it as an empty list, so callers
         * iterating it must check for null first.
         */
        private List<ScoreInfoBean> scoreInfo;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getBaseUpUser() {
            return baseUpUser;
        }

        public void setBaseUpUser(String baseUpUser) {
            this.baseUpUser = baseUpUser;
        }

        public String getGradeId() {
            return gradeId;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public int getSeriesNo() {
            return seriesNo;
        }

        public void setSeriesNo(int seriesNo) {
            this.seriesNo = seriesNo;
        }

        public String getBaseDeleteFlag() {
            return baseDeleteFlag;
        }

        public void setBaseDeleteFlag(String baseDeleteFlag) {
            this.baseDeleteFlag = baseDeleteFlag;
        }

        public long getBaseUpDateTime() {
            return baseUpDateTime;
        }

        public void setBaseUpDateTime(long baseUpDateTime) {
            this.baseUpDateTime = baseUpDateTime;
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

        public List<ScoreInfoBean> getScoreInfo() {
            return scoreInfo;
        }

        public void setScoreInfo(List<ScoreInfoBean> scoreInfo) {
            this.scoreInfo = scoreInfo;
        }


        /**
         * Each entry carries its own score and seriesNo as text, plus two string lists named img
         * and answer; both lists start as null.
         */
        public static class ScoreInfoBean implements Serializable {
            private String score;
            private String seriesNo;
            private List<String> img;
            private List<String> answer;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getSeriesNo() {
                return seriesNo;
            }

            public void setSeriesNo(String seriesNo) {
                this.seriesNo = seriesNo;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }

            public List<String> getAnswer() {
                return answer;
            }

            public void setAnswer(List<String> answer) {
                this.answer = answer;
            }
        }
    }

    /**
     * Holds five string fields, including classNm, mobile_no and student_id, and is stored in the
     * outer baseBackUp3 slot. It is a different type from FindAchievement.BaseBackUp3Bean, which
     * has no student_id and is not serializable.
     */
    public static class BaseBackUp3Bean implements Serializable {

        private String classNm;
        private String mobile_no;
        private String name;
        private String student_id;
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
