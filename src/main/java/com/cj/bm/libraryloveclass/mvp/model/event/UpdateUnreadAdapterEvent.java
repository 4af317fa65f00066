package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * 班级未读消息数改变发送的事件
 */
public class UpdateUnreadAdapterEvent {
    /**
     * Position of the class in the class list.
     */
    private int position;
    /**
     * Unread messages of that class.
     */
    private int count;

    /**
     * type is not read.
     */
    public UpdateUnreadAdapterEvent(int type, int position, int count) {
        this.position = position;
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }
}
