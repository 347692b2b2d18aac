package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * Temporary upload credentials of user/getOssToken: where to upload (endpoint, bucket, object path)
 * and the public host the uploaded object is then reached under (hostname + filePath + name). The
 * body is read as this bean itself, so the envelope's code and msg land here too.
 */
public class OssBean implements Serializable {

    private int code;
    private String msg;
    private String tempAccessKeyId;
    private String tempAccessKeySecret;
    private String securityToken;
    private String endpoint;
    private String bucketName;
    private String filePath;
    private String hostname;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTempAccessKeyId() {
        return tempAccessKeyId;
    }

    public String getTempAccessKeySecret() {
        return tempAccessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getHostname() {
        return hostname;
    }
}
