package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.util.List;

/**
 * One entry of the help and agreement text (agreement/sel).
 */
public class Help {

    private String title;
    /**
     * Paragraphs of the entry (the key is spelled contant).
     */
    private List<String> contant;

    public String getTitle() {
        return title;
    }

    public List<String> getContant() {
        return contant;
    }
}
