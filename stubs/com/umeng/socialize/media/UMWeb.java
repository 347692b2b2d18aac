// Plain stand-in of Umeng share's (not rebuilt) web-page media.
package com.umeng.socialize.media;

/**
 * A web page to share: url, title and description.
 */
public class UMWeb {

    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
