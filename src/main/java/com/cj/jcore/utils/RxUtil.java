/*
 * Each method returns a new transformer that callers apply with compose, so every chain gets the
 * same thread settings without repeating them.
 */
package com.cj.jcore.utils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * 线程调度: 网络请求在io线程执行, 主线程回调
 */
public final class RxUtil {

    private RxUtil() {
    }

    public static <T> ObservableTransformer<T, T> defalutObservableSchedule() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn moves the subscription, and so upstream work such as a network call,
                // onto the io pool. observeOn then delivers results on the main thread so views
                // can be touched.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 用于RxBus的事件: 订阅立即生效(不切到io线程, 否则紧接着发送的事件会丢失), 主线程回调
     */
    public static <T> FlowableTransformer<T, T> defalutFlowableSchedule() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
