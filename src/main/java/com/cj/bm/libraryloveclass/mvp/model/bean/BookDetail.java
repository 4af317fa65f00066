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
    private int borrowCount;
    private String libraryId;
    private String libraryName;
    /**
     * Copies that can still be borrowed.
     */
    private int stock;
    private List<String> bookImgs;
    private List<ReviewBean> review;
    private List<SoundsBean> sounds;

    public String getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public int getBorrowCount() {
        return borrowCount;
    }

    public void setBorrowCount(int borrowCount) {
        this.borrowCount = borrowCount;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public List<String> getBookImgs() {
        return bookImgs;
    }

    public void setBookImgs(List<String> bookImgs) {
        this.bookImgs = bookImgs;
    }

    public List<ReviewBean> getReview() {
        return review;
    }

    public void setReview(List<ReviewBean> review) {
        this.review = review;
    }

    public List<SoundsBean> getSounds() {
        return sounds;
    }

    public void setSounds(List<SoundsBean> sounds) {
        this.sounds = sounds;
    }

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

        public void setTime(long time) {
            this.time = time;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getTeacherurl() {
            return teacherurl;
        }

        public void setTeacherurl(String teacherurl) {
            this.teacherurl = teacherurl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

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

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
