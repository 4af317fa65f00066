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

    public String getWork_type() {
        return work_type;
    }

    public String getWork_name() {
        return work_name;
    }

    public String getTime() {
        return time;
    }

    public String getBase_back_up1() {
        return base_back_up1;
    }

    public String getBase_back_up2() {
        return base_back_up2;
    }

    public List<ClassTest> getExamination() {
        return examination;
    }

    public List<AnswerBeanX> getAnswer() {
        return answer;
    }

    public InfoBean getInfo() {
        return info;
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

        public String getContent() {
            return content;
        }

        public List<String> getImg() {
            return img;
        }

        public String getSound() {
            return sound;
        }

        public String getChoose() {
            return choose;
        }
    }
}
