package com.cj.bm.libraryloveclass.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A notification kept on the device (an entity, despite its name). dbId is the row key;
 * id is the server's id of the notification, handed back to Notification as an int.
 * user_number is the phone of the user it was received for.
 */
@Entity
public class NotificationDao {

    @Id(autoincrement = true)
    private Long dbId;
    private int id;
    private String made_user;
    private String user_number;
    private String contant;
    private String time;
    private String url;

    public NotificationDao(Long dbId, int id, String made_user, String user_number, String contant, String time, String url) {
        this.dbId = dbId;
        this.id = id;
        this.made_user = made_user;
        this.user_number = user_number;
        this.contant = contant;
        this.time = time;
        this.url = url;
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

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

    public String getUser_number() {
        return user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public String getContant() {
        return contant;
    }

    public void setContant(String contant) {
        this.contant = contant;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
