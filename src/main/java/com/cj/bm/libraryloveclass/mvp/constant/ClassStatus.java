/*
 * String codes for a class's stage: open for sign-up, started and finished.
 */
package com.cj.bm.libraryloveclass.mvp.constant;

/**
 * 课程状态
 */
public class ClassStatus {
    public static final String APPLYING = "1"; //待报名
    public static final String BEGAN = "2"; //已开始
    public static final String FINISHED = "3"; //已结束
}
