package com.dravidex.cliped.basic.utils;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads files with the Aliyun OSS SDK to the endpoint and with the temporary credentials that
 * user/getOssToken hands out. initOss replaces the client on every call; uploads run on the SDK's
 * own threads and report to the listener there.
 */
public class OssUtils {

    private static OSS oss;

    public static synchronized void initOss(Context context, String accessKeyId, String accessKeySecret,
                                            String endpoint, String securityToken) {
        OSSCredentialProvider provider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // The endpoint is the app's own server, not an OSS domain: no DNS service, no checksum
        // header to compare.
        conf.setHttpDnsEnable(false);
        conf.setCheckCRC64(false);
        // For an endpoint given as an IP address the SDK sends this value as the Host header.
        Uri uri = Uri.parse(endpoint);
        String host = uri.getHost();
        if (host != null && host.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            conf.setIpWithHeader(uri.getPort() == -1 ? host : host + ":" + uri.getPort());
        }
        oss = new OSSClient(context.getApplicationContext(), endpoint, provider, conf);
    }

    /**
     * Uploads localFile as objectKey into bucketName. onUploadSucc receives the object key.
     */
    public static void uploadFile(String bucketName, String objectKey, String localFile, OnUploadListener listener) {
        OSS client;
        synchronized (OssUtils.class) {
            client = oss;
        }
        if (client == null) {
            listener.onUploadFail("OSS is not initialised");
            return;
        }
        PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, localFile);
        request.setProgressCallback(listener::onUploadProgress);
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
                listener.onUploadSucc(objectKey);
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException,
                                  ServiceException serviceException) {
                String reason;
                if (serviceException != null) {
                    reason = serviceException.getErrorCode() + ": " + serviceException.getRawMessage();
                } else if (clientException != null) {
                    reason = clientException.getMessage();
                } else {
                    reason = "upload failed";
                }
                listener.onUploadFail(reason);
            }
        });
    }

    /**
     * Told of the progress and the end of one upload.
     */
    public interface OnUploadListener {
        void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize);

        void onUploadSucc(String tip);

        void onUploadFail(String tip);
    }
}
