package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;

/**
 * A book category of the filter screen. Serializable, as the filter screen returns it in its
 * result intent.
 */
public class CategoryFilter implements Serializable {

    /**
     * The list it came from: "bookCategories" or "bookExtCategories".
     */
    public String category;

    public int seriesNo;

    public String catName;

    public String status;

    public String categoryImg;

    public CategoryFilter(String category, int seriesNo, String catName, String status, String categoryImg) {
        this.category = category;
        this.seriesNo = seriesNo;
        this.catName = catName;
        this.status = status;
        this.categoryImg = categoryImg;
    }
}
