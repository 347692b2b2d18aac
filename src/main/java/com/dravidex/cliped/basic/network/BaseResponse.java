package com.dravidex.cliped.basic.network;

/**
 * The envelope of the server's answers, JSON {@code {"code":0,"msg":"success","data":...}}.
 * Code 0 is success; {@link #CODE_DOWNLINE} means the session was replaced by a login elsewhere.
 */
public class BaseResponse<T> {

    /** The code of a "logged in elsewhere" answer; its data is {"userId":"..."}. */
    public static final int CODE_DOWNLINE = 1001;

    private int code;
    private String msg;
    private T data;

    public BaseResponse() {
    }

    /**
     * An empty success envelope whose data is a new instance of clazz (for UserInfo: a blank,
     * logged-out user). The models store its JSON as the placeholder of the user cache. The class
     * itself is not kept, so Gson can write the object.
     */
    public BaseResponse(Class<T> clazz) {
        try {
            this.data = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            this.data = null;
        }
    }

    public BaseResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /** Whether the code is 0. */
    public boolean success() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
