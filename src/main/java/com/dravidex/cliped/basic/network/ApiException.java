package com.dravidex.cliped.basic.network;

/**
 * A server answer whose code is not 0, turned into an error by RxUtils. The message is the
 * answer's msg; the whole answer stays reachable for ErrorHandleSubscriber (code 1001).
 */
public class ApiException extends RuntimeException {

    private final BaseResponse<?> response;

    public ApiException(BaseResponse<?> response) {
        super(response.getMsg());
        this.response = response;
    }

    public BaseResponse<?> getResponse() {
        return response;
    }

    public int getCode() {
        return response.getCode();
    }
}
