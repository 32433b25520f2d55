package com.dalvivel.high.util;

import com.dalvivel.high.http.response.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The steps every request goes through: the call on an io thread, the answer on the main thread,
 * and a failed status turned into an error.
 */
public class RxUtil {

    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        // The request runs on an io thread. Everything downstream of observeOn runs on the main
        // thread, where views may be touched.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the payload of a successful answer.
     */
    public static <T> FlowableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> {
            // The status code is checked first, so a failed answer becomes an ApiException even
            // when it has data.
            if (response.getCode() != BaseResponse.SUCCESS) {
                return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
            }
            // RxJava allows no null items, so a successful answer without data becomes an error
            // too.
            if (response.getData() == null) {
                return Flowable.error(new ApiException(response.getCode(), "服务器数据异常"));
            }
            return Flowable.just(response.getData());
        });
    }

    /**
     * Passes a successful answer on whole.
     */
    public static <T extends BaseResponse> FlowableTransformer<T, T> handleBaseResponse() {
        // Unlike handleResult, a successful answer with null data passes through here.
        return upstream -> upstream.flatMap(response -> response.getCode() == BaseResponse.SUCCESS
                ? Flowable.just(response)
                : Flowable.error(new ApiException(response.getCode(), response.getMsg())));
    }

    /**
     * A failed answer: its status code and the server's message.
     */
    public static class ApiException extends RuntimeException {
        /**
         * Kept so CommonSubscriber can tell an unknown userkey from other failures.
         */
        private final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
