/*
 * Holds a top-level book category and its direct children as Gson reads them, with ids kept as
 * text. Gson sets the fields by name, and children stays null when the reply omits it.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.util.List;

/**
 * A book category with its sub-categories (bookCategory/listAll).
 */
public class BookFilter {

    private String seriesNo;
    private String catName;
    private List<ChildrenBean> children;

    public String getSeriesNo() {
        return seriesNo;
    }

    public String getCatName() {
        return catName;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * A sub-category carries only an id and a name and no children of its own, so the tree stops
     * at two levels.
     */
    public static class ChildrenBean {

        private String seriesNo;
        private String catName;

        public String getSeriesNo() {
            return seriesNo;
        }

        public String getCatName() {
            return catName;
        }
    }
}
