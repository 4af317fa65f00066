package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * 班级未读消息数改变发送的事件
 */
public class UpdateUnreadAdapterEvent {
    private int type;
    /**
     * Position of the class in the class list.
     */
    private int position;
    /**
     * Unread messages of that class.
     */
    private int count;

    public UpdateUnreadAdapterEvent(int type, int position, int count) {
        this.type = type;
        this.position = position;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }
}
