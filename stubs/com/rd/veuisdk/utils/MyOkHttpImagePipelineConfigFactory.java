// Plain stand-in of the video SDK's (not rebuilt) Fresco pipeline factory: a plain Fresco builder.
package com.rd.veuisdk.utils;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import okhttp3.OkHttpClient;

/**
 * Gives App.initFresco its image pipeline builder. Fresco's OkHttp network fetcher is not among
 * the served Fresco parts, so the builder is Fresco's own (HttpURLConnection) one.
 */
public final class MyOkHttpImagePipelineConfigFactory {

    private static OkHttpClient client;

    private MyOkHttpImagePipelineConfigFactory() {
    }

    /** A shared OkHttp client for image requests. */
    public static synchronized OkHttpClient getHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** A plain Fresco pipeline builder; the client is not attached (see the class note). */
    public static ImagePipelineConfig.Builder newBuilder(Context context, OkHttpClient okHttpClient) {
        return ImagePipelineConfig.newBuilder(context);
    }
}
