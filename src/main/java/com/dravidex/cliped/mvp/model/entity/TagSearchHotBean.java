package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * One hot search word of index/hotKeyword.
 */
public class TagSearchHotBean implements Serializable {

    private String hotWord;

    public String getHotWord() {
        return hotWord;
    }
}
