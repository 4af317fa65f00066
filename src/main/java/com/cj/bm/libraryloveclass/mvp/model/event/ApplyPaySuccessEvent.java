/*
 * Carries no data; subscribers react to the event's type alone.
 */
package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * 报名支付成功发送的事件
 */
public class ApplyPaySuccessEvent {
    public ApplyPaySuccessEvent() {
    }
}
