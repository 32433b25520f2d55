/*
 * Provides one process-wide event bus. post pushes any object into a serialized PublishProcessor,
 * and subscribers receive only events of the class they ask for. A subscriber sees only events
 * posted after it subscribes, because a PublishProcessor does not replay.
 */
package com.dalvivel.high.component;

import com.dalvivel.high.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/*
 * 封装RxJava flowable 的rxBus
 * */
public class RxBus {
    private final FlowableProcessor<Object> bus;

    private RxBus() {
        // toSerialized lets post be called from several threads, since a bare PublishProcessor
        // expects serialized onNext calls.
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    // 单例RxBus
    private static class RxBusHolder {
        /**
         * The holder class defers creating the single instance until getDefault is first called.
         */
        private static final RxBus sInstance = new RxBus();
    }

    // 提供了一个新的事件
    public void post(Object obj) {
        bus.onNext(obj);
    }

    // 根据传递的 eventType 类型返回特定类型(eventType)的 被观察 bus
    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    // 根据传递的 eventType 类型返回特定类型(eventType)的 被观察 bus 配对观察者
    public <T> Disposable toDefaultFlowable(Class<T> eventType, Consumer<T> consumer) {
        return bus.ofType(eventType)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(consumer);
    }


}
