/*
 * Holds one notice: an id, the user who made it, a user phone, content text, an update time and a
 * url. The six-argument constructor sets all of these at once, and setters change them afterwards.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

public class Notification {
    private String user_phone;

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    /**
     * This is the only constructor declared, so Java provides no no-argument one and every
     * Notification is built with all six values; no argument is checked.
     */
    public Notification(int id, String made_user,String user_phone, String contant, long updatetime, String url) {
        this.id = id;
        this.made_user = made_user;
        this.user_phone=user_phone;
        this.contant = contant;
        this.updatetime = updatetime;
        this.url = url;
    }

    private int id;
    private String made_user;
    private String contant;
    /**
     * A primitive long, so it reads 0 only if 0 was passed; the class does not convert it to a
     * date.
     */
    private long updatetime;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMade_user() {
        return made_user;
    }

    public void setMade_user(String made_user) {
        this.made_user = made_user;
    }

    public String getContant() {
        return contant;
    }

    public void setContant(String contant) {
        this.contant = contant;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
