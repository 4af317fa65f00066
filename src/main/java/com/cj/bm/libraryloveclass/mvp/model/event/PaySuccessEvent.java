/*
 * Carries no data; a subscriber only needs to match this type.
 */
package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * 支付缴费成功发送的事件
 */
public class PaySuccessEvent {
    public PaySuccessEvent() {
    }
}
