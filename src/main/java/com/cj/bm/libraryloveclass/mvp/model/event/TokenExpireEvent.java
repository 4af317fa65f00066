/*
 * Has no fields; posting an instance is the entire message.
 */
package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * token时效发送的事件
 */
public class TokenExpireEvent {
    public TokenExpireEvent() {
    }
}
