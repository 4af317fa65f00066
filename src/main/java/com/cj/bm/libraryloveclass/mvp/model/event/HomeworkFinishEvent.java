/*
 * Has no fields; posting an instance is the whole signal.
 */
package com.cj.bm.libraryloveclass.mvp.model.event;

/**
 * 提交作业发送的事件
 */
public class HomeworkFinishEvent {
    public HomeworkFinishEvent() {
    }
}
