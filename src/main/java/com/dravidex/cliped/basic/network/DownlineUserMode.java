package com.dravidex.cliped.basic.network;

/**
 * The "logged in elsewhere" answer: {@code {"code":1001,"msg":"...","data":{"userId":"..."}}}.
 */
public class DownlineUserMode {

    private int code;
    private String msg;
    private DataBean data;

    public DownlineUserMode() {
    }

    public DownlineUserMode(int code, String msg, DataBean data) {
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

    public DataBean getData() {
        return data;
    }

    /** The id of the user whose session ended. */
    public static class DataBean {

        private String userId;

        public DataBean() {
        }

        public DataBean(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
