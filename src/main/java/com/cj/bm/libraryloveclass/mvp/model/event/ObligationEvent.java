/*
 * Has no fields; receivers respond to the type and read nothing.
 */
package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * 报名支付刷新发送的事件
 */
public class ObligationEvent {
    public ObligationEvent() {
    }
}
