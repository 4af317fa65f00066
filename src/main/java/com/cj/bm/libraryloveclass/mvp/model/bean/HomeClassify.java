/*
 * Pairs an int icon value with a description string, both set by the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

public class HomeClassify {
    public int icon;

    public String desc;

    public HomeClassify(int icon, String desc) {
        this.icon = icon;
        this.desc = desc;
    }
}
