/*
 * Holds a score record as plain fields with getters and setters: a content string, a score string,
 * grade and bookkeeping fields, and a list of ScoreInfo entries. It is a separate class from
 * Evaluate.InfoBean, which lacks content and uses its own nested ScoreInfoBean entries. It is
 * Serializable with no declared serialVersionUID, so its stream id is derived from its shape, and
 * changing the fields breaks reading data serialized earlier.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class InfoBean implements Serializable {
    private String content;
    /**
     * The score is text, so any numeric use needs parsing by the caller.
     */
    private String score;
    private String baseDeleteFlag;
    private String baseUpUser;
    private String gradeId;
    private String baseRegUser;

    private int seriesNo;
    private long baseUpDateTime;
    private long baseRegDateTime;
    /**
     * Null until set. Serializing a non-null list needs each ScoreInfo element to be serializable.
     */
    private List<ScoreInfo> scoreInfo;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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

    public List<ScoreInfo> getScoreInfo() {
        return scoreInfo;
    }

    public void setScoreInfo(List<ScoreInfo> scoreInfo) {
        this.scoreInfo = scoreInfo;
    }
}
