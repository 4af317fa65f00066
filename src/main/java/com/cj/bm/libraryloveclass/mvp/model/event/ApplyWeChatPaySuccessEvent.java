/*
 * Carries no data; receivers tell it apart only by its class.
 */
package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * 微信报名成功发送的事件
 */
public class ApplyWeChatPaySuccessEvent {
    public ApplyWeChatPaySuccessEvent() {
    }
}
