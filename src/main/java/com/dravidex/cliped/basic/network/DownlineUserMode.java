package com.dravidex.cliped.basic.network;

/**
 * The "logged in elsewhere" answer ({@code {"code":1001,"msg":"...","data":{"userId":"..."}}}) as
 * the DownlineCallback receives it: the data with the id of the user whose session ended.
 */
public class DownlineUserMode {

    private final DataBean data;

    public DownlineUserMode(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /** The id of the user whose session ended. */
    public static class DataBean {

        private final String userId;

        public DataBean(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
