/*
 * Carries no data; its class alone tells receivers what happened.
 */
package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * 退出登录发送的事件
 */
public class LogoffEvent {
    public LogoffEvent() {
    }
}
