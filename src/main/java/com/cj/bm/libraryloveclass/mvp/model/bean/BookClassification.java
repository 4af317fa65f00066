package com.cj.bm.libraryloveclass.mvp.model.bean;

import android.text.TextUtils;

/**
 * A book category of the classification screen (read/bookCategoryFilter, bookCategories).
 */
public class BookClassification {

    private int seriesNo;
    private String catName;
    /**
     * Icon URL of the category.
     */
    private String baseBackUp1;

    public int getSeriesNo() {
        return seriesNo;
    }

    public String getCatName() {
        return catName;
    }

    public String getBaseBackUp1() {
        return baseBackUp1;
    }

    /**
     * Equal when every field is equal, so the list diff redraws only changed rows.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BookClassification) {
            BookClassification other = (BookClassification) obj;
            return seriesNo == other.seriesNo
                    && TextUtils.equals(catName, other.catName)
                    && TextUtils.equals(baseBackUp1, other.baseBackUp1);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return seriesNo;
    }
}
