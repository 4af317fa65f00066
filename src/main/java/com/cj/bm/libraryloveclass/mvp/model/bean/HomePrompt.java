/*
 * Holds a prompt image url and an int amount, both assigned by the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * 首页提示图数据类
 */

public class HomePrompt {
    //提示图的url
    public String url;
    public int amount;

    public HomePrompt(String url, int amount) {
        this.url = url;
        this.amount = amount;
    }
}
