package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a homework or test. Serializable, as Homework and Evaluate hold it.
 */
public class ClassTest implements Serializable {

    private int seriesNo;
    /**
     * Key of the right option.
     */
    private String questionAnswer;
    private QuestionContentBean questionContent;

    public int getSeriesNo() {
        return seriesNo;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public QuestionContentBean getQuestionContent() {
        return questionContent;
    }

    public static class QuestionContentBean implements Serializable {

        private String content;
        private String sound;
        private String img;
        /**
         * Null for an open question.
         */
        private ChooseBeanX choose;

        public String getContent() {
            return content;
        }

        public String getSound() {
            return sound;
        }

        public String getImg() {
            return img;
        }

        public ChooseBeanX getChoose() {
            return choose;
        }

        public static class ChooseBeanX implements Serializable {

            /**
             * "content", "img" or "sound".
             */
            private String chooseType;
            private List<ChooseBean> choose;

            public String getChooseType() {
                return chooseType;
            }

            public List<ChooseBean> getChoose() {
                return choose;
            }

            public static class ChooseBean implements Serializable {

                private String key;
                /**
                 * Option text, or an image or sound URL by chooseType.
                 */
                private String value;

                public String getKey() {
                    return key;
                }

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
