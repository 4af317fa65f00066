/*
 * Keeps one process-wide bus, created on first use, that relays each posted object to the current
 * subscribers, filtered by type.
 */
package com.cj.jcore.component;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * 事件总线: post发送事件, toFlowable按类型接收
 */
public class RxBus {
    private static volatile RxBus sInstance;

    private final FlowableProcessor<Object> mBus;

    private RxBus() {
        // Serialized so posts from several threads reach subscribers one at a time. A publish
        // processor keeps nothing, so events posted before a subscription are lost.
        mBus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * 只接收eventType类型的事件
     */
    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}
