package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.util.List;

/**
 * A newer app version (edition/equa1 with code 5).
 */
public class UpdateVersion {

    private String edition_name;
    /**
     * Lines of the release notes.
     */
    private List<String> msg;
    /**
     * Download URL of the APK.
     */
    private String url;

    public String getEdition_name() {
        return edition_name;
    }

    public List<String> getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
