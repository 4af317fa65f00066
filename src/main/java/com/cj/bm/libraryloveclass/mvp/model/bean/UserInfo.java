/*
 * Keeps the user name, nickname, ID, icon string and drawable in static fields, so one set of
 * values is shared by the whole process, not per instance.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

import android.graphics.drawable.Drawable;

public class UserInfo {
    public static Drawable drawable;
    public static String userName;
    public static String userNickName;
    public static String userID;
    public static String userIcon;

    public UserInfo(String userName, String userNickName, String userIcon) {
    }

}
