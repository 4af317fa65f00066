package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * 报名状态改变发送的事件; status 0 makes the business hall reload its list.
 */
public class UpDateApllyEvent {
    private int status;

    public UpDateApllyEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
