package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * 地区改变发送的事件; receivers read the new area from preferences.
 */
public class UpdatePlaceEvent {
    private int status;

    public UpdatePlaceEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
