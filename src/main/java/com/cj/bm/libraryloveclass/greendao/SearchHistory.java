/*
 * greenDAO entity holding one search term and its row id; SearchHistoryDao maps id to the _id key
 * column and bookName to BOOK_NAME.
 */
package com.cj.bm.libraryloveclass.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A book search term typed by the user, newest first by id.
 */
@Entity
public class SearchHistory {

    /**
     * Left null before insert so SQLite picks the key, which the DAO copies back afterwards.
     */
    @Id(autoincrement = true)
    private Long id;
    private String bookName;

    public SearchHistory(Long id, String bookName) {
        this.id = id;
        this.bookName = bookName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
}
