package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * 地区改变发送的事件; receivers read the new area from preferences. The status the senders pass
 * is not read.
 */
public class UpdatePlaceEvent {

    public UpdatePlaceEvent(int status) {
    }
}
