package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer and score of one question. Sent as JSON in grade/edit and read back in a
 * homework's info. Serializable, as Homework and InfoBean hold it.
 */
public class ScoreInfo implements Serializable {

    /**
     * seriesNo of the question this entry answers.
     */
    private String seriesNo;
    private String score;
    private List<String> answer;
    private List<String> img;

    public String getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getScore() {
        return score;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
