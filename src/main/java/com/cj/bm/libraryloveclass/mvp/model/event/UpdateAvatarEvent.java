package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * 登录或资料改变发送的事件; receivers reload the avatar and the home page.
 */
public class UpdateAvatarEvent {
    private int status;

    public UpdateAvatarEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
