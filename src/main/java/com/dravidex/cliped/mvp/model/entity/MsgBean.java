package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of user/msgList: the page number, the number of pages, the total and the messages
 * (msgStatus 0 unread).
 */
public class MsgBean implements Serializable {

    private int pageNum;
    private int pages;
    private int total;
    private List<Msg> list = new ArrayList<>();

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public List<Msg> getList() {
        return list;
    }

    /**
     * One message; opened on its own page through an Intent extra.
     */
    public static class Msg implements Serializable {

        private long id;
        private String msgTitle;
        private String msgContent;
        private String createTime;
        private int msgStatus;

        public long getId() {
            return id;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getMsgStatus() {
            return msgStatus;
        }

        public void setMsgStatus(int msgStatus) {
            this.msgStatus = msgStatus;
        }
    }
}
