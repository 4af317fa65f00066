/*
 * Holds one borrow record: the book, library and borrower, a status, four date strings each paired
 * with a boxed timestamp, record-keeping fields, a today value and a display string for days
 * remaining. Every method is a plain getter or setter with no checks or derived values. Nothing
 * here computes returnDaysRemaining from today and the timestamps; whatever code sets it has to do
 * that. Six int status codes sit beside a String status field.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

public class MyBorrow {
    /**
     * Codes run from 0 to 5 with no gaps. status below is a String, so comparing it with a code
     * needs a conversion, e.g. Integer.parseInt("2") == STATUS_RETURNED.
     */
    public static final int STATUS_PENDING_BOOK = 0;
    public static final int STATUS_TO_BE_RETURNED = 1;
    public static final int STATUS_RETURNED = 2;
    public static final int STATUS_HAND_MOVEMENT = 3;
    public static final int STATUS_SYSTEM_CANCELLED = 4;
    public static final int STATUS_OVERDUE_RETURN = 5;
    /**
     * A primitive long reached only through getToday and setToday; it reads 0 until set, and
     * nothing in this class compares it with the stamps.
     */
    private long today;

    /**
     * libraryId, seriesNo and bookId are ints that default to 0 when never set, so 0 cannot be
     * told apart from a missing value.
     */
    private int libraryId;
    private int seriesNo;
    private String mobileNo;
    private String bookName;
    private String libraryName;
    private String baseBackUp1;
    /**
     * baseRegDateTime and baseUpDateTime are primitive longs defaulting to 0, unlike the boxed
     * stamp fields further down.
     */
    private long baseRegDateTime;
    private String baseDeleteFlag;
    private int bookId;
    private String baseRegUser;
    private String baseUpUser;
    private long baseUpDateTime;
    /**
     * Held as text, not as one of the int codes above; the setter accepts any string or null.
     */
    private String status;
    private String bookImg;
    private String userRealName;
    /**
     * The four date strings are stored apart from their stamps; setting one never updates the
     * matching Long, so the two can disagree.
     */
    private String bookBackDate;
    private String bookStartDate;
    private String bookOrderDate;
    private String bookRealBack;
    /**
     * The stamps are boxed Long and stay null until set, so unboxing one, as in long t =
     * getBookBackDateStamp(), throws NullPointerException when it was never set.
     */
    private Long bookOrderDateStamp;
    private Long bookStartDateStamp;
    private Long bookBackDateStamp;
    /**
     * Named bookRealBackSStamp, and its accessors getBookRealBackSStamp and setBookRealBackSStamp
     * follow that spelling.
     */
    private Long bookRealBackSStamp;

    /**
     * Public, so writing it directly or through setReturnDaysRemaining has the same effect; it is
     * a String, so a day count must be formatted before it is stored.
     */
    public String returnDaysRemaining;

    public String getReturnDaysRemaining() {
        return returnDaysRemaining;
    }

    public void setReturnDaysRemaining(String returnDaysRemaining) {
        this.returnDaysRemaining = returnDaysRemaining;
    }

    public String getBookOrderDate() {
        return bookOrderDate;
    }

    public void setBookOrderDate(String bookOrderDate) {
        this.bookOrderDate = bookOrderDate;
    }

    public Long getBookOrderDateStamp() {
        return bookOrderDateStamp;
    }

    public void setBookOrderDateStamp(Long bookOrderDateStamp) {
        this.bookOrderDateStamp = bookOrderDateStamp;
    }

    public String getBookStartDate() {
        return bookStartDate;
    }

    public void setBookStartDate(String bookStartDate) {
        this.bookStartDate = bookStartDate;
    }

    public Long getBookStartDateStamp() {
        return bookStartDateStamp;
    }

    public void setBookStartDateStamp(Long bookStartDateStamp) {
        this.bookStartDateStamp = bookStartDateStamp;
    }

    public String getBookBackDate() {
        return bookBackDate;
    }

    public void setBookBackDate(String bookBackDate) {
        this.bookBackDate = bookBackDate;
    }

    public Long getBookBackDateStamp() {
        return bookBackDateStamp;
    }

    public void setBookBackDateStamp(Long bookBackDateStamp) {
        this.bookBackDateStamp = bookBackDateStamp;
    }

    public String getBookRealBack() {
        return bookRealBack;
    }

    public void setBookRealBack(String bookRealBack) {
        this.bookRealBack = bookRealBack;
    }

    public Long getBookRealBackSStamp() {
        return bookRealBackSStamp;
    }

    public void setBookRealBackSStamp(Long bookRealBackSStamp) {
        this.bookRealBackSStamp = bookRealBackSStamp;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public String getBookImg() {
        return bookImg;
    }

    public void setBookImg(String bookImg) {
        this.bookImg = bookImg;
    }

    public int getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(int seriesNo) {
        this.seriesNo = seriesNo;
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

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public int getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(int libraryId) {
        this.libraryId = libraryId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public long getBaseRegDateTime() {
        return baseRegDateTime;
    }

    public void setBaseRegDateTime(long baseRegDateTime) {
        this.baseRegDateTime = baseRegDateTime;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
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

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public long getBaseUpDateTime() {
        return baseUpDateTime;
    }

    public void setBaseUpDateTime(long baseUpDateTime) {
        this.baseUpDateTime = baseUpDateTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
