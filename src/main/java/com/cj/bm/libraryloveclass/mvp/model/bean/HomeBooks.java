/*
 * Holds one book's display and catalogue data in public fields, all assigned by the single
 * constructor.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

import android.text.TextUtils;

public class HomeBooks {

    public String url;

    public String title;

    public String author;

    public String date;

    public int borrow;

    //图书馆id
    public String libraryId;

    public String id;

    //图书价格
    public double price;

    // 出版社
    public String press;

    //图书简介
    public String briefIntroduction;

    /**
     * Arguments are stored as given, with no null or range checks.
     */
    public HomeBooks(String id, String url, String title, String author, String
            date, int borrow, String libraryId, double price, String press, String
                             briefIntroduction) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.author = author;
        this.date = date;
        this.borrow = borrow;
        this.libraryId = libraryId;
        this.price = price;
        this.press = press;
        this.briefIntroduction = briefIntroduction;
    }


    @Override
    public boolean equals(Object obj) {
        // Compares borrow, libraryId, url, title, author, date and briefIntroduction, and ignores
        // id, price and press, so two books that differ only in id count as equal. Two null
        // strings match through TextUtils.equals, and a null or non-HomeBooks argument returns
        // false.
        if (obj instanceof HomeBooks) {
            HomeBooks other = (HomeBooks) obj;
            return borrow == other.borrow
                    && TextUtils.equals(libraryId, other.libraryId)
                    && TextUtils.equals(url, other.url)
                    && TextUtils.equals(title, other.title)
                    && TextUtils.equals(author, other.author)
                    && TextUtils.equals(date, other.date)
                    && TextUtils.equals(briefIntroduction, other.briefIntroduction);
        }
        return false;
    }
}
