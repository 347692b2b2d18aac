package com.dravidex.cliped.app.utils;

import com.dravidex.cliped.basic.network.ApiException;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.OssBean;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Checks the server's envelope. A code other than 0 becomes an {@link ApiException} whose message
 * is the answer's msg and which keeps the whole answer (so ErrorHandleSubscriber can see code
 * 1001).
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Emits the data of a successful answer. A value that is not an envelope passes unchanged,
     * unless it is an OssBean, which carries the envelope's code and msg itself. A successful answer
     * without data is an error too, since a stream cannot carry null.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<BaseResponse<T>, T> applySchedulers() {
        return upstream -> ((Observable<Object>) (Observable<?>) upstream).flatMap(value -> {
            if (value instanceof OssBean && ((OssBean) value).getCode() != 0) {
                OssBean bean = (OssBean) value;
                return Observable.error(new ApiException(new BaseResponse<>(bean.getCode(), bean.getMsg(), null)));
            }
            if (!(value instanceof BaseResponse)) {
                return Observable.just((T) value);
            }
            BaseResponse<T> response = (BaseResponse<T>) value;
            if (response.getCode() != 0) {
                return Observable.error(new ApiException(response));
            }
            if (response.getData() == null) {
                return Observable.error(new ApiException(new BaseResponse<>(response.getCode(),
                        "服务器未返回数据", null)));
            }
            return Observable.just(response.getData());
        });
    }

    /** Passes a successful answer on whole; a code other than 0 becomes an error. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ObservableTransformer applyDataSchedulers() {
        return upstream -> ((Observable<Object>) upstream).flatMap(value -> {
            if (value instanceof BaseResponse && ((BaseResponse) value).getCode() != 0) {
                return Observable.error(new ApiException((BaseResponse) value));
            }
            return Observable.just(value);
        });
    }
}
