/*
 * Holds static helpers only; the private constructor keeps the class from being instantiated.
 */
package com.cj.jcore.utils;

import io.reactivex.disposables.Disposable;

/**
 * 工具方法
 */
public final class Util {

    private Util() {
    }

    /**
     * 取消订阅; null或已取消时不做处理
     */
    public static void cancelDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
