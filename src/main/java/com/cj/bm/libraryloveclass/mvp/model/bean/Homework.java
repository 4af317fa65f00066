package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A homework of a class (grade/homeWork). Serializable, as it is handed to the test and
 * result screens in a bundle.
 */
public class Homework implements Serializable {

    private String seriesNo;
    /**
     * "0" daily, "1" weekly.
     */
    private String work_type;
    private String work_name;
    /**
     * "<year>-<day of year>" for daily work, "<year>-<week of year>" for weekly work.
     */
    private String time;
    /**
     * "1" done, "0" to do.
     */
    private String base_back_up1;
    /**
     * "1" when the result can be looked at.
     */
    private String base_back_up2;
    private List<ClassTest> examination;
    private List<AnswerBeanX> answer;
    private InfoBean info;

    public String getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getWork_name() {
        return work_name;
    }

    public void setWork_name(String work_name) {
        this.work_name = work_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBase_back_up1() {
        return base_back_up1;
    }

    public void setBase_back_up1(String base_back_up1) {
        this.base_back_up1 = base_back_up1;
    }

    public String getBase_back_up2() {
        return base_back_up2;
    }

    public void setBase_back_up2(String base_back_up2) {
        this.base_back_up2 = base_back_up2;
    }

    public List<ClassTest> getExamination() {
        return examination;
    }

    public void setExamination(List<ClassTest> examination) {
        this.examination = examination;
    }

    public List<AnswerBeanX> getAnswer() {
        return answer;
    }

    public void setAnswer(List<AnswerBeanX> answer) {
        this.answer = answer;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class AnswerBeanX implements Serializable {

        /**
         * seriesNo of the question this answer belongs to.
         */
        private String seriesNo;
        private String content;
        private List<String> img;
        private String sound;
        /**
         * Key of the chosen option.
         */
        private String choose;

        public String getSeriesNo() {
            return seriesNo;
        }

        public void setSeriesNo(String seriesNo) {
            this.seriesNo = seriesNo;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public String getSound() {
            return sound;
        }

        public void setSound(String sound) {
            this.sound = sound;
        }

        public String getChoose() {
            return choose;
        }

        public void setChoose(String choose) {
            this.choose = choose;
        }
    }
}
