/*
 * Has no fields; subscribers match on the type and nothing else.
 */
package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * 登录成功发送的事件
 */
public class LogSuccessEvent {
    public LogSuccessEvent() {
    }
}
