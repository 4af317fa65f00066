/*
 * Holds one book's detail as Gson fills it from the reply, with nested lists of reviews and audio
 * clips. Fields are set only by Gson's reflection, since there is no constructor taking values and
 * no setter. The screen reads them through getters.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.util.List;

/**
 * Detail of a book (read/bookDetail), read by Gson.
 */
public class BookDetail {

    private String seriesNo;
    private String bookName;
    private String author;
    private String press;
    private String edition;
    private double price;
    private String isbn;
    private String briefIntroduction;
    /**
     * Number fields stay at 0 when their key is missing. A missing stock therefore reads the same
     * as no copies left.
     */
    private int borrowCount;
    private String libraryId;
    private String libraryName;
    /**
     * Copies that can still be borrowed.
     */
    private int stock;
    /**
     * Gson leaves a list null when the reply omits its key rather than substituting an empty list.
     * Callers must check for null before iterating.
     */
    private List<String> bookImgs;
    private List<ReviewBean> review;
    private List<SoundsBean> sounds;

    public String getBookName() {
        return bookName;
    }

    public String getAuthor() {
        return author;
    }

    public String getPress() {
        return press;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public int getBorrowCount() {
        return borrowCount;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public int getStock() {
        return stock;
    }

    public List<String> getBookImgs() {
        return bookImgs;
    }

    public List<ReviewBean> getReview() {
        return review;
    }

    public List<SoundsBean> getSounds() {
        return sounds;
    }

    /**
     * One teacher's review of the book: the teacher's name and picture address, the text and when
     * it was written.
     */
    public static class ReviewBean {

        /**
         * Epoch milliseconds.
         */
        private long time;
        private String teachername;
        private String teacherurl;
        private String content;

        public long getTime() {
            return time;
        }

        public String getTeachername() {
            return teachername;
        }

        public String getTeacherurl() {
            return teacherurl;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * One audio clip recorded by a teacher, with its length and the address to play it from.
     */
    public static class SoundsBean {

        private String teachername;
        /**
         * Length in milliseconds.
         */
        private int duration;
        private String url;

        public String getTeachername() {
            return teachername;
        }

        public int getDuration() {
            return duration;
        }

        public String getUrl() {
            return url;
        }
    }
}
